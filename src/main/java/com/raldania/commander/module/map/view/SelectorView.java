/*
 * Picker view over a tree of SelectItem. The left list shows the items passed to setData. In
 * TYPE_TWO mode, clicking an item that has children highlights it and fills the right list with
 * those children. Clicking a childless item, any left item in TYPE_ONE mode, or any right item is
 * reported to the OnCheckListener. The mode is fixed by the constructor, and checkType applies it
 * at the end of initViews.
 */
package com.raldania.commander.module.map.view;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseAdapter;
import com.raldania.commander.common.selector.machineselector.SelectItem;
import com.raldania.library.utils.prompt.ToastUtil;
import com.raldania.widget.SimpleDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class SelectorView extends LinearLayout {

    /**
     * TYPE_ONE hides the right list and reports left clicks at once. TYPE_TWO shows both columns.
     */
    public final static int TYPE_ONE = 1;
    public final static int TYPE_TWO = 2;
    private RecyclerView leftList;
    private SelectorLeftAdapter leftAdapter;
    private RecyclerView rightList;
    private SelectorRightAdapter rightAdapter;
    private List<SelectItem> selectItemList = new ArrayList<>();
    private List<SelectItem> rightItemList = new ArrayList<>();
    private Context ctx;
    private int selectorType;
    private OnCheckListener checkListener;

    public SelectorView(Context context, int type) {
        super(context);
        ctx = context;
        selectorType = type;
        initViews();
    }

    /**
     * This constructor leaves selectorType at 0, which matches neither type. Left clicks then do
     * nothing, and the right list keeps the visibility set in the layout.
     */
    public SelectorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        ctx = context;
        initViews();
    }

    public void setData(List<SelectItem> list) {
        // A null or empty list only shows an error toast and leaves the current rows in place.
        if (list == null || list.size() < 1) {
            ToastUtil.toastColor(ctx, "获取数据失败，请稍后再试");
        } else {
            selectItemList = list;
            leftAdapter.setData(list);
        }

    }

    private void initViews() {
        inflate(ctx, R.layout.view_selector, this);
        setOrientation(HORIZONTAL);
        setBackgroundColor(Color.parseColor("#f7f7f7"));

        leftList = (RecyclerView) findViewById(R.id.rv_selector_left);
        leftAdapter = new SelectorLeftAdapter();
        LinearLayoutManager left = new LinearLayoutManager(ctx);

        leftList.setAdapter(leftAdapter);
        leftList.addItemDecoration(new SimpleDividerItemDecoration(true, ctx));
        leftList.setLayoutManager(left);
        // The click handler reads selectorType and checkListener when each click happens, so
        // setOnCheckListener may be called after construction.
        leftAdapter.setOnItemClick(new BaseAdapter.OnItemClick<SelectItem>() {
            @Override
            public void itemClick(SelectItem selectItem, int position) {
                if (selectorType == TYPE_ONE) {
                    if (checkListener != null) {
                        checkListener.check(selectItem);
                    }
                } else if (selectorType == TYPE_TWO) {
                    // The whole left list is redrawn so that both the previously checked row and
                    // the clicked row rebind with their new check flags.
                    leftAdapter.setCheckPostion(position);
                    leftAdapter.notifyDataSetChanged();
                    // An item with children opens them on the right without notifying the
                    // listener. Only a childless item is reported as the final choice.
                    if (selectItem != null && selectItem.getChildren().size() > 0) {
                        rightItemList = selectItem.getChildren();
                        rightAdapter.setData(selectItem.getChildren());
                    } else if (selectItem != null && checkListener != null){
                        checkListener.check(selectItem);
                    }

                }
            }
        });

        rightList = (RecyclerView) findViewById(R.id.rv_selector_right);
        rightAdapter = new SelectorRightAdapter();
        LinearLayoutManager right = new LinearLayoutManager(ctx);
        rightList.setLayoutManager(right);
        rightList.addItemDecoration(new SimpleDividerItemDecoration(true, ctx));
        rightList.setAdapter(rightAdapter);
        // A right-column item is always a final choice and goes straight to the listener when one
        // is set.
        rightAdapter.setOnItemClick(new BaseAdapter.OnItemClick<SelectItem>() {
            @Override
            public void itemClick(SelectItem o, int position) {
                if(checkListener!=null){
                    checkListener.check(o);
                }
            }
        });
        // Runs after rightList is found, because checkType changes its visibility.
        checkType();

    }

    /**
     * Type values other than the two constants leave rightList as the layout defines it.
     */
    private void checkType() {
        switch (selectorType) {
            case TYPE_ONE:
                rightList.setVisibility(GONE);
                break;
            case TYPE_TWO:
                rightList.setVisibility(VISIBLE);
                break;
        }
    }

    public void setOnCheckListener(OnCheckListener listener){
        this.checkListener=listener;
    }

    public interface OnCheckListener{

        void check(SelectItem s);
    }

}
