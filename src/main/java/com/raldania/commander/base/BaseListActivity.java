/*
 * Activity base for one refreshable list. It builds an empty-state view in onCreate, and
 * initListView attaches a vertical layout, an optional divider, the subclass's adapter, that empty
 * view and a scroll listener. The view's refresh callback calls getNetData(false) and its get-more
 * callback calls getNetData(true), so subclasses load all their data in that one method. The
 * adapter field must be assigned before initListView is called.
 */
package com.raldania.commander.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;

import com.raldania.commander.R;
import com.raldania.commander.common.utils.CustiomDividerItemDecoration;
import com.raldania.commander.common.views.EmptyView;
import com.raldania.commander.common.views.MoreRecyclerView;
import com.raldania.widget.SimpleDividerItemDecoration;

public abstract class BaseListActivity extends BaseActivity {
    private EmptyView emptyView;
    protected BaseAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after BaseActivity.onCreate, so act is already set when EmptyView is built with it.
        init();
    }

    private void init() {
        emptyView = new EmptyView(act);
    }

    abstract protected void getNetData(boolean getMore);

    protected void initListView(MoreRecyclerView view) {
        // Uses the default no-data text, the default divider, the no-note image, and turns
        // decoration on.
        initListView(view, "暂无数据", null);
    }

    protected void initListView(MoreRecyclerView view, CustiomDividerItemDecoration decoration) {
        initListView(view, "暂无数据", decoration);
    }

    /**
     * Builds the decoration with zero for both numeric arguments and uses the width_divider
     * drawable as the line.
     */
    protected CustiomDividerItemDecoration getWideDivider() {
        CustiomDividerItemDecoration itemDecoration=new CustiomDividerItemDecoration(0,0,act);
        itemDecoration.setDivider(getResources().getDrawable(R.drawable.width_divider));
        return itemDecoration;
    }

    protected void initListView(MoreRecyclerView view, String worn, CustiomDividerItemDecoration decoration) {
        initListView(view, worn, decoration, R.mipmap.ic_no_note, true);
    }

    /**
     * Throws NullPointerException with a message asking for the adapter to be set up first when
     * adapter is null. With isHasItemDecoration, the given decoration is added, or a default
     * SimpleDividerItemDecoration when it is null. addItemDecoration stacks, so a second call on
     * the same view draws two dividers.
     */
    protected void initListView(MoreRecyclerView view, String worn, CustiomDividerItemDecoration decoration, int res, boolean isHasItemDecoration) {
        if (adapter == null) {
            throw new NullPointerException("请先初始化Adapter");
        }
        LinearLayoutManager manager = new LinearLayoutManager(act);
        view.setLayoutManager(manager);
        if (isHasItemDecoration) {
            if (decoration != null) {
                view.addItemDecoration(decoration);
            } else {
                view.addItemDecoration(new SimpleDividerItemDecoration(true, act));
            }

        }
        view.setAdapter(adapter);
        emptyView.setEmptyText(worn);
        emptyView.setEmptyImage(res);
        view.addEmptyView(emptyView);
        view.addScrollListener(new MoreRecyclerView.getMoreListener() {
            @Override
            public void getMore() {
                getNetData(true);
            }

            @Override
            public void refresh() {
                getNetData(false);
            }
        });
    }


    /**
     * Same setup as the one-argument form, but adds no divider.
     */
    protected void initListViewNoDivider(MoreRecyclerView view) {
        initListView(view, "暂无数据", null, R.mipmap.ic_no_note, false);
    }
}
