/*
 * Builds a new issue using the form, provider, dialog, currentMachine and canSubmitContent
 * inherited from BaseIssueInfoActivity. Images picked from the gallery become UploadItems, which
 * are kept in a list and handed to an UploadManager that sends them to the "issues/images"
 * endpoint. Upload progress comes back as UploadItem events on EventBus and is matched to list
 * entries by local path, which also records each server path. On save, once no upload is running,
 * those server paths are copied into the provider's data and the create request is sent; success
 * posts a refresh message and closes the screen. The activity registers with EventBus in onCreate
 * and unregisters in onDestroy.
 */
package com.raldania.commander.module.issue.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.raldania.commander.base.BaseAdapter;
import com.raldania.commander.base.BaseModel;
import com.raldania.commander.common.http.ApiInfo;
import com.raldania.commander.common.http.HttpIndex;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.commander.common.message.FreshMessage;
import com.raldania.commander.common.upload.UploadItem;
import com.raldania.commander.common.upload.UploadManager;
import com.raldania.commander.common.utils.TUtils;
import com.raldania.commander.module.issue.IssueIndex;
import com.raldania.commander.module.issue.IssueRouter;
import com.raldania.commander.module.issue.element.UploadImageAdapter;
import com.raldania.commander.module.machine.MachineRoute;
import com.raldania.commander.module.machine.model.MachineLib;
import com.raldania.library.picker.bean.ImageItem;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 新增问题单界面
 */

public class CreateIssueActivity extends BaseIssueInfoActivity {

    private UploadImageAdapter adapter;
    /**
     * Source of truth for the image grid, the count label and the paths sent on save; at most 10
     * entries.
     */
    private List<UploadItem> uploadItems = new ArrayList<>();
    private UploadManager uploadManager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews is called here after super.onCreate, which is expected to have set up binding.
        initViews();
        // Puts the shared form layout into create mode.
        binding.setEdit(false);

        // Needed to receive upload progress in onEventUploadMessage; paired with the unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initViews() {
        super.initViews();
        initToolbar(binding.toolBarView.toolBar, "新增问题单");

        MachineLib machineLib = (MachineLib) getIntent().getSerializableExtra("machine_lib");
        // A machine passed in by the caller fixes the issue's machine and hides the selector row;
        // otherwise the user picks one through request code 200.
        if (machineLib != null) {
            provider.getData().setMachine(machineLib);
            binding.machineName.setVisibility(View.GONE);
        } else {
            binding.machineName.setVisibility(View.VISIBLE);
        }

        uploadInit();

        adapter = new UploadImageAdapter();
        GridLayoutManager manager = new GridLayoutManager(act, 3);
        binding.imageList.setLayoutManager(manager);
        binding.imageList.setAdapter(adapter);

        binding.issueInfo.issueTitle.setArrowGone();
        binding.issueInfo.issueTitle.setEnabledEdit(true);

        adapter.setData(uploadItems);
        adapter.setOnItemClick(new BaseAdapter.OnItemClick<UploadItem>() {
            @Override
            public void itemClick(UploadItem uploadItem, int position) {
                // A null item is the grid's add slot, which opens the capture screen instead of an
                // image.
                if (uploadItem == null) {
                    IssueRouter.goCapture(act);
                }
            }
        });

        adapter.setDeleteClick(new UploadImageAdapter.ImageDeleteClick() {
            @Override
            public void deleteClick(UploadItem item) {
                // The item is removed from the list before the adapter and the count label are
                // refreshed, so both reflect the removal.
                uploadItems.remove(item);
                // 正在上传中的图片需要停止上传
                if (item.getCurrentStatus() == 102) {
                    uploadManager.stopUpload(item);
                }
                adapter.setData(uploadItems);
                setImageCount();
            }
        });

