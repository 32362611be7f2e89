/*
 * Binds real-time machine items to rows, numbering each row by its position and passing one shared
 * state label to every holder it binds; the owning screen sets that label once through setType.
 */
package com.raldania.commander.module.worktable.element;

import android.view.ViewGroup;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseAdapter;
import com.raldania.commander.base.BaseViewHolder;
import com.raldania.commander.databinding.RealTimeItemBinding;
import com.raldania.commander.module.worktable.model.RealTimeItem;

public class RealTimeAdapter extends BaseAdapter {

    private String stateType ="";

    @Override
    public RealTimeVH onCreateViewHolder(ViewGroup parent, int viewType) {
        RealTimeItemBinding binding = (RealTimeItemBinding) inflate(parent,R.layout.real_time_item);
        RealTimeVH vh = new RealTimeVH(binding);

        return vh;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Row labels are one-based, so position 0 gets "1." and position 4 gets "5."; the label
        // and the state type are both written before the base binding runs.
        int sort = position + 1;
        ((RealTimeItem) tList.get(position)).setItemSort(sort +".");
        ((RealTimeVH) holder).setType(stateType);
        super.onBindViewHolder(holder, position);
    }

    public void setType(String type){
        this.stateType =type;
    }
}
