/*
 * Adapter that builds a WorkTimeVH for every row from the work_time_item layout; item storage and
 * binding come from the BaseAdapter it extends.
 */
package com.raldania.commander.module.machine.element;

import android.view.ViewGroup;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseAdapter;
import com.raldania.commander.base.BaseViewHolder;
import com.raldania.commander.databinding.WorkTimeItemBinding;

public class WorkTimeAdapter extends BaseAdapter {

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        WorkTimeItemBinding binding = (WorkTimeItemBinding) inflate(parent, R.layout.work_time_item);
        return new WorkTimeVH(binding);
    }
}
