/*
 * Creates notification center rows from the notification_center_item layout, each held by a
 * NotificationCenterVH; binding is inherited unchanged from BaseAdapter.
 */
package com.raldania.commander.module.notification.element;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseAdapter;
import com.raldania.commander.databinding.NotificationCenterItemBinding;

public class NotificationCenterAdapter extends BaseAdapter {
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        NotificationCenterItemBinding binding = (NotificationCenterItemBinding) inflate(parent, R.layout.notification_center_item);
        return new NotificationCenterVH(binding);
    }
}
