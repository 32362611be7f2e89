/*
 * Shows a list of Group items as item_group_manager rows and reports a tap on a row to an optional
 * listener, together with that row's group and position. GroupManagerVH fills each row, and
 * setArrowGone sets a flag that only hides the arrow on rows bound after it is set.
 */
package com.raldania.commander.module.group.element;

import android.view.View;
import android.view.ViewGroup;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseAdapter;
import com.raldania.commander.base.BaseViewHolder;
import com.raldania.commander.databinding.ItemGroupManagerBinding;
import com.raldania.commander.module.group.model.Group;

public class GroupManagerAdapter extends BaseAdapter<Group> {

    private GroupClick groupClick;
    private boolean goneArrow;

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemGroupManagerBinding binding = inflate(parent, R.layout.item_group_manager);
        return new GroupManagerVH(binding);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        Group group = tList.get(position);
        holder.setItemPostion(position);
        holder.setData(group);
        if (goneArrow){
            ((GroupManagerVH) holder).setArrowGone();
        }

        // A new listener is set on every bind, replacing the one left from the holder's previous
        // item, so a click reports this bind's group and position.
        holder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // groupClick is read when the click happens, so a listener set after binding still
                // gets clicks.
                if (groupClick != null) {
                    groupClick.onClick(holder.getBinding().getRoot(), group, position);
                }
            }
        });
    }

    public void setOnGroupClick(GroupClick groupClick) {
        this.groupClick = groupClick;
    }

    public void setArrowGone(){
        this.goneArrow = true;
    }

    public interface GroupClick {
        void onClick(View view, Group group, int pos);
    }
}
