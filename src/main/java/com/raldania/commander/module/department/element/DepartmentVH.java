/*
 * Fills one department row. Each bind wraps the Department in a new DepartmentProvider and passes
 * it to the binding. Before that, it sets the row's top margin from the department's id.
 */
package com.raldania.commander.module.department.element;

import android.support.v7.widget.RecyclerView;

import com.raldania.commander.base.BaseViewHolder;
import com.raldania.commander.common.utils.DisplayUtils;
import com.raldania.commander.databinding.ItemDepartmentBinding;
import com.raldania.commander.module.department.model.Department;
import com.raldania.commander.module.department.model.DepartmentProvider;

public class DepartmentVH extends BaseViewHolder<Department, ItemDepartmentBinding>
{
    /**
     * Null until the first bind. It then holds the layout's own top margin, read before this
     * holder changes it, so rows with a non-negative id can get it back after a recycled holder
     * was shifted.
     */
    private Integer defaultTopMargin;

    public DepartmentVH(ItemDepartmentBinding binding)
    {
        super(binding);
    }

    @Override
    public void setData(Department t)
    {
        DepartmentProvider provider = new DepartmentProvider();
        provider.setData(t);

        // Negative ids set the top margin: -1 gets 16dp and other negatives get 0, turned into
        // pixels for the screen density. Other ids get back the layout's own top margin.
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) binding.departmentItem.getLayoutParams();
        // Read only once, so a margin changed by an earlier negative-id bind is never taken as the
        // default.
        if (defaultTopMargin == null)
        {
            defaultTopMargin = lp.topMargin;
        }
        if (t.getId() < 0)
        {
            int top = 0;
            if (t.getId() == -1)
            {
                top = 16;
            }

            // setMargins also sets left, right and bottom to 0. Example: id -1 gives 16dp on top,
            // and id -2 gives 0.
            lp.setMargins(0, DisplayUtils.dip2px(context, top), 0, 0);
            binding.departmentItem.setLayoutParams(lp);
        }
        else
        {
            // Only the top margin is restored, so left, right and bottom stay at whatever an
            // earlier negative-id bind set.
            lp.topMargin = defaultTopMargin;
            binding.departmentItem.setLayoutParams(lp);
        }

        binding.setProvider(provider);
    }
}
