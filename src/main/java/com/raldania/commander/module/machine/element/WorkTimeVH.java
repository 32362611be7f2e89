/*
 * Binds one WorkTime to its row, and writes the date cell from the item's date together with
 * today's month and day.
 */
package com.raldania.commander.module.machine.element;

import com.raldania.commander.base.BaseViewHolder;
import com.raldania.commander.common.utils.GeneralTools;
import com.raldania.commander.databinding.WorkTimeItemBinding;
import com.raldania.commander.module.machine.model.WorkTime;

public class WorkTimeVH extends BaseViewHolder<WorkTime,WorkTimeItemBinding>{
    private WorkTimeItemBinding binding;
    private String currentDate;
    public WorkTimeVH(WorkTimeItemBinding binding) {
        super(binding);
        this.binding = binding;
        // The reference date is read once, as "MM-dd", when the holder is created, and every later
        // setData call reuses it.
        currentDate= GeneralTools.formatTime(System.currentTimeMillis(),"MM-dd");
    }

    @Override
    public void setData(WorkTime workTime) {
        binding.setWorkTime(workTime);
        // The text is whatever GeneralTools.subDate returns for the item's date and the captured
        // date, not the raw date.
        binding.itemDate.setText(GeneralTools.subDate(workTime.getDate(),currentDate));
    }
}
