/*
 * Shared base for the add and edit group screens. onCreate inflates the layout and calls
 * initViews, which the subclasses override and chain to. The base creates the waiting dialog,
 * limits the name to 15 characters and wires the save button. A save tap copies the field into
 * provider, then calls the subclass's doNetWork, which checks canSubmit before sending. isEdit
 * decides through changeStatus whether the name field accepts input.
 */
package com.raldania.commander.module.group.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseActivity;
import com.raldania.commander.common.utils.TUtils;
import com.raldania.commander.databinding.ActivityGroupInfoBaseBinding;
import com.raldania.commander.module.group.model.GroupProvider;
import com.raldania.library.views.dialog.load.SpotsDialog;

public abstract class GroupInfoBaseActivity extends BaseActivity {
    protected ActivityGroupInfoBaseBinding binding;
    /**
     * Holds the data sent to the server; setViewData refreshes its group name on every save tap.
     */
    protected GroupProvider provider = new GroupProvider();
    protected AlertDialog dialog;
    /**
     * Read only by changeStatus; subclasses set it before calling changeStatus.
     */
    protected boolean isEdit;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = setContent(R.layout.activity_group_info_base);
        // Runs after the binding is set, so overriding initViews methods can use binding before or
        // after calling super.
        initViews();
    }

    @Override
    protected void initViews() {
        // Subclasses' network callbacks show and dismiss this dialog, so it must exist before any
        // save tap.
        dialog = new SpotsDialog(act, "请稍候...");
        binding.groupName.setMaxLenght(15);
        setItemClick();
    }

    private void setItemClick() {
        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Order matters: doNetWork and canSubmit read the name from provider, not from the
                // view, so it is copied first.
                setViewData();
                doNetWork();
            }
        });
    }

    protected void setViewData() {
        provider.getData().setGroupName(binding.groupName.getInputContent());
    }

    protected void changeStatus() {
        if (isEdit) {
            binding.groupName.setEnabledEdit(true);
        } else {
            binding.groupName.setEnabledEdit(false);
        }
    }

    /**
     * A name is rejected only when TUtils.isEmpty reports it empty; no other check is made here.
     */
    protected boolean canSubmit() {
        if (TUtils.isEmpty(provider.getData().getGroupName())) {
            showToast("请填写班组名称");
            return false;
        }
        return true;
    }

    /**
     * Package-private; called on each save tap after setViewData.
     */
    abstract void doNetWork();
}
