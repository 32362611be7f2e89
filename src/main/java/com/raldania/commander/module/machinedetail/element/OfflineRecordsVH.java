/*
 * Binds an OnlineRecords entry to the offline row layout by wrapping it in a new
 * OnlineRecorsProvider on each bind and setting that on the binding. OnlineRecordsAdapter uses it
 * for records that have an unbind time.
 */
package com.raldania.commander.module.machinedetail.element;

import com.raldania.commander.base.BaseViewHolder;
import com.raldania.commander.databinding.OfflineRecordsItemBinding;
import com.raldania.commander.module.machinedetail.model.OnlineRecords;
import com.raldania.commander.module.machinedetail.model.OnlineRecorsProvider;

public class OfflineRecordsVH extends BaseViewHolder<OnlineRecords, OfflineRecordsItemBinding> {

    public OfflineRecordsVH(OfflineRecordsItemBinding binding) {
        super(binding);
    }

    @Override
    public void setData(OnlineRecords onlineRecords) {
        OnlineRecorsProvider mProvider = new OnlineRecorsProvider();
        mProvider.setData(onlineRecords);
        binding.setProvider(mProvider);
    }
}
