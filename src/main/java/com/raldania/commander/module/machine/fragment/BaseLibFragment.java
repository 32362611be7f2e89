/*
 * Abstract fragment that shows a machine list loaded from MachineIndex's repository, filtered by a
 * shared MachineFilterModel. The view is built and the first load runs only once. After that, the
 * list reloads on pull-to-refresh, when the page becomes visible, on FreshMessage codes 8 or 14,
 * and on a CategorySelect event whose type matches currentSelector. Subclasses supply the adapter,
 * call initList, and handle the selector button through selectorClick.
 */
package com.raldania.commander.module.machine.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseAdapter;
import com.raldania.commander.base.BaseFragment;
import com.raldania.commander.common.filter.model.MachineFilterModel;
import com.raldania.commander.common.http.ApiInfo;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.commander.common.message.FreshMessage;
import com.raldania.commander.common.selector.machineselector.SelectItem;
import com.raldania.commander.common.views.EmptyView;
import com.raldania.commander.common.views.MoreRecyclerView;
import com.raldania.commander.databinding.FragmentBaseLibBinding;
import com.raldania.commander.module.machine.MachineIndex;
import com.raldania.commander.module.machine.model.CategorySelect;
import com.raldania.commander.module.machine.model.ListMachineLib;
import com.raldania.commander.module.machine.model.MachineLib;
import com.raldania.commander.module.machinedetail.DetailRouter;
import com.raldania.library.utils.prompt.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseLibFragment extends BaseFragment {
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is kept across view recreation, so setup, the first load and the EventBus
        // registration happen only on the first call.
        if (null == binding) {
            binding = inflate(R.layout.fragment_base_lib, container);
            initViews();
            getNetData();
            EventBus.getDefault().register(this);
        } else {
            // A reused root can still be attached to its old container, and it has to be removed
            // from there before it is returned and added again.
            ViewGroup parent = (ViewGroup) binding.getRoot().getParent();
            if (parent != null) {
                parent.removeView(binding.getRoot());
            }
        }
        return binding.getRoot();
    }

    protected FragmentBaseLibBinding binding;
    protected BaseAdapter adapter;
    protected MachineFilterModel filterModel = new MachineFilterModel<>();

    protected SelectItem categoryItem = new SelectItem();
    protected SelectItem statusItem = new SelectItem();

    /**
     * A CategorySelect event is applied only when its type equals this value; with the empty
     * default, only an event whose type is also empty matches.
     */
    protected String currentSelector = "";

    @Override
    public void initViews() {
        binding.rvMachineList.addScrollListener(new MoreRecyclerView.getMoreListener() {
            @Override
            public void getMore() {//不加载更多

            }

            @Override
            public void refresh() {
                getNetData();
            }
        });
        binding.fabSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectorClick();
            }
        });
    }

    /**
     * Called when the floating select button is tapped.
     */
    abstract void selectorClick();

    /**
     * Both this handler and onEventFreshList receive every FreshMessage, so a code 8 and a code 14
     * each cause exactly one reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventFresh(FreshMessage msg) {
        if (msg.getMessage() == 8)
            getNetData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventFreshList(FreshMessage msg) {
        if (msg.getMessage() == 14)
            getNetData();
    }

    protected void initList() {
        // Subclasses must assign the adapter before calling this, otherwise it throws.
        if (null == adapter) {
            throw new NullPointerException("adapter is null");
        }
        adapter.setOnItemClick(new BaseAdapter.OnItemClick<MachineLib>() {
            @Override
            public void itemClick(MachineLib object, int position) {
                // A tapped row opens the detail page, with the machine id passed as a string.
                DetailRouter.goDetail(ctx, object.getId() + "");
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(ctx);
        binding.rvMachineList.setLayoutManager(manager);
        binding.rvMachineList.setAdapter(adapter);

        EmptyView emptyView = new EmptyView(ctx);
        emptyView.setEmptyText("暂无机械数据");
        emptyView.setEmptyImage(R.mipmap.ic_no_note);
        binding.rvMachineList.addEmptyView(emptyView);
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The binding check skips loading when the visibility hint arrives before onCreateView has
        // built the view.
        if (isVisibleToUser && binding != null) {
            getNetData();
        }
    }

    /**
     * Sends the current filterModel as request parameters; the list shows its loading state on
     * start, gets the returned data on success, and on error is finished with null and shows a
     * toast with the message.
     */
    protected void getNetData() {
        MachineIndex.getRepo().getMachineList(
            MachineIndex.getParams().getMachineListParmas(filterModel),
            new SimpleNetCallback<ListMachineLib>() {
                @Override
                public void onStart() {
                    binding.rvMachineList.loadStart();
                }

                @Override
                public void onSuccess(ListMachineLib machineLib) {
                    binding.rvMachineList.loadFinish(machineLib.getData());
                }

                @Override
                public void onError(ApiInfo error) {
                    binding.rvMachineList.loadFinish(null);
                    ToastUtil.toastColor(ctx, error.getMessage());
                }
            });
    }

    @Override
    public void onDestroy() {
        // Pairs with the single registration made in onCreateView.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCategory(CategorySelect select) {
        if (currentSelector.equals(select.getType())) {
            SelectItem item = select.getSelectContent();
            // For type 3, the chosen item is kept as statusItem and the filter's machine status is
            // cleared to an empty string.
            if (3 == item.getType()) {
                filterModel.setMachineStatus("");
                statusItem = item;
            } else {
                // Types 2, 1 and 0 each put the item into a single slot, project, category or work
                // group, and reset the other two to a new SelectItem. For example, a type 1 item
                // becomes the category while the project and work group are emptied, so only one
                // of those three filters is set at a time.
                if (2 == item.getType()) {
                    categoryItem = item;
                    filterModel.setProject(item);
                    filterModel.setCategory(new SelectItem());
                    filterModel.setWorkGroup(new SelectItem());
                } else if (1 == item.getType()) {
                    categoryItem = item;
                    filterModel.setCategory(item);
                    filterModel.setWorkGroup(new SelectItem());
                    filterModel.setProject(new SelectItem());
                } else if (item.getType() == 0) {
                    categoryItem = item;
                    filterModel.setWorkGroup(item);
                    filterModel.setCategory(new SelectItem());
                    filterModel.setProject(new SelectItem());
                }
            }

            // The reload runs for any matching event, even when the item type is none of 0 to 3
            // and the filter was left unchanged.
            getNetData();
        }
    }
}
