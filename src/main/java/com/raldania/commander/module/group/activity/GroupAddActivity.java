/*
 * Screen for creating a group: reuses the shared name form from GroupInfoBaseActivity and, on
 * save, sends the entered name as an add request. A waiting dialog covers the request. On success
 * it posts a group refresh message so the list screen can reload, then closes. On failure the
 * dialog closes and the server message is shown.
 */
package com.raldania.commander.module.group.activity;

import com.raldania.commander.base.BaseModel;
import com.raldania.commander.common.http.ApiInfo;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.commander.common.message.FreshMessage;
import com.raldania.commander.module.group.GroupManageIndex;

import org.greenrobot.eventbus.EventBus;

public class GroupAddActivity extends GroupInfoBaseActivity {

    @Override
    protected void initViews() {
        // Set before changeStatus runs below, so the name field is editable.
        isEdit = true;
        super.initViews();
        initToolbar(binding.toolBarView.toolBar, "新增班组");
        changeStatus();
    }

    @Override
    void doNetWork() {
        // canSubmit reads the name copied into provider by setViewData just before this call; an
        // empty name shows a toast and sends nothing.
        if (canSubmit()) {
            GroupManageIndex.getApi().groupAdd(GroupManageIndex.getParams().groupAddParams(provider), new SimpleNetCallback() {
                @Override
                public void onStart() {
                    dialog.show();
                }

                @Override
                public void onSuccess(BaseModel data) {
                    dialog.dismiss();
                    showToast("新增班组成功");
                    // Posted before finish so a subscriber such as
                    // GroupManagerActivity.onEventFresh can reload the list.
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
