/*
 * Confirms a submitted application and offers one button that returns to the login screen.
 */
package com.raldania.commander.module.login.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseActivity;
import com.raldania.commander.databinding.ActivityApplySuccessBinding;
import com.raldania.commander.module.login.LoginRouter;

public class ApplySuccessActivity extends BaseActivity {

    private ActivityApplySuccessBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        act = this;
        binding = setContent(R.layout.activity_apply_success);
        initViews();
    }

    @Override
    protected void initViews() {
        initToolbar(binding.toolBarView.toolBar, getString(R.string.apply_title));
        binding.applyFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // goLogin starts LoginActivity and finishes this activity, so Back from the login
                // screen does not come here.
                LoginRouter.goLogin(act);
                finish();
            }
        });
    }
}
