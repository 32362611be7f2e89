/*
 * Adapter for activity length rows that shows the whole list in one of two modes: plain items or
 * chart items. A single mode field covers every position. changeType flips the mode,
 * getItemViewType reports it for each row, and onCreateViewHolder picks the layout and holder from
 * that value.
 */
package com.raldania.commander.module.statistic.elements;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseDiffAdapter;
import com.raldania.commander.base.BaseViewHolder;
import com.raldania.commander.databinding.ItemActivityLengthBinding;
import com.raldania.commander.databinding.ItemActivityLengthChartBinding;

public class ActivityLengthAdapter extends BaseDiffAdapter {

    public static final int TYPE_NORMAL = 1;

    public static final int TYPE_CHART = 2;

    /**
     * Starts as TYPE_NORMAL, and only changeType changes it.
     */
    private int currentType = TYPE_NORMAL;


    public void changeType() {
        if (currentType == TYPE_NORMAL) {
            currentType = TYPE_CHART;
        } else {
            currentType = TYPE_NORMAL;
        }
        // A full refresh makes RecyclerView ask getItemViewType again, so the rows are rebuilt
        // with the other holder type.
        notifyDataSetChanged();
    }

    public int getCurrentType() {
        return currentType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder;
        // Any view type other than TYPE_NORMAL gets the chart layout and holder.
        if (viewType == TYPE_NORMAL) {
            ItemActivityLengthBinding binding = (ItemActivityLengthBinding) inflate(parent, R.layout.item_activity_length);
            viewHolder = new ActivityLengthVH(binding);
        } else {
            ItemActivityLengthChartBinding binding = (ItemActivityLengthChartBinding) inflate(parent, R.layout.item_activity_length_chart);
            viewHolder = new ActivityLengthChartVH(binding);
        }
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // The position is ignored, so all rows share the current mode.
        return currentType;
    }
}
