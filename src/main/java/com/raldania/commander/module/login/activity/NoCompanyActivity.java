/*
 * Reuses the apply-info screen from its parent, swapping in the no-company image and warning tip
 * once the parent's onCreate has created the binding.
 */
package com.raldania.commander.module.login.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.raldania.commander.R;

/**
 * 无企业页面
 */

public class NoCompanyActivity extends BaseApplyInfoActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding.ivNote.setImageResource(R.mipmap.ic_no_company);
        binding.tvTip.setText(getString(R.string.apply_info_worn_tip));

    }

}
