/*
 * Creates notice rows from the notification_notice_item layout and binds them through
 * NotificationNoticeVH.
 */
package com.raldania.commander.module.notification.element;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseAdapter;
import com.raldania.commander.base.BaseViewHolder;
import com.raldania.commander.databinding.NotificationNoticeItemBinding;

public class NotificationNoticeAdapter extends BaseAdapter {
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        NotificationNoticeItemBinding binding = (NotificationNoticeItemBinding) inflate(parent, R.layout.notification_notice_item);
        return new NotificationNoticeVH(binding);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // No earlier item is read here: every row, position 0 or not, gets an empty string.
        String lastTime = "";
        NotificationNoticeVH vh = (NotificationNoticeVH) holder;
        vh.setLastTime(lastTime);
        // The holder's lastTime is set before the superclass bind runs.
        super.onBindViewHolder(holder, position);
    }
}
