/*
 * Menu screen for the monitoring reports. It inflates its layout through setContent, sets the
 * toolbar title and offers one handler per report, each forwarding to FormsRoute.
 */
package com.raldania.commander.module.forms.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseActivity;
import com.raldania.commander.databinding.ActivityFormsMonitorBinding;
import com.raldania.commander.module.forms.FormsRoute;

/***
 * 监测报表
 */
public class FormsMonitorActivity extends BaseActivity {

    /**
     * Data binding for activity_forms_monitor, assigned in onCreate before initViews reads its
     * toolbar.
     */
    private ActivityFormsMonitorBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = setContent(R.layout.activity_forms_monitor);
        initViews();
    }

    @Override
    protected void initViews() {
        initToolbar(binding.toolBarView.toolBar, "监测报表");
    }

    /**
     * The public void (View) signature is the one a layout onClick attribute requires; the view
     * argument itself is not used.
     */
    public void goMachineActivityForms(View view) {
        FormsRoute.goActivityForms(act);
    }


    public void goMachineNoActivityForms(View view) {
        FormsRoute.goNoActivityForms(act);
    }


    public void goMachineSerialNoActivity(View view) {
        FormsRoute.goSearilNoActivity(act);
    }

    public void goProjectActivityForms(View view) {
        FormsRoute.goProjectForms(act);
    }


    public void goWorkGroupActivityForms(View view) {
        FormsRoute.goWorkGroupFroms(act);
    }
}
