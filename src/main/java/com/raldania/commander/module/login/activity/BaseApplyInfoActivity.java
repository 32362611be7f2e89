/*
 * Base screen of the apply-info flow. It shows the phone from the launching Intent in formatted
 * form and offers two actions: open the new-enterprise screen or close this one. Subclasses such
 * as ApplyInfoActivity customize the image and the tip after super.onCreate has set binding.
 */
package com.raldania.commander.module.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseActivity;
import com.raldania.commander.common.utils.TUtils;
import com.raldania.commander.databinding.BaseApplyInfoBinding;
import com.raldania.commander.module.login.LoginRouter;

public class BaseApplyInfoActivity extends BaseActivity {

    protected BaseApplyInfoBinding binding;
    /**
     * Keeps the unformatted phone for subclasses; only the formatted copy is sent to the layout.
     */
    protected String phone = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = setContent(R.layout.base_apply_info);
        initViews();
    }

    @Override
    protected void initViews() {
        final Intent intent = getIntent();
        if (intent != null) {
            phone = intent.getStringExtra(LoginRouter.AUTH_PHONE);
            // Skipped together with the read when there is no Intent, which leaves the bound phone
            // unset.
            binding.setPhone(TUtils.formatPhoneWithLine(phone));
        }
    }

    public void apply(View view) {
        LoginRouter.goNewEnterprise(act);
    }

    public void backLogin(View view) {
        finish();
    }
}
