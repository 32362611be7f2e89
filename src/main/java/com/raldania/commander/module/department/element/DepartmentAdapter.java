/*
 * Shows Department items in a list: each row is inflated from the item_department layout and
 * wrapped in a DepartmentVH. The viewType argument is ignored, so every row uses that one layout.
 */
package com.raldania.commander.module.department.element;

import android.view.ViewGroup;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseAdapter;
import com.raldania.commander.base.BaseViewHolder;
import com.raldania.commander.databinding.ItemDepartmentBinding;
import com.raldania.commander.module.department.model.Department;

public class DepartmentAdapter extends BaseAdapter<Department> {
    @Override
    public BaseViewHolder<Department, ItemDepartmentBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemDepartmentBinding binding = inflate(parent, R.layout.item_department);
        return new DepartmentVH(binding);
    }
}