        binding.machineName.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selected machine comes back under request code 200 and is handled in
                // onActivityResult.
                MachineRoute.machineSelect(act, currentMachine);
            }
        });

        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createIssue();
            }
        });

    }

    // 初始化上传类
    private void uploadInit() {
        uploadManager = new UploadManager();
        // Sets the upload endpoint and the form field name used for each image.
        uploadManager.setUploadUrl(HttpIndex.getIServer("issues/images"), "issue_image");
    }

    // 上传问题单
    private void createIssue() {
        if (canSubmitContent()) {
            // Saving is blocked while any upload is still running, so an image still in flight is
            // not sent without its server path.
            if (uploadManager.hasItemUploading()) {
                showToast("正在上传图片，请稍后...");
            } else {
                // The paths are collected afresh on each tap (a retry after a failed request
                // would send them twice); an image whose upload failed has no path to send.
                provider.getData().getPaths().clear();
                if (uploadItems.size() > 0) {
                    for (UploadItem item : uploadItems) {
                        if (!TUtils.isEmpty(item.getUploadPath())) {
                            provider.getData().getPaths().add(item.getUploadPath());
                        }
                    }
                }

                IssueIndex.getApi().createIssue(IssueIndex.getParams().createIssueParams(provider), new SimpleNetCallback() {
                    @Override
                    public void onStart() {
                        dialog.show();
                    }

                    @Override
                    public void onSuccess(BaseModel baseModel) {
                        dialog.dismiss();
                        EventBus.getDefault().post(FreshMessage.issueFresh());
                        showToast("问题单创建成功");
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

    /**
     * 回调本地相册返回的图片集合
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The gallery result code 1004 is checked before RESULT_OK, and the request code is not
        // checked for it.
        if (resultCode == 1004) {
            if (data != null) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                boolean isRepeat = false;//是否重复添加
                for (ImageItem imageItem : images) {
                    UploadItem item = new UploadItem();
                    item.setImageItem(imageItem);

                    // The limit is checked before each image: with 8 already in the list and 4
                    // picked, two are added, then the toast shows and the loop stops.
                    if (uploadItems.size() >= 10) {
                        showToast("最多只能够上传10张图片");
                        break;
                    }

                    //防止同一照片多次上传
                    if (!uploadItems.contains(item)) {
                        uploadItems.add(item);
                        adapter.setData(uploadItems);
                        // Adding to the manager queues the image for upload; progress then arrives
                        // through onEventUploadMessage.
                        uploadManager.addUploadItem(item);
                    } else {
                        isRepeat = true;
                    }
                }

                if (isRepeat) {
                    showToast("已上传的图片不会重复上传");
                }

                setImageCount();
            }
        } else if (resultCode == RESULT_OK) {
            if (data != null) {
                switch (requestCode) {
                    case 200: // 设备名称
                        // The selected machine is kept in currentMachine as well as the provider's
                        // data, so the next selection opens with it preselected.
                        currentMachine = (MachineLib) data.getSerializableExtra("selected_machine");
                        provider.getData().setMachine(currentMachine);

                        binding.machineName.setContent(currentMachine.getMachineName());
                        break;
                }
            }
        }
    }

    private void setImageCount() {
        // Shows the count against the 10-image limit, e.g. "3/10".
        binding.tvImageCount.setText(uploadItems.size() + "/10");
    }

    /**
     * 图片上传状态改变信息接收
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUploadMessage(UploadItem uploadItem) {
        // Events are matched by local image path; copying the server path here is what lets
        // createIssue send it. An event for an image already deleted finds no match and is
        // dropped.
        for (UploadItem item : uploadItems) {
            if (uploadItem.getImageItem().path.equals(item.getImageItem().path)) {
                item.setCurrentStatus(uploadItem.getCurrentStatus());
                item.setProgress(uploadItem.getProgress());
                item.setImageItem(uploadItem.getImageItem());
                item.setUploadPath(uploadItem.getUploadPath());
                adapter.setData(uploadItems);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so no further upload events reach this finished activity.
        EventBus.getDefault().unregister(this);
    }
}
