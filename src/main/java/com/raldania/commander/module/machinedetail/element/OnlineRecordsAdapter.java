/*
 * Lists OnlineRecords using two row layouts, chosen by whether a record has an unbind time.
 */
package com.raldania.commander.module.machinedetail.element;

import android.view.ViewGroup;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseAdapter;
import com.raldania.commander.base.BaseViewHolder;
import com.raldania.commander.common.utils.TUtils;
import com.raldania.commander.databinding.OfflineRecordsItemBinding;
import com.raldania.commander.databinding.OnlineRecordItemBinding;
import com.raldania.commander.module.machinedetail.model.OnlineRecords;

public class OnlineRecordsAdapter extends BaseAdapter<OnlineRecords> {

    private static final int TYPE_ONLINE = 1;//上线
    private static final int TYPE_OFFLINE = 2;//下线

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder;
        // Any view type other than TYPE_ONLINE gets the offline layout.
        if (viewType == TYPE_ONLINE) {
            OnlineRecordItemBinding binding = inflate(parent, R.layout.online_record_item);
            holder = new OnlineRecordsVH(binding);
        } else {
            OfflineRecordsItemBinding binding = inflate(parent, R.layout.offline_records_item);
            holder = new OfflineRecordsVH(binding);
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        OnlineRecords onlineRecords = tList.get(position);

        // An empty getUnbindAt() value selects TYPE_ONLINE (1), and any non-empty value selects
        // TYPE_OFFLINE (2). A record therefore switches to the offline layout once it carries an
        // unbind time.
        return TUtils.isEmpty(onlineRecords.getUnbindAt()) ? TYPE_ONLINE : TYPE_OFFLINE;
    }
}
