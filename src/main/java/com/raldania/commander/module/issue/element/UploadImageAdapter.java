/*
 * Drives an editable grid of up to ten square upload images bound by UploadImageVH, with a
 * trailing add-picture cell while fewer than ten are present. Each bind passes on the delete
 * callback and sets a row click that reports the item, or null for the add cell, with its
 * position.
 */
package com.raldania.commander.module.issue.element;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseActivity;
import com.raldania.commander.base.BaseAdapter;
import com.raldania.commander.base.BaseViewHolder;
import com.raldania.commander.common.upload.UploadItem;
import com.raldania.commander.common.utils.DisplayUtils;
import com.raldania.commander.databinding.ItemUploadImageBinding;

import java.util.List;

public class UploadImageAdapter extends BaseAdapter<UploadItem> {

    private UploadImageAdapter.ImageDeleteClick deleteClick;

    @Override
    public void setData(List<UploadItem> datas) {
        tList = datas;
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = inflate(parent, R.layout.item_upload_image);
        ViewGroup.LayoutParams p = ((ItemUploadImageBinding)binding).itemRoot.getLayoutParams();
        // Same sizing as the issue image grid: a 1080-pixel screen gives (1080-96)/3 = 328 for
        // both sides.
        int width = (DisplayUtils.getScreenWidth((BaseActivity) parent.getContext())-32*3)/3;
        p.width = width;
        p.height = width;
        ((ItemUploadImageBinding)binding).itemRoot.setLayoutParams(p);
        return new UploadImageVH((ItemUploadImageBinding) binding);
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, final int position) {
        UploadItem item = null;
        // The position equal to the list size is the add cell; with an empty list the size test
        // sends position 0 there as well.
        if (tList.size() > 0 && tList.size() != position) {//还有其他数据
            item = tList.get(position);
            holder.setItemPostion(position);
            holder.setData(item);
        } else {//最后一位或者没有数据,填充图片
            ((UploadImageVH)holder).getUploadImage().setImageResource(R.mipmap.upload_picture);
            ((UploadImageVH)holder).getDeleteImage().setVisibility(View.GONE);
            // A reused holder may still show the progress of the image it held before.
            ((ItemUploadImageBinding) holder.getBinding()).tvUploadProgress.setVisibility(View.GONE);
        }
        ((UploadImageVH) holder).setDeleteClick(deleteClick);
        final UploadItem finalItem = item;
        holder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClick!=null){
                    itemClick.itemClick(finalItem,position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Below ten items one extra cell is added: three images give positions 0 to 2, plus the
        // add cell at 3. At ten or more the count stays at 10, leaving no add cell.
        return tList.size() < 10 ? super.getItemCount() + 1 : 10;
    }

    public interface ImageDeleteClick {
       void deleteClick(UploadItem uploadItem);
    }

    public void setDeleteClick(ImageDeleteClick deleteClick) {
        this.deleteClick = deleteClick;
    }
}
