/*
 * Lists the issues linked to one upkeep plan, reusing the list screen of BaseMachineIssueActivity
 * while supplying its own toolbar, data source and refresh code. initViews reads the plan id and
 * machine from the intent before running the parent's setup, then getNetData fetches the plan's
 * issues and keeps the last loaded list. The settings icon passes that list, the plan id and the
 * machine to IssueRouter.goIssueSet, and a FreshMessage with code 11 reloads the list.
 */
package com.raldania.commander.module.upkeep.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseAdapter;
import com.raldania.commander.common.http.ApiInfo;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.commander.common.message.FreshMessage;
import com.raldania.commander.common.user.Session;
import com.raldania.commander.module.issue.IssueRouter;
import com.raldania.commander.module.issue.activity.BaseMachineIssueActivity;
import com.raldania.commander.module.issue.model.IssueSimple;
import com.raldania.commander.module.issue.model.ListIssue;
import com.raldania.commander.module.machine.model.MachineLib;
import com.raldania.commander.module.upkeep.UpkeepIndex;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UpkeepIssueActivity extends BaseMachineIssueActivity {

    private String upkeepId = "";
    private MachineLib machineLib = new MachineLib();
    /**
     * Last list the server returned; until the first success it is the empty list, so the settings
     * icon sends an empty list.
     */
    private List<IssueSimple> issueSimples = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        getNetData();
    }

    @Override
    protected void initViews() {
        toolbarInit();

        // Extras are read before super.initViews() so the fields are set before the parent's setup
        // and before getNetData runs.
        upkeepId = getIntent().getStringExtra("upkeep_id");
        machineLib = (MachineLib) getIntent().getSerializableExtra("machine_lib");
        super.initViews();
        adapter.setOnItemClick(new BaseAdapter.OnItemClick<IssueSimple>() {
            @Override
            public void itemClick(IssueSimple o, int p) {
            }
        });
    }

    private void toolbarInit() {
        initToolbar(binding.toolBarView.toolBar, "");
        binding.toolBarView.toolBarTitle.setText("关联问题单");

        // Users for whom isNormal() is true see no settings icon and cannot open the link
        // settings.
        if (Session.getInstance(act).isNormal()) {
            binding.toolBarView.ivIcon.setVisibility(View.GONE);
        } else {
            binding.toolBarView.ivIcon.setImageResource(R.mipmap.nav_set);
            binding.toolBarView.ivIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IssueRouter.goIssueSet(act, issueSimples, upkeepId, machineLib);
                }
            });
        }
    }

    @Override
    protected void getNetData() {
        UpkeepIndex.getApi().upkeepIssue(UpkeepIndex.getParams().upkeepIssueParams(upkeepId), new SimpleNetCallback<ListIssue>() {
            @Override
            public void onStart() {
                binding.issueList.loadStart();
            }

            @Override
            public void onSuccess(ListIssue issues) {
                binding.issueList.loadFinish(issues.getData());
                // The stored list is replaced only on success, so after an error the icon still
                // sends the previously loaded list.
                issueSimples = issues.getData();
            }

            @Override
            public void onError(ApiInfo error) {
                // Passing null ends the loading state with no rows before the message is toasted.
                binding.issueList.loadFinish(null);
                showToast(error.getMessage());
            }
        });
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventFresh(FreshMessage msg) {
        // Only code 11 reloads; every other code is ignored.
        switch (msg.getMessage()) {
            case 11: {
                getNetData();
            }
            break;
        }
    }

}
