/*
 * Fills the shared apply-info layout with the permission image and the apply-info tip text.
 */
package com.raldania.commander.module.login.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.raldania.commander.R;

public class ApplyInfoActivity extends BaseApplyInfoActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding is assigned inside super.onCreate, so these calls must come after it.
        binding.ivNote.setImageResource(R.mipmap.ic_permission);
        binding.tvTip.setText(getString(R.string.apply_info_tip));
    }

}
