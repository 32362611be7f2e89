/*
 * Base screen for search lists: it reads a MachineFilterModel from the launching intent, lets the
 * view setup run, then wires the search box and the list's paging callbacks to the abstract
 * doSearch. A search submitted from the keyboard stores its trimmed text in filterModel, and later
 * load-more and refresh calls reuse that stored text rather than whatever is typed at the moment.
 * The initListView overloads fill in defaults and funnel into one method that needs adapter to be
 * assigned beforehand.
 */
package com.raldania.commander.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.raldania.commander.R;
import com.raldania.commander.common.filter.model.MachineFilterModel;
import com.raldania.commander.common.utils.CustiomDividerItemDecoration;
import com.raldania.commander.common.views.EmptyView;
import com.raldania.commander.common.views.MoreRecyclerView;
import com.raldania.commander.databinding.ActivityBaseSearchBinding;
import com.raldania.widget.SimpleDividerItemDecoration;

public abstract class BaseSearchActivity extends BaseActivity {

    protected ActivityBaseSearchBinding binding;
    /**
     * Must be assigned before any initListView call, or the last overload throws.
     */
    protected BaseAdapter adapter;
    protected MachineFilterModel filterModel;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = setContent(R.layout.activity_base_search);
        Intent intent = getIntent();
        if (intent != null) {
            // Same key as FilterRoute.MACHINE_FILTER; a missing extra falls back to a new empty
            // model.
            filterModel = (MachineFilterModel) intent.getSerializableExtra("machine_filter");
            if (filterModel == null) {
                filterModel = new MachineFilterModel();
            }
        }

        // Runs after setContent and after filterModel is set, so the view setup it performs can
        // read both binding and filterModel.
        initViews();

        binding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Mirrors each keystroke into the layout's name variable; no search is started
                // here.
                binding.setName(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        // Saved before searching so that paging and refresh reuse the same key.
                        filterModel.setSearchText(v.getText().toString().trim());
                        // false starts the results over instead of loading another page.
                        doSearch(v.getText().toString().trim(), false);
                        break;
                    default:
                        break;
                }
                // Returning false reports the action as not handled by this listener.
                return false;
            }
        });

        binding.searchList.addScrollListener(new MoreRecyclerView.getMoreListener() {
            @Override
            public void getMore() {
                // Next page of the last submitted search, marked by true.
                doSearch(filterModel.getSearchText(), true);
            }

            @Override
            public void refresh() {
                // Refresh repeats the stored search from the start.
                doSearch(filterModel.getSearchText(), false);
            }
        });
    }

    /**
     * key is the text to search for; isGetMore is true when another page of the same search is
     * wanted and false when results start over, as for a keyboard search or a refresh.
     */
    protected abstract void doSearch(String key, boolean isGetMore);


    public void finishSearch(View view) {
        finish();
    }

    public void clearSearchInput(View view) {
        // setText also fires onTextChanged, so the bound name is cleared as well; resetting the
        // stored text stops paging from reusing the old key.
        binding.searchEdit.setText("");
        filterModel.setSearchText("");
    }


    /**
     * 初始化使用默认分隔栏的列表
     */
    protected void initListView(MoreRecyclerView recyclerView) {
        // Default empty text and a null decoration, which the final overload replaces with a
        // SimpleDividerItemDecoration.
        initListView(recyclerView, "暂无数据", null);
    }

    /**
     * 初始化使用指定分隔栏的列表
     */
    protected void initListView(MoreRecyclerView recyclerView, CustiomDividerItemDecoration itemDecoration) {
        initListView(recyclerView, "暂无数据", itemDecoration);
    }


    /**
     * 宽分隔条
     */
    protected CustiomDividerItemDecoration getWideDivider() {
        // A new decoration per call, so each list gets its own instance carrying the width_divider
        // drawable.
        CustiomDividerItemDecoration decoration = new CustiomDividerItemDecoration(0, 0, act);
        decoration.setDivider(getResources().getDrawable(R.drawable.width_divider));

        return decoration;
    }

    protected void initListView(MoreRecyclerView recyclerView, String emptyText, CustiomDividerItemDecoration
            itemDecoration) {
        // Adds the default empty image R.mipmap.ic_no_note.
        initListView(recyclerView, emptyText, itemDecoration, R.mipmap.ic_no_note);
    }

    /**
     * 初始化带分隔栏和空数据界面的列表
     */
    protected void initListView(MoreRecyclerView recyclerView, String emptyText, CustiomDividerItemDecoration
            itemDecoration, int empImage) {
        // Checked first so that, without an adapter, this throws before the list gets a layout
        // manager or decoration.
        if (adapter == null) {
            throw new NullPointerException("请先初始化Adapter");
        }

        LinearLayoutManager manager = new LinearLayoutManager(act);
        recyclerView.setLayoutManager(manager);
        //添加分隔栏
        if (itemDecoration != null) {
            //自定义的分隔栏
            recyclerView.addItemDecoration(itemDecoration);
        } else {
            // No custom decoration given: fall back to a SimpleDividerItemDecoration.
            recyclerView.addItemDecoration(new SimpleDividerItemDecoration(true, act));
        }

        recyclerView.setAdapter(adapter);

        //显示Empty界面
        EmptyView emptyView = new EmptyView(act);
        emptyView.setEmptyText(emptyText);
        emptyView.setEmptyImage(empImage);
        // The empty view is built per call with the given text and image and handed to the list.
        recyclerView.addEmptyView(emptyView);
    }
}
