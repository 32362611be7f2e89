/*
 * Wraps a RecyclerView in a SwipeRefreshLayout with a frame for an empty-state view, for lists
 * loaded page by page. A pull calls refresh() on the listener, and scrolling to the last item
 * calls getMore() unless loading is under way or the last page came back short. The caller calls
 * loadStart before a fetch and loadFinish with the result, which clears the loading flag, stops
 * the spinner, passes the list to the adapter and shows the empty frame only when the adapter
 * holds nothing. The adapter must be set before any of these, as it is used directly.
 */
package com.raldania.commander.common.views;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseAdapter;
import com.raldania.commander.base.BaseModel;
import com.raldania.library.utils.prompt.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用下拉刷新上拉加载的RecyclerView
 */

public class MoreRecyclerView<T extends BaseModel> extends RelativeLayout implements SwipeRefreshLayout.OnRefreshListener {
    private Context ctx;
    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView recyclerView;
    private BaseAdapter adapter;
    private RecyclerView.LayoutManager layoutManager;
    private getMoreListener getMoreListener;
    private List<T> dataList = new ArrayList<>();
    /**
     * Set by loadStart and cleared by loadFinish; while true, reaching the end does not call
     * getMore.
     */
    private boolean isLoading;
    /**
     * Starts at 1; only the two-argument loadFinish increments it, when it accepts a list, and
     * onRefresh does not reset it.
     */
    private int currentPage = 1;
    /**
     * Cleared when a loaded page has fewer than 10 items; onRefresh and the two-argument
     * loadFinish can set it back.
     */
    private boolean hasMore = true;
    private FrameLayout emptyContent;

    public MoreRecyclerView(Context context) {
        super(context);
        this.ctx = context;
        initViews();
    }

    public MoreRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.ctx = context;
        initViews();
    }


    public MoreRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.ctx = context;
        initViews();
    }

    private void initViews() {
        View.inflate(ctx, R.layout.view_more_recycler, this);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh);
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.company_blue);
        emptyContent = (FrameLayout) findViewById(R.id.empty_content);
    }

    public void addEmptyView(View emptyView) {
        if (emptyView != null) {
            emptyContent.addView(emptyView);
        }
    }

    public View getEmptyView() {
        return emptyContent;
    }

    public RecyclerView getList() {
        return recyclerView;
    }

    public void scrollTop() {
        recyclerView.smoothScrollToPosition(0);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        recyclerView.addItemDecoration(decoration);
    }

    public void setAdapter(BaseAdapter adapter) {
        this.adapter = adapter;
        recyclerView.setAdapter(this.adapter);
    }

    /**
     * The scroll listener casts this to LinearLayoutManager, so end-of-list loading needs that
     * type or a subclass.
     */
    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        recyclerView.setLayoutManager(layoutManager);
    }

    public void loadFinish(List<T> list) {
        // Fewer than 10 items marks the last page, e.g. 7 items clear hasMore; this form never
        // sets it back to true and leaves currentPage alone.
        if (list != null && list.size() < 10) {
            hasMore = false;
        }
        isLoading = false;
        swipeRefreshLayout.setRefreshing(false);
        // A null list only clears the loading state and spinner, keeping the old data.
        if (list != null) {
            dataList = list;
            adapter.setData(list);
            if (hasData()){
                emptyContent.setVisibility(GONE);
            }else {
                emptyContent.setVisibility(VISIBLE);
            }
        }
    }

    public void loadFinish(List<T> list, boolean shouldToast) {
        // Here hasMore is recomputed on every call, so a null list or one of 10 or more items sets
        // it to true.
        if (list != null && list.size() < 10) {
            hasMore = false;
        } else {
            hasMore = true;
        }
        isLoading = false;
        swipeRefreshLayout.setRefreshing(false);
        // A list is accepted if it has items, if the adapter is empty, or if no toast is wanted;
        // otherwise, e.g. an empty page while 20 items show and shouldToast is true, the old data
        // stays, the page is not advanced and a no-more-data toast appears.
        if (list != null && list.size() > 0 || adapter.getData().size() <= 0 || !shouldToast) {
            dataList = list;
            currentPage++;
            adapter.setData(list);
            if (hasData()){
                emptyContent.setVisibility(GONE);
            }else {
                emptyContent.setVisibility(VISIBLE);
            }
        } else {
            ToastUtil.toastColor(ctx, "已经没有更多数据.");
        }
    }

    /**
     * Replaces the adapter's data and scrolls to the top without touching the loading flag,
     * spinner, hasMore, currentPage or the list getDataList returns.
     */
    public void freshData(List<T> datas) {
        if (datas != null) {
            adapter.setData(datas);
            recyclerView.smoothScrollToPosition(0);
            if (hasData()){
                emptyContent.setVisibility(GONE);
            }else {
                emptyContent.setVisibility(VISIBLE);
            }
        }
    }

    public List<T> getDataList() {
        return dataList;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    /**
     * Counts the adapter's items, not dataList.
     */
    public boolean hasData() {
        return adapter.getData().size() > 0;
    }

    public void loadStart() {
        isLoading = true;
        swipeRefreshLayout.setRefreshing(true);
    }

    /**
     * Turns swipe-to-refresh off.
     */
    public void enableRefresh() {
        swipeRefreshLayout.setEnabled(false);
    }

    public void addScrollListener(getMoreListener listener) {
        getMoreListener = listener;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                                             @Override
                                             public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                                                 super.onScrollStateChanged(recyclerView, newState);
                                                 // Runs on each scroll state change; with 20 items
                                                 // and item 19 visible last, getMore fires, so the
                                                 // listener should call loadStart or each further
                                                 // state change at the end fires it again.
                                                 int lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                                                 if (lastVisibleItemPosition == recyclerView.getLayoutManager().getItemCount() - 1
                                                         && !isLoading && hasMore) {
                                                     getMoreListener.getMore();
                                                 }
                                             }
                                         }
        );
    }

    @Override
    public void onRefresh() {
        // Only hasMore is reset; the listener must reset the page with setCurrentPage if it needs
        // to.
        hasMore = true;
        if (getMoreListener != null) {
            getMoreListener.refresh();
        }
    }

    public void hasMore() {
        if (!hasMore) {
            ToastUtil.toastColor(ctx, "已经没有更多数据.");
        }
    }

    public interface getMoreListener {
        void getMore();

        void refresh();
    }
}
