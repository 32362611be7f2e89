/*
 * Shows the upkeep plans of a single machine as a refreshable list. onCreate builds the views and
 * then loads the list. initViews narrows the shared filter to the machine passed in the
 * "machine_detail" extra, and getNetData sends that filter to UpkeepIndex and hands the returned
 * rows to the recycler view. The list reloads on pull-to-refresh and on a FreshMessage bus event,
 * and tapping a row opens that plan's detail screen. The activity registers with EventBus in
 * onCreate and unregisters in onDestroy.
 */
package com.raldania.commander.module.upkeep.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseActivity;
import com.raldania.commander.base.BaseAdapter;
import com.raldania.commander.common.http.ApiInfo;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.commander.common.message.FreshMessage;
import com.raldania.commander.common.user.Session;
import com.raldania.commander.common.utils.CustiomDividerItemDecoration;
import com.raldania.commander.common.views.EmptyView;
import com.raldania.commander.common.views.MoreRecyclerView;
import com.raldania.commander.databinding.ActivityMachineUpkeepBinding;
import com.raldania.commander.module.issue.model.IssueAndUpkeepFilter;
import com.raldania.commander.module.machine.model.MachineLib;
import com.raldania.commander.module.upkeep.UpkeepIndex;
import com.raldania.commander.module.upkeep.UpkeepRouter;
import com.raldania.commander.module.upkeep.element.MachineUpkeepAdapter;
import com.raldania.commander.module.upkeep.model.ListUpkeep;
import com.raldania.commander.module.upkeep.model.Upkeep;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MachineUpkeepActivity extends BaseActivity {

    private ActivityMachineUpkeepBinding binding;

    /**
     * The query sent by every getNetData call; only the machine id is set here, so all other
     * filter fields keep their defaults.
     */
    private IssueAndUpkeepFilter filter = new IssueAndUpkeepFilter();
    private MachineUpkeepAdapter adapter;
    /**
     * Replaced in initViews by the intent extra, which is null when the extra is missing; the
     * create button reads this field at click time.
     */
    private MachineLib machineLib = new MachineLib();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = setContent(R.layout.activity_machine_upkeep);
        // Registration must happen before any event can reach onEventFresh, and it is paired with
        // the unregister in onDestroy.
        EventBus.getDefault().register(this);
        // initViews must run before getNetData because the request callbacks drive the list view
        // that initViews sets up.
        initViews();
        getNetData();
    }

    @Override
    protected void initViews() {
        // The toolbar is set up before machineLib is read, which works because the create click
        // listener reads the field when tapped, not now.
        toolbarInit();
        machineLib = (MachineLib) getIntent().getSerializableExtra("machine_detail");
        // The machine id is applied only when positive; with a missing extra or an id of 0 the
        // filter keeps its default machine field.
        if (null != machineLib && machineLib.getId() > 0) {
            // The long id is narrowed to int, e.g. 42L becomes 42.
            filter.setMachineId(((int) machineLib.getId()));
        }
        LinearLayoutManager manager = new LinearLayoutManager(act);
        binding.upkeepList.setLayoutManager(manager);
        CustiomDividerItemDecoration decoration = new CustiomDividerItemDecoration(0, 0, act);
        decoration.setDivider(getResources().getDrawable(R.drawable.width_divider));
        EmptyView emptyView = new EmptyView(act);
        emptyView.setEmptyText("暂无保养计划");
        emptyView.setEmptyImage(R.mipmap.ic_no_note);
        binding.upkeepList.addEmptyView(emptyView);
        binding.upkeepList.addItemDecoration(decoration);
        adapter = new MachineUpkeepAdapter();
        binding.upkeepList.setAdapter(adapter);
        binding.upkeepList.addScrollListener(new MoreRecyclerView.getMoreListener() {
            @Override
            public void getMore() {
            }

            @Override
            public void refresh() {
                // Pull-to-refresh reruns the whole request with the same filter and replaces the
                // list.
                getNetData();
            }
        });

        adapter.setOnItemClick(new BaseAdapter.OnItemClick<Upkeep>() {
            @Override
            public void itemClick(Upkeep upkeep, int position) {
                // The numeric id is turned into a string for the detail route, e.g. 7 becomes "7".
                UpkeepRouter.upkeepDetail(act, upkeep.getId() + "");
            }
        });
    }

    private void getNetData() {
        UpkeepIndex.getApi().getUpkeepList(UpkeepIndex.getParams().getUpkeepListParams(filter), new SimpleNetCallback<ListUpkeep>() {
            @Override
            public void onStart() {
                binding.upkeepList.loadStart();
            }

            @Override
            public void onSuccess(ListUpkeep listUpkeep) {
                // Passes the server's rows to the list, which ends the loading state begun in
                // onStart.
                binding.upkeepList.loadFinish(listUpkeep.getData());
            }

            @Override
            public void onError(ApiInfo error) {
                // Passing null still ends the loading state before the server's error message is
                // shown.
                binding.upkeepList.loadFinish(null);
                showToast(error.getMessage());
            }
        });
    }

    private void toolbarInit() {
        initToolbar(binding.toolBarView.toolBar, "保养计划");

        // Users for whom isNormal() is true get no create button; others get one that opens plan
        // creation preset with this machine.
        if (Session.getInstance(act).isNormal()) {
            binding.toolBarView.ivIcon.setVisibility(View.GONE);
        } else {
            binding.toolBarView.ivIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UpkeepRouter.createUpkeep(act, machineLib);
                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventFresh(FreshMessage msg) {
        switch (msg.getMessage()) {
            // Only message code 15 triggers a reload. All other codes are ignored.
            case 15: {
                getNetData();
            }
            break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops bus events from reaching this activity after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

}
