/*
 * Shows machines already on the network, using the list screen, filter and search entry provided
 * by BaseListMachineActivity. initViews installs an online adapter whose item click opens the
 * machine detail through DetailRouter, then hands over to the base setup; getNetData fetches the
 * list with the filter's online flag forced to 1.
 */
package com.raldania.commander.module.machine.activity;

import com.raldania.commander.base.BaseAdapter;
import com.raldania.commander.common.http.ApiInfo;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.commander.module.machine.MachineIndex;
import com.raldania.commander.module.machine.MachineRoute;
import com.raldania.commander.module.machine.element.MachineOnlineAdapter;
import com.raldania.commander.module.machine.model.ListMachineLib;
import com.raldania.commander.module.machine.model.MachineLib;
import com.raldania.commander.module.machinedetail.DetailRouter;

public class MachineOnlineActivity extends BaseListMachineActivity {

    @Override
    protected void initViews() {
        initToolbar(binding.toolBarView.toolBar, "入网机械");
        adapter = new MachineOnlineAdapter();
        adapter.setOnItemClick(new BaseAdapter.OnItemClick<MachineLib>() {
            @Override
            public void itemClick(MachineLib machineLib, int position) {
                DetailRouter.goDetail(act, machineLib.getId() + "");
            }
        });
        // Called last so the base setup runs after the adapter and its click handler are in place.
        super.initViews();
    }

    @Override
    protected void getNetData(boolean getMore) {
        // Only a fresh load requests data; a load-more call does nothing, so the list holds a
        // single response.
        if (!getMore) {
            // Forced to 1 on the shared filterModel before the params are built, overriding
            // whatever value the filter page left there.
            filterModel.setOnline(1);
            MachineIndex.getRepo().getMachineOnline(MachineIndex.getParams().getMachineOnlineParams(filterModel),
                    new SimpleNetCallback<ListMachineLib>() {
                        @Override
                        public void onStart() {
                            binding.dataList.loadStart();
                        }

                        @Override
                        public void onSuccess(ListMachineLib listMachineLib) {
                            binding.dataList.loadFinish(listMachineLib.getData());
                        }

                        @Override
                        public void onError(ApiInfo error) {
                            // Finishing with null ends the loading state on failure before the
                            // error toast is shown.
                            binding.dataList.loadFinish(null);
                            showToast(error.getMessage());
                        }
                    });
        }
    }

    @Override
    protected void goFilterPage() {
        MachineRoute.goMachineOnlineFilter(act, filterModel);
    }

    @Override
    protected void goSearchPage() {
        MachineRoute.goMachineOnlineSearch(act);
    }
}
