/*
 * Provides the shared driver form with three document photo slots: identity card, operation
 * licence and driving licence. Tapping a slot's upload opens the picker with that slot's TYPE_*
 * code. onActivityResult routes the chosen path back to the slot, shows it locally and uploads it,
 * and the upload callbacks move the slot through uploading, success or failed. Save copies the
 * slot paths into the DriverProvider and calls the subclass's doNetWork only if every slot reports
 * an accepted status. Delete asks for confirmation, then clears the provider fields and the slot.
 */
package com.raldania.commander.module.drivers.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseActivity;
import com.raldania.commander.common.http.HttpIndex;
import com.raldania.commander.common.http.callback.SimpleUploadCallback;
import com.raldania.commander.common.user.Avatar;
import com.raldania.commander.common.utils.TUtils;
import com.raldania.commander.common.utils.UploadUtil;
import com.raldania.commander.databinding.ActivityBaseDriverBinding;
import com.raldania.commander.module.drivers.DriverRoute;
import com.raldania.commander.module.drivers.model.DriverProvider;
import com.raldania.commander.module.drivers.view.BaseUploadView;
import com.raldania.commander.module.drivers.view.DriverUploadView;
import com.raldania.library.picker.bean.ImageItem;
import com.raldania.library.utils.prompt.ToastUtil;
import com.raldania.library.views.dialog.DialogCustomText;
import com.raldania.library.views.dialog.DialogInterface;
import com.raldania.library.views.dialog.load.SpotsDialog;

import java.util.ArrayList;

public abstract class BaseDriverActivity extends BaseActivity {
    /**
     * The upload endpoint is resolved per instance, when the activity object is constructed.
     */
    private String UPLOAD_URL = HttpIndex.getIServer("driver/upload-image");
    protected ActivityBaseDriverBinding binding;

