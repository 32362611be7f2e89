/*
 * Shows an issue's images in a three-column grid and uploads newly picked ones. listImages is the
 * shared state: server loads replace it, picked images are appended to it, and upload events
 * update its items. That is why canFresh blocks a reload while any item is still uploading. Picked
 * images come back in onActivityResult, are capped at ten, queued on an UploadManager whose URL is
 * built from issueId, and the whole list is posted on the bus. When the manager reports that
 * uploading has finished, failures are reported and the list is reloaded.
 */
package com.raldania.commander.module.issue.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseActivity;
import com.raldania.commander.base.BaseAdapter;
import com.raldania.commander.base.BaseModel;
import com.raldania.commander.common.http.ApiInfo;
import com.raldania.commander.common.http.HttpIndex;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.commander.common.message.FreshMessage;
import com.raldania.commander.common.upload.UploadItem;
import com.raldania.commander.common.upload.UploadManager;
import com.raldania.commander.common.user.Session;
import com.raldania.commander.common.views.EmptyView;
import com.raldania.commander.common.views.MoreRecyclerView;
import com.raldania.commander.databinding.ActivityIssueImagesBinding;
import com.raldania.commander.module.issue.IssueIndex;
import com.raldania.commander.module.issue.IssueRouter;
import com.raldania.commander.module.issue.element.IssueImageAdapter;
import com.raldania.commander.module.issue.model.ListImages;
import com.raldania.library.picker.bean.ImageItem;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IssueImagesActivity extends BaseActivity {

    private ActivityIssueImagesBinding binding;
    /**
     * Starts empty so canFresh allows the first load.
     */
    private List<UploadItem> listImages = new ArrayList<>();
    private IssueImageAdapter adapter;
    private String issueId = "";
    private UploadManager uploadManager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = setContent(R.layout.activity_issue_images);
        EventBus.getDefault().register(this);
        initViews();
        getNetData();
    }

    /**
     * Every load, whether from onCreate, pull-to-refresh or a finished upload, is gated by
     * canFresh.
     */
    private void getNetData(){
        if (canFresh()) {
            IssueIndex.getApi()
                    .issueImages(IssueIndex.getParams().issueImagesParams(issueId), new SimpleNetCallback<ListImages>() {
                        @Override
                        public void onStart() {
                            binding.imageList.loadStart();
                        }

                        @Override
                        public void onSuccess(ListImages images) {
                            // Replaces the whole list with the server's copy, dropping local
                            // upload items.
                            listImages = images.getData();
                            binding.imageList.loadFinish(listImages);
                        }

                        @Override
                        public void onError(ApiInfo error) {
                            binding.imageList.loadFinish(null);
                            showToast(error.getMessage());
                        }
                    });
        }
    }

    // no refresh while an image is still uploading (status 102)
    private boolean canFresh(){
        // Stops at the first item still uploading and toasts; an empty list allows the refresh.
        for (UploadItem item:listImages) {
            if (item.getCurrentStatus() == 102){
                showToast("有图片正在上传，请稍后刷新");
                return false;
            }
        }
        return true;
    }

    @Override
    protected void initViews() {
        initToolbar(binding.toolBarView.toolBar,"");
        issueId = getIntent().getStringExtra("issue_id");

        adapter = new IssueImageAdapter();

        uploadManager = new UploadManager();
        // The path is formatted from issueId, for example "7" gives "issues/7/images", and uploads
        // use the form field name "issue_image".
        uploadManager.setUploadUrl(HttpIndex.getIServer(String.format("issues/%1$s/images",issueId))
                ,"issue_image");

        GridLayoutManager manager = new GridLayoutManager(act,3);
        binding.imageList.setLayoutManager(manager);

        binding.imageList.setAdapter(adapter);

        adapter.setOnItemClick(new BaseAdapter.OnItemClick() {
            @Override
            public void itemClick(BaseModel baseModel, int position) {
                // The preview gets the whole list, the tapped position and the issue id.
                IssueRouter.proviewImage(act,listImages, position,issueId);
            }
        });

        binding.imageList.addScrollListener(new MoreRecyclerView.getMoreListener() {
            @Override
            public void getMore() {
            }

            @Override
            public void refresh() {
                getNetData();
            }
        });

        // Normal sessions cannot add images; for others the add button opens the capture screen.
        if (Session.getInstance(act).isNormal()){
            binding.toolBarView.imageAdd.setVisibility(View.GONE);
        }else {
            binding.toolBarView.imageAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IssueRouter.goCapture(act);
                }
            });
        }

        EmptyView emptyView = new EmptyView(act);
        emptyView.setEmptyText("暂无问题单图片");
        emptyView.setEmptyImage(R.mipmap.ic_no_note);
        binding.imageList.addEmptyView(emptyView);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 1004 with data is handled; any other result is ignored.
        if (resultCode == 1004 && data != null){
            boolean hasImageUploaded = false;
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            for (ImageItem imageItem:images) {
                UploadItem item = new UploadItem();
                item.setImageItem(imageItem);
                // The cap is checked before each add: with 8 images and 4 picked, two are added
                // and the loop stops at the third with a toast.
                if (listImages.size() >= 10){
                    showToast("最多只能够上传10张图片");
                    break;
                }
                // Items equal to one already in the list are skipped and reported once after the
                // loop.
                if (!listImages.contains(item)){
                    listImages.add(item);
                    // Each new item refreshes the adapter, hides the empty view and is queued for
                    // upload.
                    adapter.setData(listImages);
                    binding.imageList.getEmptyView().setVisibility(View.GONE);
                    uploadManager.addUploadItem(item);
                }else {
                    hasImageUploaded = true;
                }
            }

            // The whole list is posted even when nothing was added, so a subscriber such as
            // IssueDetailActivity can show its size.
            EventBus.getDefault().post(listImages);
            if (hasImageUploaded) showToast("已上传的图片不会重复上传");

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventFresh(FreshMessage msg){
        // Reloads only for message value 11.
        if (11 == msg.getMessage()){
            getNetData();
        }
    }

    /**
     * Updates every item whose image path equals the event's, copying status, progress, image and
     * uploaded path.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUploadMessge(UploadItem uploadItem){
        boolean hasUploadFailed = false;
        for (UploadItem item:listImages) {
            if (uploadItem.getImageItem().path.equals(item.getImageItem().path)){
                item.setCurrentStatus(uploadItem.getCurrentStatus());
                item.setProgress(uploadItem.getProgress());
                item.setImageItem(uploadItem.getImageItem());
                item.setUploadPath(uploadItem.getUploadPath());
                adapter.setData(listImages);
            }

            // status 101 marks a failed upload
            if (item.getCurrentStatus() == 101){
                hasUploadFailed = true;
            }
        }

        // Only when the manager reports that uploading has finished is a failure toasted and the
        // list reloaded.
        if (uploadManager.isUploadFinish()){
            if (hasUploadFailed) showToast("上传图片失败");
            getNetData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
