/*
 * Lets the user choose which issues of one machine are linked to an upkeep record, then sends that
 * choice to the server. The intent supplies the already linked issues, the upkeep id and the
 * machine, and initViews reads them before the inherited list setup runs. formatAllData marks
 * loaded issues found in the passed set, and a tap toggles an issue's mark. The toolbar action
 * collects the marked ids and posts them; on success the returned Upkeep goes out on EventBus and
 * the screen closes.
 */
package com.raldania.commander.module.upkeep.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.raldania.commander.base.BaseAdapter;
import com.raldania.commander.common.http.ApiInfo;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.commander.module.issue.activity.BaseMachineIssueActivity;
import com.raldania.commander.module.issue.model.IssueSimple;
import com.raldania.commander.module.machine.model.MachineLib;
import com.raldania.commander.module.upkeep.UpkeepIndex;
import com.raldania.commander.module.upkeep.model.Upkeep;
import com.raldania.library.views.dialog.load.SpotsDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class UpkeepIssueSetActivity extends BaseMachineIssueActivity {

    /**
     * Issues linked when the screen opened, taken from the intent; formatAllData matches them with
     * contains, so matching follows IssueSimple's equals.
     */
    private List<IssueSimple> selectIssues = new ArrayList<>();
    private MachineLib machineLib = new MachineLib();
    private String upkeepId = "";
    private AlertDialog dialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        getNetData();
    }

    @Override
    protected void initViews() {
        initToolbar(binding.toolBarView.toolBar, "");
        binding.toolBarView.ivIcon.setVisibility(View.GONE);
        binding.toolBarView.tvRight.setVisibility(View.VISIBLE);
        binding.toolBarView.tvRight.setText("确定");
        binding.toolBarView.toolBarTitle.setText("关联问题单");

        binding.toolBarView.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setUpkeepIssues();
            }
        });

        Intent intent = getIntent();
        selectIssues = (List<IssueSimple>) intent.getSerializableExtra("issue_set_list");
        upkeepId = intent.getStringExtra("upkeep_id");
        machineLib = (MachineLib) intent.getSerializableExtra("machine_lib");
        // Only a positive machine id narrows the inherited filter; otherwise the filter keeps
        // whatever machine setting it already had.
        if (machineLib.getId() > 0) {
            filter.setMachineId((int) machineLib.getId());
        }
        dialog = new SpotsDialog(act, "请稍后...");
        super.initViews();

        // Selection mode is switched on, and the click handler flips isUpkeepIssue on the tapped
        // model, so the mark lives on the data and the whole list is redrawn.
        adapter.setSelect(true);
        adapter.setOnItemClick(new BaseAdapter.OnItemClick<IssueSimple>() {
            @Override
            public void itemClick(IssueSimple issueSimple, int position) {
                if (issueSimple.isUpkeepIssue()) {
                    issueSimple.setUpkeepIssue(false);
                } else {
                    issueSimple.setUpkeepIssue(true);
                }
                adapter.notifyDataSetChanged();
            }
        });

    }

    private void setUpkeepIssues() {
        getIssueIds();
        // Sends the upkeep id with the ids of every marked issue, or an empty list when none is
        // marked; the dialog shown in onStart is dismissed on both success and error.
        UpkeepIndex.getApi().upkeepIssueSet(UpkeepIndex.getParams().upkeepIssueSetParams(upkeepId, getIssueIds()), new SimpleNetCallback<Upkeep>() {
            @Override
            public void onStart() {
                dialog.show();
            }

            @Override
            public void onSuccess(Upkeep upkeep) {
                dialog.dismiss();
                showToast("设置关联问题单成功");
                // Subscribers taking an Upkeep, such as UpkeepWornActivity.onEventFresh, receive
                // the server's updated record.
                EventBus.getDefault().post(upkeep);
                finish();
            }

            @Override
            public void onError(ApiInfo error) {
                dialog.dismiss();
                showToast(error.getMessage());
            }
        });
    }

    /**
     * 标记已关联的问题单
     */
    @Override
    protected void formatAllData() {
        // Sets marks only, never clears them, then hands the full loaded list to issueList.
        for (IssueSimple issue : allIssues) {
            if (selectIssues.contains(issue)) {
                issue.setUpkeepIssue(true);
            }
        }
        binding.issueList.loadFinish(allIssues);
    }

    private List<Integer> getIssueIds() {
        List<Integer> ids = new ArrayList<>();
        // Reads marks from allIssues, so a passed issue missing from the loaded list is never
        // marked and not sent: passed 3 and 7 with only 3 loaded sends [3]. Ids are narrowed from
        // long to int.
        for (IssueSimple issueSimple : allIssues) {
            if (issueSimple.isUpkeepIssue()) {
                ids.add((int) issueSimple.getId());
            }
        }
        return ids;
    }
}
