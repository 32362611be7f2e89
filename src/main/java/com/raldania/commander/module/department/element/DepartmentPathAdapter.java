/*
 * Shows a department's path as a row of segments. setData swaps in the segment list and a user
 * count. Each bind styles the segment by position: the last segment has the count appended, grey
 * text and no arrow. Every earlier segment has blue text and a visible arrow.
 */
package com.raldania.commander.module.department.element;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raldania.commander.R;
import com.raldania.commander.databinding.ItemDepartmentPathBinding;

import java.util.ArrayList;
import java.util.List;

public class DepartmentPathAdapter extends RecyclerView.Adapter<DepartmentPathAdapter.DepartmentPathVH>
{
    /**
     * Starts as an empty list, so getItemCount returns 0 until setData is called.
     */
    private List<String> paths = new ArrayList<>();
    /**
     * Appended only to the last segment's text.
     */
    private int userCount = 0;

    public void setData(List<String> paths, int userCount)
    {
        this.paths = paths;
        this.userCount = userCount;
    }

    @Override
    public DepartmentPathVH onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        ItemDepartmentPathBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_department_path, parent, false);
        DepartmentPathVH vh = new DepartmentPathVH(binding.getRoot());
        // The binding is kept on the holder so onBindViewHolder can reach the views without
        // looking them up again.
        vh.setBinding(binding);
        return vh;
    }

    @Override
    public void onBindViewHolder(DepartmentPathVH holder, int position)
    {
        ItemDepartmentPathBinding binding = holder.getBinding();

        // Example: with paths ["A", "B", "C"] and userCount 5, position 2 shows "C（5人）" in grey
        // with the arrow hidden, while positions 0 and 1 show "A" and "B" in blue with arrows.
        if (position == paths.size() - 1)
        {
            String departmentInfo = paths.get(position) + "（" + userCount + "人）";
            binding.setPath(departmentInfo);
            binding.ivArrow.setVisibility(View.GONE);
            binding.tvPath.setTextColor(Color.parseColor("#9d9d9d"));
        }
        else
        {
            // The visibility and colour are set again here because a recycled holder may still
            // carry the last-segment styling.
            binding.setPath(paths.get(position));
            binding.ivArrow.setVisibility(View.VISIBLE);
            binding.tvPath.setTextColor(Color.parseColor("#0D9CE6"));
        }
    }

    @Override
    public int getItemCount()
    {
        return paths.size();
    }

    static class DepartmentPathVH extends RecyclerView.ViewHolder
    {
        private ItemDepartmentPathBinding binding;

        public ItemDepartmentPathBinding getBinding()
        {
            return binding;
        }

        public void setBinding(ItemDepartmentPathBinding binding)
        {
            this.binding = binding;
        }

        public DepartmentPathVH(View itemView)
        {
            super(itemView);
        }
    }
}
