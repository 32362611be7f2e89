/*
 * Binds one reminder row by passing its Notification straight to the layout binding; unlike the
 * notice holder, it keeps no previous-row time.
 */
package com.raldania.commander.module.notification.element;

import com.raldania.commander.base.BaseViewHolder;
import com.raldania.commander.databinding.NotificationRemindItemBinding;
import com.raldania.commander.module.notification.model.Notification;

public class NotificationRemindVH extends BaseViewHolder<Notification, NotificationRemindItemBinding> {

    private NotificationRemindItemBinding binding;

    public NotificationRemindVH(NotificationRemindItemBinding binding) {
        super(binding);
        this.binding = binding;
    }

    @Override
    public void setData(Notification n) {
        binding.setNotification(n);
    }
}
