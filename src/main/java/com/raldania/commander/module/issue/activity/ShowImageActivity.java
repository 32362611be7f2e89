/*
 * Pages through an issue's images, passed in through the intent, with a "current/total" counter in
 * the toolbar. Paging updates currentPosition, which the delete flow then uses to pick the image
 * to remove. Deleting asks for confirmation, calls the API while a progress dialog shows, replaces
 * the local list with the images the server returns, and broadcasts a refresh message. The screen
 * closes once no images remain. Users for whom Session reports isNormal get no delete button.
 */
package com.raldania.commander.module.issue.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseActivity;
import com.raldania.commander.common.http.ApiInfo;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.commander.common.message.FreshMessage;
import com.raldania.commander.common.upload.UploadItem;
import com.raldania.commander.common.user.Session;
import com.raldania.commander.common.utils.DialogHelper;
import com.raldania.commander.databinding.ActivityShowImageBinding;
import com.raldania.commander.module.issue.IssueIndex;
import com.raldania.commander.module.issue.element.ProviewImageAdapter;
import com.raldania.commander.module.issue.model.ListImages;
import com.raldania.library.views.dialog.DialogInterface;
import com.raldania.library.views.dialog.load.SpotsDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ShowImageActivity extends BaseActivity {

    private ActivityShowImageBinding binding;
    /**
     * Starts empty, is replaced by the intent's list, and is replaced again by each delete
     * response.
     */
    private List<UploadItem> avatars = new ArrayList<>();
    /**
     * Zero-based index of the visible page, kept in step by onPageSelected.
     */
    private int currentPosition;
    private ProviewImageAdapter adapter;
    /**
     * Progress dialog that is shown only while a delete request is running.
     */
    private AlertDialog dialog;
    private String issueId = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = setContent(R.layout.activity_show_image);
        initViews();
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        if (intent != null) {
            avatars = (List<UploadItem>) intent.getSerializableExtra("show_images");
            currentPosition = intent.getIntExtra("show_image_position", 0);
            issueId = intent.getStringExtra("issue_id");
        }
        initToolbar(binding.toolBarView.toolBar, "");
        // Java evaluates the int addition before the string concatenation, so position 0 of 3
        // images reads "1/3".
        binding.toolBarView.toolBarTitle.setText(currentPosition+1 + "/" + avatars.size());
        dialog = new SpotsDialog(act, "请稍后...");
        adapter = new ProviewImageAdapter(act);
        binding.vpImage.setAdapter(adapter);
        // The data is set before setCurrentItem so the requested page exists when the pager jumps
        // to it.
        adapter.setData(avatars);
        binding.vpImage.setCurrentItem(currentPosition);
        //没有权限不显示删除图片
        if (Session.getInstance(act).isNormal()) {
            binding.toolBarView.imageDelete.setVisibility(View.GONE);
        } else {
            binding.toolBarView.imageDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                   showDeleteDialog();
                }
            });
        }
        binding.vpImage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                binding.toolBarView.toolBarTitle.setText(position+1 + "/" + avatars.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void showDeleteDialog() {
        DialogHelper.showWornDialog(act, "确认删除该图片吗？", new DialogInterface.PositiveClickListener() {
            @Override
            public void onPositiveClick(Dialog dialog) {
                // The dialog dismissed here is the confirmation dialog passed to the listener,
                // which shadows the progress dialog field.
                dialog.dismiss();
                deleteImage();
            }
        });
    }

    private void deleteImage() {
        // Sends the issue id, the image currently shown, and that image's own position value.
        IssueIndex.getApi().deleteImage(IssueIndex.getParams().deleteImage(issueId, avatars.get(currentPosition),
                avatars.get(currentPosition).getPosition()), new SimpleNetCallback<ListImages>() {
            @Override
            public void onStart() {
                dialog.show();
            }

            @Override
            public void onSuccess(ListImages listImages) {
                dialog.dismiss();
                showToast("删除图片成功");
                // Posted on the default EventBus so that subscribed screens can reload after an
                // image is removed.
                EventBus.getDefault().post(FreshMessage.issueFresh());
                // The server's returned list replaces the local one, so what is shown follows the
                // server rather than a local removal.
                avatars = listImages.getData();
                if (avatars.size() > 0) {
                    adapter.setData(avatars);
                    binding.toolBarView.toolBarTitle.setText(currentPosition+1 + "/" + avatars.size());
                }else {
                    // With no images left there is nothing to show, so the screen closes.
                    finish();
                }
            }

            @Override
            public void onError(ApiInfo e) {
                // On failure the list and the current page stay as they were.
                dialog.dismiss();
                showToast(e.getMessage());
            }
        });
    }

}
