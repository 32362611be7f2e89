/*
 * Holder for one work-hour row; setData hands the item straight to the generated binding, which
 * renders it through the layout's hour variable.
 */
package com.raldania.commander.module.worktable.element;

import com.raldania.commander.base.BaseViewHolder;
import com.raldania.commander.databinding.WorkHourItemBinding;
import com.raldania.commander.module.worktable.model.WorkHour;

public class WorkHourVH  extends BaseViewHolder<WorkHour,WorkHourItemBinding> {

    private WorkHourItemBinding binding;
    public WorkHourVH(WorkHourItemBinding b) {
        super(b);
        binding=b;
    }

    @Override
    public void setData(WorkHour data) {

        binding.setHour(data);
    }
}
