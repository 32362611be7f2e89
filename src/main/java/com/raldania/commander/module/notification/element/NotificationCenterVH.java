/*
 * Shows one summary entry in the center list by wrapping its NotificationSimple in a
 * NotificationProvider, which supplies both the icon and the values the layout binds.
 */
package com.raldania.commander.module.notification.element;

import com.raldania.commander.base.BaseViewHolder;
import com.raldania.commander.databinding.NotificationCenterItemBinding;
import com.raldania.commander.module.notification.model.NotificationProvider;
import com.raldania.commander.module.notification.model.NotificationSimple;

public class NotificationCenterVH extends BaseViewHolder<NotificationSimple, NotificationCenterItemBinding> {
    private NotificationCenterItemBinding binding;

    public NotificationCenterVH(NotificationCenterItemBinding binding) {
        super(binding);
        this.binding = binding;
    }


    @Override
    public void setData(NotificationSimple n) {
        NotificationProvider provider = new NotificationProvider(n);
        // The icon is set on the image view in code, while the provider goes to the binding for
        // the rest of the row.
        binding.itemImage.setImageResource(provider.centerImage());
        binding.setProvider(provider);
    }
}
