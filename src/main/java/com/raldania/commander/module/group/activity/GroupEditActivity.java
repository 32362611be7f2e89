/*
 * Screen for renaming an existing group, sharing the name form from GroupInfoBaseActivity. It
 * reads the group id and current name from the launching intent, pre-fills the name, and on save
 * sends the id with the new name as an edit request. As in GroupAddActivity, a waiting dialog
 * covers the request, and success posts a group refresh message and closes the screen. Failure
 * shows the server message.
 */
package com.raldania.commander.module.group.activity;

import android.content.Intent;

import com.raldania.commander.base.BaseModel;
import com.raldania.commander.common.http.ApiInfo;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.commander.common.message.FreshMessage;
import com.raldania.commander.module.group.GroupManageIndex;
import com.raldania.commander.module.group.GroupManagerRouter;

import org.greenrobot.eventbus.EventBus;

public class GroupEditActivity extends GroupInfoBaseActivity {
    /**
     * Taken from the intent in initViews and sent with every save; null if the launcher omitted
     * GROUP_ID.
     */
    private String groupId;

    @Override
    protected void initViews() {
        // Set before super.initViews and changeStatus so the name field is editable.
        isEdit = true;
        super.initViews();
        initToolbar(binding.toolBarView.toolBar, "编辑班组");
        Intent intent = getIntent();
        groupId = intent.getStringExtra(GroupManagerRouter.GROUP_ID);
        String groupName = intent.getStringExtra(GroupManagerRouter.GROUP_NAME);
        // Fills the field with the current name so the user edits it rather than retyping it.
        binding.groupName.setContent(groupName);
        changeStatus();
    }

    @Override
    void doNetWork() {
        if (canSubmit()) {
            // groupEditParams receives both provider, holding the new name, and the id of the
            // group being changed.
            GroupManageIndex.getApi().groupEdit(GroupManageIndex.getParams().groupEditParams(provider, groupId), new SimpleNetCallback() {
                @Override
                public void onStart() {
                    dialog.show();
                }

                @Override
                public void onSuccess(BaseModel data) {
                    dialog.dismiss();
                    showToast("编辑班组成功");
                    EventBus.getDefault().post(FreshMessage.groupFresh());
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
