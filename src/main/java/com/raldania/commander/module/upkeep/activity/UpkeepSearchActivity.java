/*
 * Searches upkeep plans by typed text and lists the matches, opening the detail screen when a row
 * is tapped. doSearch stores the text in a filter kept for the activity's life, and getNetData
 * sends that filter and fills searchList with the result. Pull-to-refresh repeats the last search
 * by calling doSearch with the stored text. initList is called from onCreate after the base
 * onCreate, and the empty initViews override leaves all list setup to it.
 */
package com.raldania.commander.module.upkeep.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseAdapter;
import com.raldania.commander.base.BaseSearchActivity;
import com.raldania.commander.common.http.ApiInfo;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.commander.common.utils.CustiomDividerItemDecoration;
import com.raldania.commander.common.utils.TUtils;
import com.raldania.commander.common.views.EmptyView;
import com.raldania.commander.common.views.MoreRecyclerView;
import com.raldania.commander.module.issue.model.IssueAndUpkeepFilter;
import com.raldania.commander.module.upkeep.UpkeepIndex;
import com.raldania.commander.module.upkeep.UpkeepRouter;
import com.raldania.commander.module.upkeep.element.UpkeepAdapter;
import com.raldania.commander.module.upkeep.model.ListUpkeep;
import com.raldania.commander.module.upkeep.model.Upkeep;

public class UpkeepSearchActivity extends BaseSearchActivity {

    private UpkeepAdapter adapter;
    /**
     * One filter serves every search; only its search text is changed here, so its other fields
     * keep their defaults.
     */
    private IssueAndUpkeepFilter filter = new IssueAndUpkeepFilter();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.searchEdit.setHint("搜索机械名称、标题、问题描述");
        initList();
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void doSearch(String t, boolean getMore) {
        // Empty text shows a toast and sends nothing; getMore is not read, so every call sends the
        // same request with the new text.
        if (TUtils.isEmpty(t)) {
            showToast("请输入搜索内容");
        } else {
            filter.setSearchText(t);
            getNetData();
        }
    }

    private void getNetData() {
        UpkeepIndex.getApi().getUpkeepList(UpkeepIndex.getParams().getUpkeepListParams(filter), new SimpleNetCallback<ListUpkeep>() {
            @Override
            public void onStart() {
                binding.searchList.loadStart();
            }

            @Override
            public void onSuccess(ListUpkeep listUpkeep) {
                binding.searchList.loadFinish(listUpkeep.getData());
            }

            @Override
            public void onError(ApiInfo error) {
                // loadFinish(null) ends the loading state that onStart began, so a failed request
                // does not leave the list loading.
                binding.searchList.loadFinish(null);
                showToast(error.getMessage());
            }
        });
    }

    private void initList() {
        LinearLayoutManager manager = new LinearLayoutManager(act);
        binding.searchList.setLayoutManager(manager);
        // Divider built with zero for both numeric arguments and drawn from the width_divider
        // drawable.
        CustiomDividerItemDecoration decoration = new CustiomDividerItemDecoration(0, 0, act);
        decoration.setDivider(getResources().getDrawable(R.drawable.width_divider));

        EmptyView emptyView = new EmptyView(act);
        emptyView.setEmptyText("暂无保养计划");
        emptyView.setEmptyImage(R.mipmap.ic_no_note);
        binding.searchList.addEmptyView(emptyView);
        binding.searchList.addItemDecoration(decoration);
        adapter = new UpkeepAdapter();
        binding.searchList.setAdapter(adapter);
        // getMore does nothing, so reaching the end loads no further rows; refresh reuses the
        // stored text, and with none stored it shows the toast instead of a request.
        binding.searchList.addScrollListener(new MoreRecyclerView.getMoreListener() {
            @Override
            public void getMore() {

            }

            @Override
            public void refresh() {
                doSearch(filter.getSearchText(), false);
            }
        });

        adapter.setOnItemClick(new BaseAdapter.OnItemClick<Upkeep>() {
            @Override
            public void itemClick(Upkeep upkeep, int position) {
                // The id is turned into a String by concatenation, as upkeepDetail takes it.
                UpkeepRouter.upkeepDetail(act, upkeep.getId() + "");
            }
        });
    }
}
