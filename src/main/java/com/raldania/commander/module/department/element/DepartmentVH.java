package com.raldania.commander.module.department.element;

import android.support.v7.widget.RecyclerView;

import com.raldania.commander.base.BaseViewHolder;
import com.raldania.commander.common.utils.DisplayUtils;
import com.raldania.commander.databinding.ItemDepartmentBinding;
import com.raldania.commander.module.department.model.Department;
import com.raldania.commander.module.department.model.DepartmentProvider;

/**
 * Binds one department row through a DepartmentProvider.
 */
public class DepartmentVH extends BaseViewHolder<Department, ItemDepartmentBinding>
{
    public DepartmentVH(ItemDepartmentBinding binding)
    {
        super(binding);
    }

    @Override
    public void setData(Department t)
    {
        DepartmentProvider provider = new DepartmentProvider();
        provider.setData(t);

        // Only negative ids change the top margin: -1 gets 16dp and other negatives get 0. The
        // value is turned into pixels for the screen density.
        if (t.getId() < 0)
        {
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) binding.departmentItem.getLayoutParams();
            int top = 0;
            if (t.getId() == -1)
            {
                top = 16;
            }

            lp.setMargins(0, DisplayUtils.dip2px(context, top), 0, 0);
            binding.departmentItem.setLayoutParams(lp);
        }

        binding.setProvider(provider);
    }
}
