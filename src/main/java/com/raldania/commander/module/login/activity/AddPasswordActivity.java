/*
 * Reuses PasswordActivity but overrides initViews with an empty body, so its setup is skipped
 * whenever initViews runs.
 */
package com.raldania.commander.module.login.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

public class AddPasswordActivity extends PasswordActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {

    }
}
