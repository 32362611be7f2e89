/*
 * Binds work-hour items to rows through WorkHourVH, writing a one-based sort label into each item
 * before the base binding runs.
 */
package com.raldania.commander.module.worktable.element;

import android.view.ViewGroup;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseAdapter;
import com.raldania.commander.base.BaseViewHolder;
import com.raldania.commander.databinding.WorkHourItemBinding;
import com.raldania.commander.module.worktable.model.WorkHour;

public class WorkHourAdapter extends BaseAdapter {
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        WorkHourItemBinding binding = (WorkHourItemBinding) inflate(parent, R.layout.work_hour_item);
        return new WorkHourVH(binding);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Position 0 becomes "1." and position 9 becomes "10."; the label is stored on the item
        // itself, so it is rewritten on each rebind.
        int sort = position+1;
        ((WorkHour)tList.get(position)).setItem_sort(sort+".");

        super.onBindViewHolder(holder, position);
    }
}
