/*
 * Builds alarm rows from the notification_alarm_item layout and, before each bind, hands every
 * holder the creation time of the item just above it in the list.
 */
package com.raldania.commander.module.notification.element;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseAdapter;
import com.raldania.commander.base.BaseViewHolder;
import com.raldania.commander.databinding.NotificationAlarmItemBinding;
import com.raldania.commander.module.notification.model.NotificationBase;

public class NotificationAlarmAdapter extends BaseAdapter {
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        NotificationAlarmItemBinding binding = (NotificationAlarmItemBinding) inflate(parent, R.layout.notification_alarm_item);
        return new NotificationAlarmVH(binding);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Row 0 has no predecessor and keeps the empty string; row 3, for example, reads item 2's
        // createdAt. Every item in tList must be a NotificationBase, or the cast fails.
        int lastPos = position - 1;
        String lastTime = "";
        if (position != 0) {
            NotificationBase base = (NotificationBase) tList.get(lastPos);
            lastTime = base.getCreatedAt();
        }
        NotificationAlarmVH vh = (NotificationAlarmVH) holder;
        // Set before the superclass bind, so the value is already in the holder when that bind
        // runs.
        vh.setLastTime(lastTime);
        super.onBindViewHolder(holder, position);
    }
}
