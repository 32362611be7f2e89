/*
 * Shows machine search results in a list and opens a machine's detail page when a row is tapped.
 * Every search reloads the whole list through one repository request, whose parameters come from
 * filterModel inherited from BaseSearchActivity. The list's loadStart and loadFinish bracket each
 * request.
 */
package com.raldania.commander.module.machine.activity;

import android.view.View;

import com.raldania.commander.base.BaseAdapter;
import com.raldania.commander.base.BaseSearchActivity;
import com.raldania.commander.common.http.ApiInfo;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.commander.module.machine.MachineIndex;
import com.raldania.commander.module.machine.MachineRoute;
import com.raldania.commander.module.machine.element.MachineSearchAdapter;
import com.raldania.commander.module.machine.model.ListMachineLib;
import com.raldania.commander.module.machine.model.MachineLib;
import com.raldania.library.utils.prompt.ToastUtil;

public class MachineSearchActivity extends BaseSearchActivity {


    @Override
    protected void doSearch(String searchText, boolean getMore) {
        getNetData();
    }

    @Override
    protected void initViews() {
        adapter = new MachineSearchAdapter();
        initListView(binding.searchList);
        adapter.setOnItemClick(new BaseAdapter.OnItemClick<MachineLib>() {
            @Override
            public void itemClick(MachineLib machine, int position) {
                // Concatenation turns the numeric id into its decimal text, so id 42 reaches
                // goDetail as "42".
                MachineRoute.goDetail(act, machine.getId() + "");
            }
        });
    }

    private void getNetData() {
        MachineIndex.getRepo().getMachineList(MachineIndex.getParams().getMachineListParmas(filterModel),
                new SimpleNetCallback<ListMachineLib>() {
                    @Override
                    public void onStart() {
                        binding.searchList.loadStart();
                    }

                    @Override
                    public void onSuccess(ListMachineLib list) {
                        binding.searchList.loadFinish(list.getData());
                    }

                    @Override
                    public void onError(ApiInfo error) {
                        ToastUtil.toastColor(act, error.getMessage());
                        // loadFinish is still called, with null, so the loadStart from onStart is
                        // paired with a finish on failure too.
                        binding.searchList.loadFinish(null);
                    }
                });
    }

    /**
     * Empties the search field's text.
     */
    public void clearSearch(View view) {
        binding.searchEdit.setText("");
    }
}
