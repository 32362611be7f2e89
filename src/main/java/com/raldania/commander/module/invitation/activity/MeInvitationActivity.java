/*
 * Shows the invitations the user has sent as five rows built in initViews. Each row holds an
 * enterprise name, a contact name and a phone number, shown through InvitationEnterpriseAdapter.
 */
package com.raldania.commander.module.invitation.activity;

import android.os.Bundle;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseListActivity;
import com.raldania.commander.databinding.ActivityMeInvitationBinding;
import com.raldania.commander.module.invitation.element.InvitationEnterpriseAdapter;
import com.raldania.commander.module.invitation.model.Invitation;

import java.util.ArrayList;

/**
 * 我的邀请
 */
public class MeInvitationActivity extends BaseListActivity {
    private ActivityMeInvitationBinding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = setContent(R.layout.activity_me_invitation);
        initViews();
    }

    @Override
    protected void initViews() {
        // The toolbar sits inside an included layout, so it is reached through toolBarInvitation.
        initToolbar(binding.toolBarInvitation.invitationToolBar, getResources().getString(R.string.me_invitation));
        ArrayList<Invitation> list = new ArrayList<>();
        // i = 0, 2, 4 add the first enterprise and i = 1, 3 the second, giving three and two rows.
        for (int i = 0; i < 5; i++) {
            if (i % 2 == 0) {
                list.add(new Invitation("中国建设集团","陈某某","13800000001"));
            } else {
                list.add(new Invitation("南京建设集团","陈某某","13800000002"));
            }
        }
        // The adapter is created before initListView is called on dataMi, then given the list.
        adapter = new InvitationEnterpriseAdapter();
        initListView(binding.dataMi);
        adapter.setData(list);
    }

    /**
     * The body is empty, so no page is fetched from the network.
     */
    @Override
    protected void getNetData(boolean getMore) {

    }
}
