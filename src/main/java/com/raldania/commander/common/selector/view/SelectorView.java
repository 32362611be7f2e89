/*
 * Builds its tab bar and lists in code. setData creates one tab and one hidden RecyclerView for
 * each item. selectTab shows only the chosen list and fetches its rows the first time it is
 * selected. check reports a tapped row. The lists items, tabs and lists and the array loaded all
 * share one index, so position i in each describes the same tab.
 */
package com.raldania.commander.common.selector.view;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raldania.commander.common.selector.machineselector.SelectHelper;
import com.raldania.commander.common.selector.machineselector.SelectItem;
import com.raldania.commander.common.selector.machineselector.SelectorAdapter;
import com.raldania.commander.common.selector.machineselector.SelectorType;
import com.raldania.commander.common.utils.DisplayUtils;
import com.raldania.commander.module.machine.MachineIndex;
import com.raldania.widget.SimpleDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * Drop-down filter: one tab per item given to setData (its type says which list the tab loads:
 * SelectorType.TYPE_GROUP / TYPE_CATEGORY / TYPE_PROJECT), under the tabs the list of that tab.
 * A tapped row is reported with the tab's type set on it ("全部" has id -1), and the view hides.
 */
public class SelectorView extends LinearLayout {

    private LinearLayout tabBar;
    private LinearLayout listContainer;
    private List<SelectItem> items = new ArrayList<>();
    private List<TextView> tabs = new ArrayList<>();
    private List<RecyclerView> lists = new ArrayList<>();
    /**
     * Records, for each tab, whether its rows were requested. setData replaces the array, so the
     * tabs of new data load again.
     */
    private boolean[] loaded = new boolean[0];
    /**
     * Index of the last selected tab, which show reopens on.
     */
    private int current;
    private OnItemCheckListener listener;

    public SelectorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        tabBar = new LinearLayout(getContext());
        tabBar.setOrientation(HORIZONTAL);
        addView(tabBar, new LayoutParams(LayoutParams.MATCH_PARENT, DisplayUtils.dip2px(getContext(), 44)));
        listContainer = new LinearLayout(getContext());
        listContainer.setOrientation(VERTICAL);
        addView(listContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setVisibility(GONE);
    }

    public void setData(List<SelectItem> list) {
        // The given list is stored as is, not copied. All old tabs and lists are removed first, so
        // the index-matched collections are rebuilt from empty.
        items = list;
        tabBar.removeAllViews();
        listContainer.removeAllViews();
        tabs.clear();
        lists.clear();
        // The new array marks every tab as not loaded, and current goes back to the first tab.
        loaded = new boolean[list.size()];
        current = 0;
        for (int i = 0; i < list.size(); i++) {
            // Each listener captures its own index, so a tab and its list always report their own
            // position.
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setText(list.get(i).getTitle());
            tab.setGravity(Gravity.CENTER);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectTab(index);
                }
            });
            // A width of 0 with weight 1 gives every tab an equal share of the bar.
            tabBar.addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            tabs.add(tab);

            RecyclerView recyclerView = new RecyclerView(getContext());
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.addItemDecoration(new SimpleDividerItemDecoration(true, getContext()));
            SelectorAdapter adapter = new SelectorAdapter();
            adapter.setOnItemClick(new SelectorAdapter.onItemClick<SelectItem>() {
                @Override
                public void itemClick(SelectItem item) {
                    check(index, item);
                }
            });
            recyclerView.setAdapter(adapter);
            recyclerView.setVisibility(GONE);
            listContainer.addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            lists.add(recyclerView);
        }
    }

    /**
     * Opens the view on the current tab, or closes it when it is open.
     */
    public void show() {
        // Works as a toggle. When there are no items, a hidden view stays hidden.
        if (getVisibility() == VISIBLE) {
            setVisibility(GONE);
        } else if (!items.isEmpty()) {
            setVisibility(VISIBLE);
            // Selecting the tab on open triggers the first fetch for the current tab if it has not
            // run yet.
            selectTab(current);
        }
    }

    public void setOnItemCheckListner(OnItemCheckListener listener) {
        this.listener = listener;
    }

    private void selectTab(int index) {
        current = index;
        for (int i = 0; i < lists.size(); i++) {
            lists.get(i).setVisibility(i == index ? VISIBLE : GONE);
            tabs.get(i).setTextColor(i == index ? Color.parseColor("#0D9CE6") : Color.DKGRAY);
        }
        // The flag is set before the fetch, so reopening or tapping the tab again does not request
        // the same list twice, even while the first request is still running.
        if (!loaded[index]) {
            loaded[index] = true;
            load(items.get(index).getType(), lists.get(index));
        }
    }

    private void load(int type, RecyclerView list) {
        // A type other than the three handled here leaves the list empty, and the loaded flag
        // still stays set.
        switch (type) {
            case SelectorType.TYPE_GROUP:
                SelectHelper.getGroupData(MachineIndex.getParams(), MachineIndex.getRepo(), list);
                break;
            case SelectorType.TYPE_CATEGORY:
                SelectHelper.getCategoryData(MachineIndex.getParams(), MachineIndex.getRepo(), list);
                break;
            case SelectorType.TYPE_PROJECT:
                SelectHelper.getProjectData(MachineIndex.getParams(), MachineIndex.getRepo(), list);
                break;
        }
    }

    private void check(int index, SelectItem item) {
        SelectItem tab = items.get(index);
        // The row is tagged with its tab's type so the listener can tell which filter changed. For
        // example, a row tapped under a category tab arrives with the category type.
        item.setType(tab.getType());
        // A row with a negative id, such as the "全部" entry with id -1, puts back the tab's own
        // title instead of the row's title.
        tabs.get(index).setText(item.getId() < 0 ? tab.getTitle() : item.getTitle());
        setVisibility(GONE);
        if (listener != null) {
            listener.itemCheck(item);
        }
    }

    public interface OnItemCheckListener {
        void itemCheck(SelectItem item);
    }
}
