/*
 * Screen for editing an existing upkeep plan with the shared form. The plan arrives whole in the
 * intent, fills the provider and every field, and the machine picker stays hidden, so the machine
 * cannot change here. Submit validates, sends the update, posts the returned Upkeep on EventBus
 * and closes.
 */
package com.raldania.commander.module.upkeep.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.raldania.commander.common.http.ApiInfo;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.commander.module.upkeep.UpkeepIndex;
import com.raldania.commander.module.upkeep.UpkeepRouter;
import com.raldania.commander.module.upkeep.model.Upkeep;

import org.greenrobot.eventbus.EventBus;

public class EditUpkeepActivity extends BaseUpkeepInfoActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets edit mode on the binding before views are wired and filled.
        binding.setEdit(true);
        initViews();
        getNetData();
    }

    /**
     * Fills the form from the Upkeep extra set by UpkeepRouter.editUpkeep; no request is made
     * here.
     */
    private void getNetData() {
        Upkeep upkeep = (Upkeep) getIntent().getSerializableExtra(UpkeepRouter.UPKEEP);
        provider.setData(upkeep);
        // Binds the provider before setting field contents, so the explicit setContent calls below
        // are what the fields end up showing.
        binding.setProvider(provider);
        binding.machineName.setVisibility(View.GONE);
        binding.upkeepInfo.upkeepTitle.setContent(provider.getData().getName());
        binding.upkeepInfo.upkeepMileage.setContent(provider.getMileage());
        binding.upkeepInfo.upkeepTime.setContent(provider.getData().getPlanDate());
        binding.upkeepInfo.upkeepHours.setContent(provider.getWorkHours());
        binding.upkeepInfo.upkeepReporter.setContent(provider.getDetailReporter());
        binding.upkeepInfo.upkeepAssignee.setContent(provider.getDetailAssignee());
        binding.upkeepInfo.upkeepRemark.setText(provider.getData().getRemark());

    }

    @Override
    protected void initViews() {
        super.initViews();
        initToolbar(binding.toolBarView.toolBar, "编辑保养计划");
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateUpkeep();
            }
        });
    }

    private void updateUpkeep() {
        if (canSubmitContent()) {
            UpkeepIndex.getApi().updateUpkeep(UpkeepIndex.getParams().updateUpkeepParams(provider), new SimpleNetCallback<Upkeep>() {
                @Override
                public void onStart() {
                    dialog.show();
                }

                @Override
                public void onSuccess(Upkeep upkeep) {
                    dialog.dismiss();
                    // Posts the Upkeep returned by the server, so subscribers to Upkeep events can
                    // update their copy.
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
    }

}
