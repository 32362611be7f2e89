/*
 * Binds one alarm row by wrapping its NotificationBase in a fresh NotificationBaseProvicer and
 * giving that to the layout binding; it also stores the previous item's time that
 * NotificationAlarmAdapter supplies.
 */
package com.raldania.commander.module.notification.element;

import com.raldania.commander.base.BaseViewHolder;
import com.raldania.commander.databinding.NotificationAlarmItemBinding;
import com.raldania.commander.module.notification.model.NotificationBase;
import com.raldania.commander.module.notification.model.NotificationBaseProvicer;

public class NotificationAlarmVH extends BaseViewHolder<NotificationBase, NotificationAlarmItemBinding> {
    private NotificationAlarmItemBinding binding;

    /**
     * Empty until the adapter calls setLastTime, and still empty for the first row, where the
     * adapter passes an empty string.
     */
    private String lastTime = "";

    public NotificationAlarmVH(NotificationAlarmItemBinding binding) {
        super(binding);
        this.binding = binding;
    }

    @Override
    public void setData(NotificationBase b) {
        // A new provider on each bind, so a recycled holder does not keep the earlier item's
        // provider.
        NotificationBaseProvicer provider = new NotificationBaseProvicer();
        provider.setData(b);
        binding.setProvider(provider);
    }

    public void setLastTime(String lastTime) {
        this.lastTime = lastTime;
    }
}
