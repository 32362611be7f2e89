/*
 * Fragment base with a data-binding inflate helper that also caches the host activity as ctx, and
 * with toolbar setup that installs the toolbar as the host's action bar with a white title.
 * Subclasses implement initViews.
 */
package com.raldania.commander.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.raldania.commander.R;
import com.raldania.library.utils.log.MLog;

public abstract class BaseFragment extends Fragment {
    /**
     * Set only inside inflate, so it stays null until a subclass calls inflate; BaseListFragment
     * builds its empty view from it.
     */
    protected BaseActivity ctx;

    public <T extends ViewDataBinding> T inflate(int layout, @Nullable ViewGroup container) {
        MLog.e("BaseFragment inflate ");
        // Throws ClassCastException if the host activity is not a BaseActivity.
        ctx = (BaseActivity) getActivity();
        return DataBindingUtil.inflate(LayoutInflater.from(ctx), layout, container, false);
    }

    public void initToolbar(BaseActivity activity, Toolbar toolbar, CharSequence title) {
        initToolbar(activity, toolbar, title, R.mipmap.ic_back, true);
    }

    public Toolbar initToolbar(BaseActivity activity, Toolbar toolbar, CharSequence title, int icon, boolean isBack) {
        toolbar.setTitleTextColor(0xFFFFFFFF);
        toolbar.setTitle(title);
        activity.setSupportActionBar(toolbar);
        return toolbar;
    }

    abstract public void initViews();
}
