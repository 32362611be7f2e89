/*
 * Lists upload items as square image cells, three across, each bound by IssueImageVH. setData
 * replaces the list outright and redraws every row.
 */
package com.raldania.commander.module.issue.element;

import android.databinding.ViewDataBinding;
import android.view.ViewGroup;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseActivity;
import com.raldania.commander.base.BaseAdapter;
import com.raldania.commander.base.BaseViewHolder;
import com.raldania.commander.common.upload.UploadItem;
import com.raldania.commander.common.utils.DisplayUtils;
import com.raldania.commander.databinding.ItemIssueImageBinding;

import java.util.List;

public class IssueImageAdapter extends BaseAdapter<UploadItem> {
    @Override
    public void setData(List<UploadItem> datas) {
        tList = datas;
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = inflate(parent, R.layout.item_issue_image);
        ViewGroup.LayoutParams p = ((ItemIssueImageBinding)binding).itemRoot.getLayoutParams();
        // The cell side is a third of the screen width after 96 is taken off it, so a 1080-pixel
        // screen gives (1080-96)/3 = 328. The context cast expects the list to sit in a
        // BaseActivity.
        int width = (DisplayUtils.getScreenWidth((BaseActivity) parent.getContext())-32*3)/3;
        p.width = width;
        p.height = width;
        ((ItemIssueImageBinding)binding).itemRoot.setLayoutParams(p);
        return new IssueImageVH((ItemIssueImageBinding) binding);
    }
}