    /**
     * Holds the Driver data that the save button and the delete dialog write into; doNetWork later
     * receives this same provider.
     */
    protected DriverProvider provider = new DriverProvider();
    /**
     * One progress dialog is shared by every photo upload and by subclass network calls. Each
     * start shows it, and each success or error dismisses it.
     */
    protected AlertDialog dialog;
    /**
     * Codes for the three photo slots. Each code serves both as the picker request code and as the
     * delete-dialog type, so onActivityResult and showWornDialog switch on the same values.
     */
    protected static final int TYPE_ID = 1000;
    protected static final int TYPE_OPRATION = 1001;
    protected static final int TYPE_DRIVE = 1002;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = setContent(R.layout.activity_base_driver);
    }

    @Override
    protected void initViews() {
        dialog = new SpotsDialog(act, "请稍后...");
        // Identity card slot: a tap during an upload only shows a wait toast, delete goes through
        // confirmation, and upload opens the picker with TYPE_ID.
        binding.viewId.setOnUploadListener(new DriverUploadView.OnUploadClickListener() {
            @Override
            public void uploadingClick() {
                ToastUtil.toastColor(act, "请等待身份证上传");
            }

            @Override
            public void successClick() {

            }

            @Override
            public void failedClick() {

            }

            @Override
            public void deleteClick() {
                showWornDialog("确认要删除身份证吗？", TYPE_ID);
            }

            @Override
            public void uploadClick() {
                DriverRoute.goCapture(act, TYPE_ID);
            }
        });

        // Driving licence slot, wired like the identity slot except that a tap during an upload
        // does nothing.
        binding.viewDrive.setOnUploadListener(new DriverUploadView.OnUploadClickListener() {
            @Override
            public void uploadingClick() {

            }

            @Override
            public void successClick() {

            }

            @Override
            public void failedClick() {

            }

            @Override
            public void deleteClick() {
                showWornDialog("确认要删除驾驶证吗？", TYPE_DRIVE);
            }

            @Override
            public void uploadClick() {
                DriverRoute.goCapture(act, TYPE_DRIVE);
            }
        });

        // Operation licence slot, wired the same way with TYPE_OPRATION.
        binding.viewOpration.setOnUploadListener(new DriverUploadView.OnUploadClickListener() {
            @Override
            public void uploadingClick() {

            }

            @Override
            public void successClick() {

            }

            @Override
            public void failedClick() {

            }

            @Override
            public void deleteClick() {
                showWornDialog("确认要删除操作证吗？", TYPE_OPRATION);
            }

            @Override
            public void uploadClick() {
                DriverRoute.goCapture(act, TYPE_OPRATION);
            }
        });

        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A slot path is copied into the provider only when it is non-empty, so a slot
                // that was never filled keeps whatever value the provider already had.
                if (!TUtils.isEmpty(binding.viewId.getUploadImage().getPath())) {
                    provider.getData().setIdentigyCard(binding.viewId.getUploadImage().getPath());
                }
                if (!TUtils.isEmpty(binding.viewOpration.getUploadImage().getPath())) {
                    provider.getData().setOperationLicence(binding.viewOpration.getUploadImage().getPath());
                }
                if (!TUtils.isEmpty(binding.viewDrive.getUploadImage().getPath())) {
                    provider.getData().setDrivingLicence(binding.viewDrive.getUploadImage().getPath());
                }
                // The copy happens before the status check, so the provider is updated even when
                // the save is then refused.
                checkUploadImage();

            }
        });

    }

    /**
     * Gates the save on the three slot statuses. doNetWork runs only when each slot returns 100 or
     * 103; if, say, the operation slot returns any other code, the user gets a wait toast and
     * nothing is sent.
     */
    private void checkUploadImage() {
        int status1 = binding.viewId.getStatus();
        int status2 = binding.viewOpration.getStatus();
        int status3 = binding.viewDrive.getStatus();
        if (((status1 == 103) || (status1 == 100)) && ((status2 == 100) || (status2 == 103)) && ((status3 == 103) || (status3 == 100))) {
            doNetWork(provider);
        } else {
            ToastUtil.toastColor(act, "有图片未上传完成，请稍后。");
        }
    }

    /**
     * Sends the provider to the server; it is reached only from checkUploadImage, after the status
     * gate passes.
     */
    abstract void doNetWork(DriverProvider provider);

    /**
     * Asks for confirmation before clearing a slot: cancel only dismisses, while confirm dismisses
     * and then clears the slot chosen by type.
     */
    private void showWornDialog(String worn, final int type) {
        DialogCustomText.Builder builder = new DialogCustomText.Builder(act);
        builder.setCancelAble(true);
        builder.setMessage(worn);
        builder.setTitle("提示");
        builder.setOnNegativeClickListener("取消", new DialogInterface.NegativeClickListener() {
            @Override
            public void onNegativeClick(Dialog dialog) {
                dialog.dismiss();
            }
        });
        builder.setOnPositiveClickListener("确认", new DialogInterface.PositiveClickListener() {
            @Override
            public void onPositiveClick(Dialog dialog) {
                dialog.dismiss();
                // For the chosen document this resets both the provider's path and URL fields and
                // the slot's local path; an unknown type changes nothing.
                switch (type) {
                    case TYPE_DRIVE:
                        provider.getData().setDrivingLicence("");
                        provider.getData().setDrivingLicenceUrl("");
                        binding.viewDrive.setLocalPath("");
                        break;
                    case TYPE_OPRATION:
                        provider.getData().setOperationLicence("");
                        provider.getData().setOperationLicenceUrl("");
                        binding.viewOpration.setLocalPath("");
                        break;
                    case TYPE_ID:
                        provider.getData().setIdentityCardUrl("");
                        provider.getData().setIdentigyCard("");
                        binding.viewId.setLocalPath("");
                        break;
                    default:
                        break;
                }
            }
        });

        DialogCustomText dialogCustomText = builder.create();
        dialogCustomText.show();
    }

    /**
     * Handles only picker replies with result code 1004. Other results pass through untouched, so
     * a subclass that calls super first can still handle its own requests.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 1004: image picker result code
        if (resultCode == 1004 && data != null) {
            // The picker returns a list, but goCapture turned off multi mode, so only the first
            // item is read.
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            String temp = images.get(0).path;
            if (!TUtils.isEmpty(temp)) {
                // The request code is the TYPE_* value that was passed to goCapture, so it selects
                // which slot shows and uploads the photo; an unknown code drops the pick.
                switch (requestCode) {
                    case TYPE_ID:
                        binding.viewId.setLocalPath(temp);
                        uploadImage(temp, binding.viewId);
                        break;
                    case TYPE_DRIVE:
                        binding.viewDrive.setLocalPath(temp);
                        uploadImage(temp, binding.viewDrive);
                        break;
                    case TYPE_OPRATION:
                        binding.viewOpration.setLocalPath(temp);
                        uploadImage(temp, binding.viewOpration);
                        break;
                    default:
                        break;
                }
            }
        }
    }


    /**
     * Uploads one file under the form field driver_image and reflects each callback on the given
     * slot. The three hooks below are package-private, so a subclass in this package can change
     * how a slot reacts.
     */
    private void uploadImage(String temp, final BaseUploadView view) {
        UploadUtil util = new UploadUtil(act);
        util.uploadParams("driver_image", temp)
                .uploadApi(UPLOAD_URL).doUpload(new SimpleUploadCallback<Avatar>() {
            @Override
            public void onStart() {
                dialog.show();
                view.setStatusUploading();
                // Progress starts at 0, so the slot shows an empty bar before the first upProgress
                // call.
                uploading(0, view);
            }

            @Override
            public void upProgress(int progress) {
                uploading(progress, view);
            }

            @Override
            public void onSuccess(Avatar upData) {
                dialog.dismiss();
                uploadSuccess(upData, view);
            }

            @Override
            public void onError() {
                // On error the slot is marked failed and the user is asked to pick again; there is
                // no automatic retry.
                dialog.dismiss();
                uploadFailed(view);
                ToastUtil.toastColor(act, "上传图片失败,请重新选择上传");
            }
        });
    }

    void uploadSuccess(Avatar avatar, BaseUploadView view) {
        view.setUploadSuccess(avatar);
    }

    void uploading(int progress, BaseUploadView view) {
        view.setProgress(progress);
    }

    void uploadFailed(BaseUploadView view) {
        view.setUploadFailed();
    }
}
