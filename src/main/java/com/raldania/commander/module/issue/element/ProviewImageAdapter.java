/*
 * Pages through a list of upload items, building a new full-screen ImageView for each page and
 * handing it to the shared ImageLoader. Each page's view is also its key object, so
 * isViewFromObject compares by identity and destroyItem removes that same view. Replacing the list
 * through setData, together with getItemPosition, makes the pager drop and rebuild every page.
 */
package com.raldania.commander.module.issue.element;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.raldania.commander.base.BaseActivity;
import com.raldania.commander.common.imageloader.ImageLoader;
import com.raldania.commander.common.upload.UploadItem;
import com.raldania.commander.common.utils.TUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * One full-size image per page: the local file when the item has one, else its server url.
 */
public class ProviewImageAdapter extends PagerAdapter {

    private BaseActivity act;
    private List<UploadItem> data = new ArrayList<>();

    public ProviewImageAdapter(BaseActivity act) {
        this.act = act;
    }

    public void setData(List<UploadItem> list) {
        // Stores the caller's list itself, so later changes to that list appear only after another
        // notifyDataSetChanged.
        data = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(act);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        UploadItem item = data.get(position);
        // A non-empty local path takes priority. An item with a path is shown from disk, while one
        // with an empty path is loaded from its url.
        if (!TUtils.isEmpty(item.getImageItem().path)) {
            ImageLoader.getInstance().displayLocalImage(item.getImageItem().path, imageView);
        } else {
            ImageLoader.getInstance().displayImage(item.getUrl(), imageView);
        }
        // The view fills the page, and FIT_CENTER above scales the whole image inside it without
        // cropping.
        container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * Pages are rebuilt after setData, so a deleted image does not stay on screen.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
