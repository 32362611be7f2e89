/*
 * The contract WheelView uses to build its rows: an item count, a view for each in-range index,
 * and a filler view for slots outside the data.
 */
package com.raldania.widget.wheel.adapters;

import android.view.View;
import android.view.ViewGroup;

/**
 * 滚轮的数据适配器
 */
public interface WheelViewAdapter {

    int getItemsCount();

    /**
     * index 处的行视图
     */
    View getItem(int index, View convertView, ViewGroup parent);

    /**
     * 超出数据范围的空行（用于首尾留白）
     */
    View getEmptyItem(View convertView, ViewGroup parent);
}
