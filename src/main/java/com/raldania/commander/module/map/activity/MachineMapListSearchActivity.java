/*
 * Searches the monitored-machine list and hands the tapped machine's id back to the caller.
 * doSearch sends the base screen's filterModel to getMonitorList and feeds the returned rows into
 * searchList, which uses the MachineMapListAdapter created in initViews. MachineMapListActivity
 * opens this screen with request code 200 and reads the id back from the result.
 */
package com.raldania.commander.module.map.activity;

import android.content.Intent;

import com.raldania.commander.base.BaseAdapter;
import com.raldania.commander.base.BaseSearchActivity;
import com.raldania.commander.common.http.ApiInfo;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.commander.module.map.element.MachineMapListAdapter;
import com.raldania.commander.module.monitor.MonitorIndex;
import com.raldania.commander.module.monitor.model.ListMonitorRealtime;
import com.raldania.commander.module.monitor.model.MonitorRealtime;

/**
 * Search screen for the map machine list. Tapping a row ends the screen with that row's machine id
 * as the "data" extra.
 */
public class MachineMapListSearchActivity extends BaseSearchActivity {

    @Override protected void initViews() {
        adapter = new MachineMapListAdapter();
        initListView(binding.searchList);
        adapter.setOnItemClick(new BaseAdapter.OnItemClick<MonitorRealtime>() {
            @Override public void itemClick(MonitorRealtime realTime, int position) {
                Intent intent = new Intent();
                // The map list screen reads this with getLongExtra under the key "data", so the id
                // must stay a long extra under that key.
                intent.putExtra("data", realTime.getId());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override protected void doSearch(String searchText, boolean getMore) {
        // Each call requests the list for the current filterModel; onStart marks searchList as
        // loading and both outcomes end that load.
        MonitorIndex.getApi().getMonitorList(MonitorIndex.getParams().getMonitorList(filterModel),
                new SimpleNetCallback<ListMonitorRealtime>() {

                    @Override public void onStart() {
                        binding.searchList.loadStart();
                    }

                    @Override public void onSuccess(ListMonitorRealtime baseModel) {
                        binding.searchList.loadFinish(baseModel.getData());
                    }

                    @Override public void onError(ApiInfo error) {
                        // On failure the load is still finished, with null in place of data,
                        // before the server message is toasted.
                        binding.searchList.loadFinish(null);
                        showToast(error.getMessage());
                    }
                });
    }
}
