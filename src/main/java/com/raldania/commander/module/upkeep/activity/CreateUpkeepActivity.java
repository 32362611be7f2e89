/*
 * Screen for adding a new upkeep plan on top of the shared form. A machine passed in the intent is
 * fixed and its picker is hidden; otherwise the user picks one. Issues can be chosen only once a
 * machine is set. Machine, issue and reminder picks come back through onActivityResult. Save
 * validates, sends the create request and broadcasts a refresh on success.
 */
package com.raldania.commander.module.upkeep.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.raldania.commander.base.BaseModel;
import com.raldania.commander.common.http.ApiInfo;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.commander.common.message.FreshMessage;
import com.raldania.commander.module.issue.model.IssueSimple;
import com.raldania.commander.module.machine.MachineRoute;
import com.raldania.commander.module.machine.model.MachineLib;
import com.raldania.commander.module.upkeep.UpkeepIndex;
import com.raldania.commander.module.upkeep.UpkeepRouter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CreateUpkeepActivity extends BaseUpkeepInfoActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The base onCreate only inflates the layout, so the views are wired here.
        initViews();
    }

    @Override
    protected void initViews() {
        super.initViews();
        initToolbar(binding.toolBarView.toolBar, "新增保养计划");

        // The machine extra is optional. Without it the machine picker stays visible for the user
        // to choose one.
        MachineLib machineLib = (MachineLib) getIntent().getSerializableExtra(UpkeepRouter.MACHINE_LIB);
        if (machineLib != null) {
            provider.getData().setMachine(machineLib);
            binding.machineName.setVisibility(View.GONE);
        } else {
            binding.machineName.setVisibility(View.VISIBLE);
        }

        binding.machineName.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MachineRoute.machineSelect(act, provider.getData().getMachine());
            }
        });

        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createUpkeep();
            }
        });

        binding.upkeepIssue.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (provider.getData().getMachine().getId() < 0) {
                    showToast("请先选择机械");
                } else {
                    // Passes the current issue list and machine so the picker can start from them.
                    // The chosen list returns under request code 300.
                    MachineRoute.goIssue(act, provider.getData().getIssues(), provider.getData().getMachine(), true);
                }
            }
        });

        binding.upkeepWorn.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes true so EditWornActivity hands the reminder back under REMIND_REQUEST
                // instead of saving it, since the plan does not exist on the server yet.
                UpkeepRouter.editUpkeepWorn(act, provider.getData(), true);
            }
        });
    }

    private void createUpkeep() {
        // Nothing is sent when validation fails. canSubmitContent has already shown the reason.
        if (canSubmitContent()) {

            UpkeepIndex.getApi()
                    .createUpkeep(UpkeepIndex.getParams().createUpkeepParams(provider), new SimpleNetCallback() {
                        @Override
                        public void onStart() {
                            dialog.show();
                        }

                        @Override
                        public void onSuccess(BaseModel baseModel) {
                            dialog.dismiss();

                            showToast("新增保养成功");
                            // Tells EventBus subscribers to reload upkeep data before this screen
                            // closes.
                            EventBus.getDefault().post(FreshMessage.upkeepFresh());
                            finish();
                        }

                        @Override
                        public void onError(ApiInfo error) {
                            // On error the screen stays open with its inputs, so the user can
                            // retry.
                            dialog.dismiss();

                            showToast(error.getMessage());
                        }
                    });
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Lets the base class handle the reporter (101) and assignee (102) results first.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == 200) {
                //选择机械
                MachineLib machineLib = (MachineLib) data.getSerializableExtra("selected_machine");
                // Issues belong to the previously chosen machine, so switching to a machine with a
                // different id clears them and shows a count of 0. Choosing the same id again
                // keeps them.
                if (provider.getData().getMachine().getId() != machineLib.getId()) {
                    //解绑上一次机械的部件
                    provider.getData().getIssues().clear();
                    binding.upkeepIssue.setContent("0");
                }
                provider.getData().setMachine(machineLib);
                binding.machineName.setContent(machineLib.getMachineName());

            } else if (requestCode == 300) {
                //选择部件

                List<IssueSimple> issueSimples = (List<IssueSimple>) data.getSerializableExtra("issue_set_list");

                provider.getData().setIssues(issueSimples);

                // The field shows the number of chosen issues. For example, three returned issues
                // display "3".
                binding.upkeepIssue.setContent(issueSimples.size() + "");

            } else if (requestCode == UpkeepRouter.REMIND_REQUEST) {
                boolean remind = data.getBooleanExtra(UpkeepRouter.REMIND, false);
                String remindDate = data.getStringExtra(UpkeepRouter.REMIND_DATE);

                provider.getData().setRemind(remind);
                provider.getData().setRemindDate(remindDate);
                // The displayed reminder text comes from the provider, after it has been updated
                // with the returned values.
                binding.upkeepWorn.setContent(provider.getRemindTime());
            }
        }
    }

}
