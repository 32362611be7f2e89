/*
 * Edits a machine's code or name, chosen by the "intent_type" extra, with the machine passed as a
 * MachineDetail in "machine_detail". saveClick trims the input and rejects empty text. It then
 * applies a length limit for the type and calls updateMechineInfo with that type. The spinner
 * dialog and both repos are set up in initViews.
 */
package com.raldania.commander.module.machine.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseActivity;
import com.raldania.commander.common.utils.TUtils;
import com.raldania.commander.databinding.ActivityContentEditBinding;
import com.raldania.commander.module.machine.MachineIndex;
import com.raldania.commander.module.machine.model.MachineDetail;
import com.raldania.commander.module.machine.repo.MachineApiRepo;
import com.raldania.commander.module.machine.repo.MachineParamsRepo;
import com.raldania.library.utils.prompt.ToastUtil;
import com.raldania.library.views.dialog.load.SpotsDialog;

/**
 * 编辑机械名称或编号
 */
public class ContentEditActivity extends BaseActivity {
    private ActivityContentEditBinding binding;
    /**
     * Replaced in initViews by the intent extra, which is null if the extra is absent.
     */
    private MachineDetail detail = new MachineDetail();
    private String inputContent = "";
    private String contentType = "";
    private AlertDialog dialog;
    private MachineParamsRepo params;
    private MachineApiRepo machineApi;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = setContent(R.layout.activity_content_edit);
        initViews();
    }

    @Override
    protected void initViews() {
        String title = "修改信息";
        Intent intent = getIntent();
        // With no intent, both fields keep their defaults: an empty MachineDetail and an empty
        // type.
        if (intent != null) {
            detail = (MachineDetail) intent.getSerializableExtra("machine_detail");
            contentType = intent.getStringExtra("intent_type");
        }
        initToolbar(binding.toolBarView.toolBar, title);
        binding.contentEdit.setText(inputContent);
        dialog = new SpotsDialog(act, "请稍候...");
        machineApi = MachineIndex.getRepo();
        params = MachineIndex.getParams();
    }

    public void saveClick(View v) {
        // Trimmed, so input made only of spaces counts as empty.
        String content = binding.contentEdit.getText().toString().trim();
        if (TUtils.isEmpty(content)) {
            ToastUtil.toastColor(act, getString(R.string.machine_content_hint));
        } else {
            // Codes may have up to 50 characters and names up to 15, counted after trimming; a
            // 16-character name shows the name warning and is not passed on. Any other type value
            // does nothing.
            if ("machine_code".equals(contentType)) {
                if (content.length() > 50) {
                    ToastUtil.toastColor(act, getString(R.string.machine_code_worn));
                } else {
                    updateMechineInfo("machine_code");
                }
            } else if ("machine_name".equals(contentType)) {
                if (content.length() > 15) {
                    ToastUtil.toastColor(act, getString(R.string.machine_name_worn));
                } else {
                    updateMechineInfo("machine_name");
                }
            }
        }
    }

    /**
     * Called with the content type, "machine_code" or "machine_name", not with the entered text.
     */
    private void updateMechineInfo(String content) {
    }
}
