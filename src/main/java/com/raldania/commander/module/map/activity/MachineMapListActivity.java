package com.raldania.commander.module.map.activity;

import android.content.Intent;

import com.raldania.commander.base.BaseAdapter;
import com.raldania.commander.base.BaseListSearchActivity;
import com.raldania.commander.common.filter.FilterRoute;
import com.raldania.commander.common.filter.model.MachineFilterModel;
import com.raldania.commander.common.http.ApiInfo;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.commander.module.map.MapRouter;
import com.raldania.commander.module.map.element.MachineMapListAdapter;
import com.raldania.commander.module.monitor.MonitorIndex;
import com.raldania.commander.module.monitor.model.ListMonitorRealtime;
import com.raldania.commander.module.monitor.model.MonitorRealtime;

/**
 * Lists monitored machines so one can be picked on the map. The picked machine's id goes back to
 * the caller as the "data" extra with RESULT_OK.
 */
public class MachineMapListActivity extends BaseListSearchActivity {

    private MachineFilterModel filterModel = new MachineFilterModel();

    @Override protected void initViews() {
        initToolbar(binding.toolBarView.toolBar, "机械列表");
        // This is set before super.initViews(), so the base setup runs with this adapter already
        // in place.
        adapter = new MachineMapListAdapter();
        super.initViews();
        adapter.setOnItemClick(new BaseAdapter.OnItemClick<MonitorRealtime>() {
            @Override public void itemClick(MonitorRealtime monitorRealTime, int position) {
                finish(monitorRealTime.getId());
            }
        });
    }

    @Override protected void goFilterPage() {
        FilterRoute.goMachineFilter(act, filterModel);
    }

    @Override protected void goSearchPage() {
        MapRouter.goMachineMapListSearch(act, filterModel);
    }

    @Override protected void getNetData(boolean getMore) {
        // Only a fresh load sends a request. Load-more calls do nothing, so the list always comes
        // from one response built from filterModel.
        if (!getMore) {
            MonitorIndex.getApi().getMonitorList(MonitorIndex.getParams().getMonitorList(filterModel),
                    new SimpleNetCallback<ListMonitorRealtime>() {
                        @Override public void onStart() {
                            binding.dataList.loadStart();
                        }

                        @Override public void onSuccess(ListMonitorRealtime listMonitorRealTime) {
                            binding.dataList.loadFinish(listMonitorRealTime.getData());
                        }

                        @Override public void onError(ApiInfo error) {
                            binding.dataList.loadFinish(null);
                            showToast(error.getMessage());
                        }
                    });
        }
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK && data != null) {
            // Request code 100 returns an edited filter, which replaces the current one and
            // reloads the list. Request code 200 returns a machine id from the search screen, which
            // is passed straight on.
            if (requestCode == 100) {
                filterModel = (MachineFilterModel) data.getSerializableExtra("data");
                getNetData(false);
            } else if (requestCode == 200) {
                long id = data.getLongExtra("data", 0);
                finish(id);
            }
        }
    }

    /**
     * Ends this screen with the machine id, which the caller looks up in its own list.
     */
    private void finish(long id) {
        Intent intent = new Intent();
        intent.putExtra("data", id);
        setResult(RESULT_OK, intent);
        finish();
    }
}
