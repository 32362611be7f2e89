/*
 * Searches machines not yet on the network: initViews sets up an offline adapter whose rows open
 * the detail through MachineRoute and attaches it to the search list with a wide divider, and
 * doSearch loads results into that list.
 */
package com.raldania.commander.module.machine.activity;

import com.raldania.commander.base.BaseAdapter;
import com.raldania.commander.base.BaseSearchActivity;
import com.raldania.commander.common.http.ApiInfo;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.commander.module.machine.MachineIndex;
import com.raldania.commander.module.machine.MachineRoute;
import com.raldania.commander.module.machine.element.MachineOfflineAdapter;
import com.raldania.commander.module.machine.model.ListMachineLib;
import com.raldania.commander.module.machine.model.MachineLib;

public class MachineOfflineSearchActivity extends BaseSearchActivity {

    @Override
    protected void initViews() {
        adapter = new MachineOfflineAdapter();
        adapter.setOnItemClick(new BaseAdapter.OnItemClick<MachineLib>() {
            @Override
            public void itemClick(MachineLib machineLib, int position) {
                // Search results open the detail through MachineRoute, while the offline list
                // screen uses DetailRouter.
                MachineRoute.goDetail(act, machineLib.getId() + "");
            }
        });
        initListView(binding.searchList, getWideDivider());
    }

    @Override
    protected void doSearch(String searchText, boolean getMore) {
        // Like the list screen, the search stays within the machines of its network state.
        filterModel.setOnline(0);
        // The params are built from filterModel, through the same repository call the offline list
        // uses.
        MachineIndex.getRepo().getMachineOnline(MachineIndex.getParams().getMachineOnlineParams(filterModel),
                new SimpleNetCallback<ListMachineLib>() {
                    @Override
                    public void onStart() {
                        // loadStart puts the search list into its loading state until loadFinish
                        // is called in either outcome.
                        binding.searchList.loadStart();
                    }

                    @Override
                    public void onSuccess(ListMachineLib listMachineLib) {
                        binding.searchList.loadFinish(listMachineLib.getData());
                    }

                    @Override
                    public void onError(ApiInfo error) {
                        // On failure the list is finished with null to leave the loading state,
                        // then the message is toasted.
                        binding.searchList.loadFinish(null);
                        showToast(error.getMessage());
                    }
                });
    }
}
