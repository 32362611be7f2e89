package com.raldania.commander.module.notification.element;

import com.raldania.commander.base.BaseViewHolder;
import com.raldania.commander.databinding.NotificationNoticeItemBinding;
import com.raldania.commander.module.notification.model.NotificationBase;

/**
 * Row holder for notices, typed on NotificationBase.
 */
public class NotificationNoticeVH extends BaseViewHolder<NotificationBase, NotificationNoticeItemBinding> {
    private NotificationNoticeItemBinding binding;

    private String lastTime = "";

    public NotificationNoticeVH(NotificationNoticeItemBinding binding) {
        super(binding);
        this.binding = binding;
    }

    @Override
    public void setData(NotificationBase n) {

    }

    /**
     * NotificationNoticeAdapter only ever passes an empty string here.
     */
    public void setLastTime(String lastTime) {
        this.lastTime = lastTime;
    }
}
