/*
 * Builds the rows of an attendance statistics list. Every view type inflates
 * item_attendance_statistic and wraps the binding in an AttendanceStatisticVH.
 */
package com.raldania.commander.module.statistic.elements;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseDiffAdapter;
import com.raldania.commander.databinding.ItemAttendanceStatisticBinding;

public class AttendanceStatisticAdapter extends BaseDiffAdapter {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cast depends on inflate returning the binding generated for this layout.
        ItemAttendanceStatisticBinding binding = (ItemAttendanceStatisticBinding) inflate(parent, R.layout.item_attendance_statistic);
        return new AttendanceStatisticVH(binding);
    }
}
