/*
 * Lists the network connection history of one machine, taken from the "machine_id" intent extra.
 * onCreate sets up the list, then makes the first request; pull-to-refresh repeats the same
 * request. The list shows an empty view with its own image and text when there are no rows.
 */
package com.raldania.commander.module.machinedetail.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseActivity;
import com.raldania.commander.common.http.ApiInfo;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.commander.common.views.EmptyView;
import com.raldania.commander.common.views.MoreRecyclerView;
import com.raldania.commander.databinding.ActivityHistoryBindBinding;
import com.raldania.commander.module.machinedetail.DetailIndex;
import com.raldania.commander.module.machinedetail.element.OnlineRecordsAdapter;
import com.raldania.commander.module.machinedetail.model.ListOnlineRecords;

public class OnlineRecordsActivity extends BaseActivity {

    private ActivityHistoryBindBinding binding;
    private String machineId = "";
    private OnlineRecordsAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = setContent(R.layout.activity_history_bind);

        // Views first, since getNetData's callbacks call loadStart and loadFinish on the list set
        // up here.
        initViews();
        getNetData();
    }


    @Override
    protected void initViews() {
        initToolbar(binding.toolBarView.toolBar, "入网记录");

        Intent intent = getIntent();
        if (intent != null) {
            machineId = intent.getStringExtra("machine_id");
        }

        adapter = new OnlineRecordsAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(act);
        EmptyView emptyView = new EmptyView(act);
        emptyView.setEmptyImage(R.mipmap.ic_no_note);
        emptyView.setEmptyText("暂无入网记录");

        binding.historyList.setAdapter(adapter);
        binding.historyList.setLayoutManager(layoutManager);
        // Shown by the list itself when loadFinish leaves it with no rows.
        binding.historyList.addEmptyView(emptyView);
        binding.historyList.addScrollListener(new MoreRecyclerView.getMoreListener() {
            @Override
            public void getMore() {

            }

            @Override
            public void refresh() {
                getNetData();
            }
        });
    }

    private void getNetData() {
        DetailIndex.getApi().getOnlineRecords(DetailIndex.getParams().onlineRecords(machineId), new SimpleNetCallback<ListOnlineRecords>() {
            @Override
            public void onStart() {
                binding.historyList.loadStart();
            }

            @Override
            public void onSuccess(ListOnlineRecords listOnlineRecords) {
                binding.historyList.loadFinish(listOnlineRecords.getData());
            }

            @Override
            public void onError(ApiInfo e) {
                // Null ends the loading state after a failure; the error text is shown as a toast.
                binding.historyList.loadFinish(null);
                showToast(e.getMessage());
            }
        });
    }
}
