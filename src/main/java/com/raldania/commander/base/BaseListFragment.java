/*
 * Fragment counterpart of BaseListActivity. initViews builds the empty view from ctx, and
 * initListView wires the layout, an optional default divider, the adapter, the empty view and
 * scroll callbacks that call getNetData(true) or getNetData(false). Because ctx is set by inflate,
 * initViews must run after inflate.
 */
package com.raldania.commander.base;

import android.support.v7.widget.LinearLayoutManager;

import com.raldania.commander.R;
import com.raldania.commander.common.views.EmptyView;
import com.raldania.commander.common.views.MoreRecyclerView;
import com.raldania.widget.SimpleDividerItemDecoration;

public abstract class BaseListFragment extends BaseFragment {
    private EmptyView emptyView;
    protected BaseAdapter adapter;

    /**
     * Subclasses that override this must call super before initListView; otherwise emptyView is
     * still null there.
     */
    @Override
    public void initViews() {
        init();
    }

    private void init() {
        emptyView = new EmptyView(ctx);
    }

    abstract protected void getNetData(boolean getMore);

    protected void initListView(MoreRecyclerView view) {
        initListView(view, "暂无数据", true);
    }

    protected void initListView(MoreRecyclerView view, String worn, boolean decoration) {
        initListView(view, worn, decoration, R.mipmap.ic_no_note);
    }

    /**
     * Unlike the activity version, adapter is not checked for null here. When decoration is true,
     * a default SimpleDividerItemDecoration is added.
     */
    protected void initListView(MoreRecyclerView view, String worn, boolean decoration, int res) {

        LinearLayoutManager manager = new LinearLayoutManager(ctx);
        view.setLayoutManager(manager);
        if (decoration) {
            view.addItemDecoration(new SimpleDividerItemDecoration(true, ctx));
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
}
