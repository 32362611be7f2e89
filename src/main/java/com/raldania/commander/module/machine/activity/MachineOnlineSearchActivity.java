/*
 * Searches machines already on the network: initViews sets up an online adapter whose rows open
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
import com.raldania.commander.module.machine.element.MachineOnlineAdapter;
import com.raldania.commander.module.machine.model.ListMachineLib;
import com.raldania.commander.module.machine.model.MachineLib;

public class MachineOnlineSearchActivity extends BaseSearchActivity {

    @Override
    protected void initViews() {
        adapter = new MachineOnlineAdapter();
        adapter.setOnItemClick(new BaseAdapter.OnItemClick<MachineLib>() {
            @Override
            public void itemClick(MachineLib detail, int position) {
                // Search results open the detail through MachineRoute, while the online list
                // screen uses DetailRouter.
                MachineRoute.goDetail(act, detail.getId() + "");
            }
        });
        initListView(binding.searchList,getWideDivider());
    }

    @Override
    protected void doSearch(String searchText, boolean getMore) {
        // Like the list screen, the search stays within the machines of its network state.
        filterModel.setOnline(1);
        // The params are built from filterModel, through the same repository call the online list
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
                    public void onSuccess(ListMachineLib listMachineDetail) {
                        binding.searchList.loadFinish(listMachineDetail.getData());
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
