/*
 * Binds an OnlineRecords entry to the online row layout by building a new OnlineRecorsProvider on
 * each bind and setting it on the binding. OnlineRecordsAdapter picks it for records with an empty
 * unbind time.
 */
package com.raldania.commander.module.machinedetail.element;

import com.raldania.commander.base.BaseViewHolder;
import com.raldania.commander.databinding.OnlineRecordItemBinding;
import com.raldania.commander.module.machinedetail.model.OnlineRecords;
import com.raldania.commander.module.machinedetail.model.OnlineRecorsProvider;

public class OnlineRecordsVH extends BaseViewHolder<OnlineRecords, OnlineRecordItemBinding> {

    public OnlineRecordsVH(OnlineRecordItemBinding binding) {
        super(binding);
    }

    @Override
    public void setData(OnlineRecords onlineRecords) {
        OnlineRecorsProvider mProvider = new OnlineRecorsProvider();
        mProvider.setData(onlineRecords);
        binding.setProvider(mProvider);
    }

}
