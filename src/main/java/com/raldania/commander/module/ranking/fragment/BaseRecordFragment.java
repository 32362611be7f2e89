/*
 * Base for the ranking list fragments: a subclass builds its adapter, then hands its recycler view
 * to initListView, which sets the layout, dividers, the adapter, an empty placeholder and a
 * refresh hook that reruns getNetData.
 */
package com.raldania.commander.module.ranking.fragment;

import android.support.v7.widget.LinearLayoutManager;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseAdapter;
import com.raldania.commander.base.BaseFragment;
import com.raldania.commander.common.views.EmptyView;
import com.raldania.commander.common.views.MoreRecyclerView;
import com.raldania.widget.SimpleDividerItemDecoration;

public abstract class BaseRecordFragment extends BaseFragment {
    /**
     * True once a fetch has started, so later visibility changes don't fetch again.
     */
    protected boolean mIsLoadedData = false;
    /**
     * Set when the page is shown before its view exists, so onCreateView fetches right after
     * inflating.
     */
    protected boolean isFirstLoad = false;
    protected BaseAdapter adapter;
    private EmptyView emptyView;

    public abstract void getNetData();

    @Override
    public void initViews() {
    }

    /**
     * Attaches the adapter field as it is at call time, so a subclass must assign adapter before
     * calling this.
     */
    protected void initListView(MoreRecyclerView mRecyclerView) {
        emptyView = new EmptyView(ctx);
        LinearLayoutManager manager = new LinearLayoutManager(ctx);
        mRecyclerView.setLayoutManager(manager);

        mRecyclerView.addItemDecoration(new SimpleDividerItemDecoration(true, ctx));
        mRecyclerView.setAdapter(adapter);
        emptyView.setEmptyImage(R.mipmap.ic_no_note);
        emptyView.setEmptyText("暂无数据");
        mRecyclerView.addEmptyView(emptyView);
        mRecyclerView.addScrollListener(new MoreRecyclerView.getMoreListener() {
            @Override
            public void refresh() {
                getNetData();
            }

            @Override
            public void getMore() {

            }
        });
    }
}
