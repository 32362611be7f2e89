/*
 * Binds one notice row by handing the whole Notification, with its nested NotificationBase, to the
 * layout binding, and keeps a previous-time string set by NotificationNoticeAdapter.
 */
package com.raldania.commander.module.notification.element;

import com.raldania.commander.base.BaseViewHolder;
import com.raldania.commander.databinding.NotificationNoticeItemBinding;
import com.raldania.commander.module.notification.model.Notification;

/**
 * Row holder for notices, typed on Notification like the rows of the list.
 */
public class NotificationNoticeVH extends BaseViewHolder<Notification, NotificationNoticeItemBinding> {
    private NotificationNoticeItemBinding binding;

    /**
     * Starts empty and, with NotificationNoticeAdapter, is set to an empty string again on every
     * bind.
     */
    private String lastTime = "";

    public NotificationNoticeVH(NotificationNoticeItemBinding binding) {
        super(binding);
        this.binding = binding;
    }

    @Override
    public void setData(Notification n) {
        binding.setNotification(n);
    }

    public void setLastTime(String lastTime) {
        this.lastTime = lastTime;
    }
}
