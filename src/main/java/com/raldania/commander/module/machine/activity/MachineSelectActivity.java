/*
 * Lets the user pick one machine from a list and hands it back to the calling screen. The caller's
 * current choice arrives under the "selected_machine" extra and is given to the adapter to mark
 * it. The tapped machine goes back under the same key with RESULT_OK, and the activity finishes.
 * The list is fetched once in onCreate and again on each pull-to-refresh. Every fetch uses a
 * filterModel that this file never changes, so each request asks with the same parameters.
 */
package com.raldania.commander.module.machine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseActivity;
import com.raldania.commander.base.BaseAdapter;
import com.raldania.commander.common.filter.model.MachineFilterModel;
import com.raldania.commander.common.http.ApiInfo;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.commander.common.views.MoreRecyclerView;
import com.raldania.commander.databinding.ActivityMachineSelectBinding;
import com.raldania.commander.module.machine.MachineIndex;
import com.raldania.commander.module.machine.element.MachineSelectAdapter;
import com.raldania.commander.module.machine.model.ListMachineLib;
import com.raldania.commander.module.machine.model.MachineLib;
import com.raldania.widget.SimpleDividerItemDecoration;

public class MachineSelectActivity extends BaseActivity {

    private ActivityMachineSelectBinding binding;
    protected MachineFilterModel filterModel = new MachineFilterModel<>();
    private MachineSelectAdapter adapter;
    /**
     * Starts as an empty MachineLib, then initViews replaces it with whatever the intent carries
     * under "selected_machine".
     */
    private MachineLib selectedMachine = new MachineLib();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = setContent(R.layout.activity_machine_select);
        initViews();
        // Views and the adapter are set up first, so the callbacks below have a list to fill.
        getNetData();
    }

    @Override
    protected void initViews() {
        initToolbar(binding.toolBarView.toolBar, "选择机械");
        Intent intent = getIntent();
        if (intent != null) {
            selectedMachine = (MachineLib) intent.getSerializableExtra("selected_machine");
        }
        adapter = new MachineSelectAdapter();
        // The adapter receives the caller's selection before any rows arrive.
        adapter.setSelectMachine(selectedMachine);
        LinearLayoutManager manager = new LinearLayoutManager(act);
        binding.machineList.setLayoutManager(manager);
        binding.machineList.addItemDecoration(new SimpleDividerItemDecoration(false, act));
        binding.machineList.setAdapter(adapter);
        binding.machineList.addScrollListener(new MoreRecyclerView.getMoreListener() {
            @Override
            public void getMore() {

            }

            @Override
            public void refresh() {
                getNetData();
            }
        });
        adapter.setOnItemClick(new BaseAdapter.OnItemClick<MachineLib>() {
            @Override
            public void itemClick(MachineLib machineLib, int position) {
                // A fresh Intent with the same key the caller used lets the caller read the result
                // the way it wrote the input.
                Intent intent = new Intent();
                intent.putExtra("selected_machine", machineLib);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }
    private void getNetData() {
        MachineIndex.getRepo().getMachineList(MachineIndex.getParams().getMachineListParmas(filterModel),
                new SimpleNetCallback<ListMachineLib>() {
                    @Override
                    public void onStart() {
                        binding.machineList.loadStart();
                    }

                    @Override
                    public void onSuccess(ListMachineLib machineLib) {
                        binding.machineList.loadFinish(machineLib.getData());
                    }

                    @Override
                    public void onError(ApiInfo error) {
                        // loadFinish is called with null before the toast, so the loadStart from
                        // onStart gets a matching finish even on failure.
                        binding.machineList.loadFinish(null);
                        showToast(error.getMessage());
                    }
                });
    }
}
