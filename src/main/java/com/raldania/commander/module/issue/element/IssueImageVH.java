/*
 * Shows one upload item's image and shows or hides its progress label, then hands the item to the
 * layout binding for its other fields.
 */
package com.raldania.commander.module.issue.element;

import android.view.View;

import com.raldania.commander.base.BaseViewHolder;
import com.raldania.commander.common.imageloader.ImageLoader;
import com.raldania.commander.common.upload.UploadItem;
import com.raldania.commander.common.utils.TUtils;
import com.raldania.commander.databinding.ItemIssueImageBinding;

public class IssueImageVH extends BaseViewHolder<UploadItem,ItemIssueImageBinding> {
    public IssueImageVH(ItemIssueImageBinding binding) {
        super(binding);
    }
    @Override
    public void setData(UploadItem t) {
        //设置image
        if (!TUtils.isEmpty(t.getImageItem().path)){
            ImageLoader.getInstance().displayLocalImage(t.getImageItem().path,binding.ivUpload);
        }else {
            ImageLoader.getInstance().displayAlphaImage(t.getUrl(),binding.ivUpload);
        }
        //设置进度条
        if((t.getProgress()==100&&t.getCurrentStatus()!=101)||(t.getCurrentStatus()==100)||t.getCurrentStatus()==103) {
            binding.tvUploadProgress.setVisibility(View.GONE);
        }else{
            binding.tvUploadProgress.setVisibility(View.VISIBLE);
        }
        binding.setUpload(t);
    }
}
