/*
 * Binds one editable upload cell. It loads a local or remote image and shows a delete button that
 * reports the item to the callback. It then shows or hides the progress label before handing the
 * item to the layout binding. The adapter also uses the two getters to turn a reused holder into
 * its add-picture cell.
 */
package com.raldania.commander.module.issue.element;

import android.view.View;
import android.widget.ImageView;

import com.raldania.commander.base.BaseViewHolder;
import com.raldania.commander.common.imageloader.ImageLoader;
import com.raldania.commander.common.upload.UploadItem;
import com.raldania.commander.common.utils.TUtils;
import com.raldania.commander.databinding.ItemUploadImageBinding;

public class UploadImageVH extends BaseViewHolder<UploadItem,ItemUploadImageBinding> {
    private UploadImageAdapter.ImageDeleteClick deleteClick;
    public UploadImageVH(ItemUploadImageBinding binding) {
        super(binding);
    }
    @Override
    public void setData(final UploadItem t) {
        //设置image
        if (!TUtils.isEmpty(t.getImageItem().path)){
            ImageLoader.getInstance().displayLocalImage(t.getImageItem().path,binding.ivUpload);
        }else {
            ImageLoader.getInstance().displayImage(t.getImageItem().url,binding.ivUpload);
        }
        //设置删除键
        binding.ivDelete.setVisibility(View.VISIBLE);
        binding.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deleteClick!=null){
                    deleteClick.deleteClick(t);
                }
            }
        });
        //设置进度条
        if((t.getProgress()==100&&t.getCurrentStatus()!=101)||(t.getCurrentStatus()==100)) {
            binding.tvUploadProgress.setVisibility(View.GONE);
        }else{
            binding.tvUploadProgress.setVisibility(View.VISIBLE);
        }
        binding.setUpload(t);
    }
    public ImageView getUploadImage() {
        return binding.ivUpload;
    }
    public ImageView getDeleteImage() {
        return binding.ivDelete;
    }

    public void setDeleteClick(UploadImageAdapter.ImageDeleteClick deleteClick) {
        this.deleteClick = deleteClick;
    }
}
