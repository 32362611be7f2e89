/*
 * Creates reminder rows from the notification_remind_item layout, each held by a
 * NotificationRemindVH, and adds no per-position work to binding.
 */
package com.raldania.commander.module.notification.element;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseAdapter;
import com.raldania.commander.databinding.NotificationRemindItemBinding;

public class NotificationRemindAdapter extends BaseAdapter {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        NotificationRemindItemBinding binding = (NotificationRemindItemBinding) inflate(parent, R.layout.notification_remind_item);
        return new NotificationRemindVH(binding);
    }
}
