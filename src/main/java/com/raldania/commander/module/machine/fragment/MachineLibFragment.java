/*
 * Machine list screen built on BaseListSearchFragment, with an add button in the toolbar and a
 * private MachineFilterModel. That model is passed to the filter and search pages and used as
 * request parameters for every load. Loads replace the whole list, and requests for more pages are
 * ignored. The list reloads when setFilterModel is called or a FreshMessage with code 14 arrives.
 */
package com.raldania.commander.module.machine.fragment;

import android.view.View;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseAdapter;
import com.raldania.commander.base.BaseListSearchFragment;
import com.raldania.commander.common.filter.model.MachineFilterModel;
import com.raldania.commander.common.http.ApiInfo;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.commander.common.message.FreshMessage;
import com.raldania.commander.databinding.ToolbarMachineDataBindingBinding;
import com.raldania.commander.module.machine.MachineIndex;
import com.raldania.commander.module.machine.MachineRoute;
import com.raldania.commander.module.machine.element.MachineLibAdapter;
import com.raldania.commander.module.machine.model.ListMachineLib;
import com.raldania.commander.module.machine.model.MachineLib;
import com.raldania.library.utils.prompt.ToastUtil;

public class MachineLibFragment extends BaseListSearchFragment {
    /**
     * The fragment owns this model until setFilterModel replaces it with another instance.
     */
    private MachineFilterModel filterModel = new MachineFilterModel<>();

    @Override
    protected void addToolbar() {
        ToolbarMachineDataBindingBinding libBinding = inflate(R.layout.toolbar_machine_data_binding, null);
        libBinding.addBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MachineRoute.addMachine(ctx);
            }
        });
        // Index 0 places the toolbar ahead of the search root's existing children.
        binding.searchRoot.addView(libBinding.getRoot(), 0);
    }

    @Override
    protected void goFilterPage() {
        MachineRoute.goMachineLibFiltert(ctx, filterModel);
    }

    @Override
    protected void goSearchPage() {
        MachineRoute.goMachineLibSearch(ctx, filterModel);
    }

    @Override
    public void initViews() {
        // The adapter and its row click handler are assigned before the superclass initViews runs.
        adapter = new MachineLibAdapter();
        adapter.setOnItemClick(new BaseAdapter.OnItemClick<MachineLib>() {
            @Override
            public void itemClick(MachineLib machineLib, int position) {
                MachineRoute.goDetail(ctx, machineLib.getId() + "");
            }
        });
        super.initViews();
    }


    /**
     * The given model replaces the current one outright, and the list reloads at once with it.
     */
    public void setFilterModel(MachineFilterModel filterModel) {
        this.filterModel = filterModel;
        getNetData(false);
    }

    @Override
    public void getNetData(boolean getMore) {
        // Only a fresh load sends a request; with getMore true the method does nothing. On error,
        // the list is finished with null and the message is shown as a toast.
        if (!getMore) {
            MachineIndex.getRepo().getMachineList(MachineIndex.getParams().getMachineListParmas(filterModel),
                    new SimpleNetCallback<ListMachineLib>() {
                        @Override
                        public void onStart() {
                            binding.dataList.loadStart();
                        }

                        @Override
                        public void onSuccess(ListMachineLib machineLib) {
                            binding.dataList.loadFinish(machineLib.getData());
                        }

                        @Override
                        public void onError(ApiInfo error) {
                            binding.dataList.loadFinish(null);
                            ToastUtil.toastColor(ctx, error.getMessage());
                        }
                    });
        }
    }

    @Override
    protected void freshMessage(FreshMessage msg) {
        // Code 14 reloads the first page; any other message code is ignored.
        if (14 == msg.getMessage()) {
            getNetData(false);
        }
    }
}
