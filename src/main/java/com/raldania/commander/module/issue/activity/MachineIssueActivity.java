/*
 * Lists the issues of one machine in one of two modes, chosen by the "create_upkeep" extra. In
 * browsing mode a tap opens an issue's detail; in selecting mode taps toggle a mark, and a confirm
 * button returns the marked issues to the caller. Fetching and the shared list state come from
 * BaseMachineIssueActivity. This class narrows the filter to the machine, sets up the toolbar for
 * the mode, pre-marks issues the caller already chose, and collects the result.
 */
package com.raldania.commander.module.issue.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseAdapter;
import com.raldania.commander.common.user.Session;
import com.raldania.commander.module.issue.IssueRouter;
import com.raldania.commander.module.issue.model.IssueSimple;
import com.raldania.commander.module.machine.model.MachineLib;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MachineIssueActivity extends BaseMachineIssueActivity {

    private List<IssueSimple> selectIssues = new ArrayList<>();
    private MachineLib machineLib = new MachineLib();
    private boolean selectIssue = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews must run before getNetData so the machine id is already in the filter when the
        // first request is built.
        initViews();
        getNetData();
    }


    @Override
    protected void initViews() {
        initToolbar(binding.toolBarView.toolBar, "");
        //机械详情
        machineLib = (MachineLib) getIntent().getSerializableExtra("machine_detail");
        // Only a machine with a positive id narrows the filter; otherwise the filter is left
        // unrestricted by machine.
        if (machineLib != null && machineLib.getId() > 0) {
            filter.setMachineId((int) machineLib.getId());//机械id
        }
        //创建工单时选择问题单弹出
        selectIssue = getIntent().getBooleanExtra("create_upkeep", false);
        if (selectIssue) {
            //选择的问题单
            selectIssues = (List<IssueSimple>) getIntent().getSerializableExtra("issue_set_list");
            binding.toolBarView.ivIcon.setVisibility(View.GONE);
            binding.toolBarView.tvRight.setVisibility(View.VISIBLE);
            binding.toolBarView.tvRight.setText("确定");
            binding.toolBarView.toolBarTitle.setText("关联问题单");

        } else {//机械详情
            binding.toolBarView.ivIcon.setImageResource(R.mipmap.nav_add);
            binding.toolBarView.toolBarTitle.setText("问题单");
        }
        //没有权限不显示新建问题单
        if (Session.getInstance(act).isNormal()) {
            // This check applies in both modes: isNormal users never see the add icon. The machine
            // passed to createIssue is whatever the intent carried, which may be null.
            binding.toolBarView.ivIcon.setVisibility(View.GONE);
        } else {
            binding.toolBarView.ivIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IssueRouter.createIssue(act, machineLib);
                }
            });

        }
        binding.toolBarView.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectArray();
            }
        });
        // The base setup runs only after the toolbar is configured, and the adapter is used only
        // after that call returns.
        super.initViews();
        adapter.setSelect(selectIssue);
        adapter.setOnItemClick(new BaseAdapter.OnItemClick<IssueSimple>() {
            @Override
            public void itemClick(IssueSimple issueSimple, int position) {
                if (selectIssue) {
                    // The upkeep-issue flag doubles as the selection mark. It is flipped on the
                    // item itself, and then the whole list is redrawn.
                    if (issueSimple.isUpkeepIssue()) {
                        issueSimple.setUpkeepIssue(false);
                    } else {
                        issueSimple.setUpkeepIssue(true);
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    IssueRouter.issueDetail(act, issueSimple.getId() + "");
                }
            }
        });
    }


    @Override
    protected void formatAllData() {//给已经选择的问题单加标志
        // List.contains compares with IssueSimple's equals, so previously chosen issues match
        // fetched ones only as far as that equals allows.
        for (IssueSimple is : allIssues) {
            if (selectIssues.contains(is)) {
                is.setUpkeepIssue(true);
            }
        }
        binding.issueList.loadFinish(allIssues);
    }

    private void selectArray() {
        List<IssueSimple> selectIs = new ArrayList<>();//结果
        // Every item in allIssues whose mark is set is returned, including those pre-marked from
        // the caller's list. An empty selection still returns RESULT_OK with an empty list.
        for (IssueSimple is : allIssues) {
            if (is.isUpkeepIssue()) {
                selectIs.add(is);
            }
        }
        Intent intent = new Intent();
        intent.putExtra("issue_set_list", (Serializable) selectIs);
        setResult(RESULT_OK, intent);
        finish();
    }

}
