/*
 * Shows the user's enterprises from five entries built in initViews, which alternate between two
 * names, each paired with an image address. An EmptyView with a join prompt and an image is
 * attached to the list. getNetData is empty, so nothing is loaded from the network.
 */
package com.raldania.commander.module.invitation.activity;

import android.os.Bundle;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseListActivity;
import com.raldania.commander.common.views.EmptyView;
import com.raldania.commander.databinding.ActivityMeEnterprisesBinding;
import com.raldania.commander.module.invitation.element.MeEnterpriseAdapter;
import com.raldania.commander.module.invitation.model.Invitation;

import java.util.ArrayList;

/**
 *
 * 我的团队（企业）
 *
 */
public class MeEnterprisesActivity extends BaseListActivity {

    /**
     * Set by setContent in onCreate before initViews reads it.
     */
    private ActivityMeEnterprisesBinding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = setContent(R.layout.activity_me_enterprises);
        initViews();
    }

    @Override
    protected void getNetData(boolean getMore) {

    }

    @Override
    protected void initViews() {
        initToolbar(binding.meEnterpriseToolBar, getString(R.string.me_enterprises));
        ArrayList<Invitation> invitations = new ArrayList<>();
        // Even indices 0, 2 and 4 get the first name and odd indices 1 and 3 the second, giving
        // three and two rows.
        for (int i = 0; i < 5; i++) {
            if (i % 2 == 0) {
                invitations.add(new Invitation("红色风暴", "https://ss0.bdstatic.com/70cFuHSh_Q1YnxGkpoWK1HF6hhy/it/u=3250201894,3322138084&fm=27&gp=0.jpg"));
            } else {
                invitations.add(new Invitation("蓝色极光", "http://img0.imgtn.bdimg.com/it/u=701502089,1898572597&fm=27&gp=0.jpg"));
            }
        }
        // Text and image are set before the view is attached to dataEnterprises.
        EmptyView emptyView = new EmptyView(act);
        emptyView.setEmptyText(getString(R.string.invitation_enterprise_join));
        emptyView.setEmptyImage(R.mipmap.ic_no_note);
        binding.dataEnterprises.addEmptyView(emptyView);
        // The adapter is assigned before initListView is called on dataEnterprises and receives
        // its rows afterwards.
        adapter = new MeEnterpriseAdapter();
        initListView(binding.dataEnterprises);
        adapter.setData(invitations);
    }
}
