/*
 * Lets the user move one machine into a work group, or into none. The group list comes from
 * MachineIndex's repository and is shown in a pull-to-refresh list. Tapping a row or the "no
 * group" view calls setGroup, which sends the chosen id and the machine id to DetailIndex's API.
 * On success the screen closes and a FreshMessage is posted on EventBus so other screens can
 * refresh.
 */
package com.raldania.commander.module.machinedetail.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseActivity;
import com.raldania.commander.base.BaseAdapter;
import com.raldania.commander.base.BaseModel;
import com.raldania.commander.common.http.ApiInfo;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.commander.common.message.FreshMessage;
import com.raldania.commander.common.selector.machineselector.SelectItem;
import com.raldania.commander.common.selector.machineselector.SelectorList;
import com.raldania.commander.common.views.MoreRecyclerView;
import com.raldania.commander.databinding.ActivityMachineGroupBinding;
import com.raldania.commander.module.machine.MachineIndex;
import com.raldania.commander.module.machine.element.MachineGroupAdatper;
import com.raldania.commander.module.machinedetail.DetailIndex;
import com.raldania.library.utils.prompt.ToastUtil;
import com.raldania.library.views.dialog.load.SpotsDialog;
import com.raldania.widget.SimpleDividerItemDecoration;

import org.greenrobot.eventbus.EventBus;

public class MachineGroupActivity extends BaseActivity {

    private ActivityMachineGroupBinding binding;
    private MachineGroupAdatper adatper;
    /**
     * Bound into the layout once in initViews, while it still holds its empty initial value;
     * nothing in this class assigns it again.
     */
    private String currentGroup = "";
    /**
     * Taken from the "machine_id" intent extra and sent with every group change.
     */
    private String machineId = "";
    /**
     * Blocking progress dialog, shown from onStart and dismissed on both success and error of
     * setGroup.
     */
    private AlertDialog dialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = setContent(R.layout.activity_machine_group);

        // initViews must run before getNetData, because the callbacks drive binding.groupList,
        // which needs its adapter and layout manager first.
        initViews();
        getNetData();
    }

    /**
     * Loads the whole group list in one request; each callback tells the list to start or stop its
     * loading state.
     */
    private void getNetData() {
        MachineIndex.getRepo().getWorkGroup(MachineIndex.getParams().workGroupParams(), new SimpleNetCallback<SelectorList>() {
            @Override
            public void onStart() {
                binding.groupList.loadStart();
            }

            @Override
            public void onSuccess(SelectorList selectorList) {
                binding.groupList.loadFinish(selectorList.getData());
            }

            @Override
            public void onError(ApiInfo e) {
                // Passing null ends the loading state without adding rows, so the refresh
                // indicator does not hang after a failure.
                binding.groupList.loadFinish(null);
                ToastUtil.toastColor(act, e.getMessage());
            }
        });
    }


    @Override
    protected void initViews() {
        initToolbar(binding.toolBarView.toolBar, "设置班组");


        Intent intent = getIntent();
        if (intent != null) {
            machineId = intent.getStringExtra("machine_id");

            binding.setGroup(currentGroup);
        }

        dialog = new SpotsDialog(act, "请稍后...");

        adatper = new MachineGroupAdatper();
        LinearLayoutManager layoutManager = new LinearLayoutManager(act);
        binding.groupList.setLayoutManager(layoutManager);
        binding.groupList.setAdapter(adatper);
        binding.groupList.addItemDecoration(new SimpleDividerItemDecoration(false, act));

        // A row tap sends that row's id at once; there is no confirm step.
        adatper.setOnItemClick(new BaseAdapter.OnItemClick<SelectItem>() {
            @Override
            public void itemClick(SelectItem data, int position) {
                setGroup(data.getId());
            }
        });

        binding.groupList.addScrollListener(new MoreRecyclerView.getMoreListener() {
            @Override
            public void getMore() {

            }

            @Override
            public void refresh() {
                getNetData();
            }
        });

        binding.tvNoneGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Id 0 is sent to mean "no group", turned into the string "0" by setGroup.
                setGroup(0);
            }
        });
    }


    /**
     * Turns the id into a string by concatenation, e.g. 42 becomes "42", and posts it with
     * machineId.
     */
    private void setGroup(long groupId) {
        DetailIndex.getApi().machineGroup(DetailIndex.getParams().machineGroup(groupId + "", machineId), new SimpleNetCallback() {
            @Override
            public void onStart() {
                dialog.show();
            }

            @Override
            public void onSuccess(BaseModel baseModel) {
                dialog.dismiss();
                showToast("更改班组成功");
                // The activity is finished before the refresh event is posted, so this screen does
                // not take part in the refresh it triggers.
                finish();

                EventBus.getDefault().post(FreshMessage.manageFresh());
            }

            @Override
            public void onError(ApiInfo e) {
                dialog.dismiss();
                showToast(e.getMessage());
            }
        });
    }
}
