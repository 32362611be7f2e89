/*
 * Lists drivers in one of two modes chosen by intent extras. Browse mode loads all drivers with an
 * empty keyword and opens a driver's contact detail on tap. Select mode loads the drivers
 * selectable for "machine_id" and returns the tapped Driver to the caller. selectDriver decides
 * which of the two requests runs at first load, on pull-to-refresh and on EventBus refresh
 * messages. The add button and the search bar appear only in browse mode, and the add button also
 * needs a session that is not normal.
 */
package com.raldania.commander.module.drivers.activity;

import android.app.AlertDialog;
import android.content.Intent;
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
import com.raldania.commander.common.views.EmptyView;
import com.raldania.commander.common.views.MoreRecyclerView;
import com.raldania.commander.databinding.ActivityDriverListBinding;
import com.raldania.commander.module.contacts.ContactsRoute;
import com.raldania.commander.module.department.model.Contact;
import com.raldania.commander.module.drivers.DriverIndex;
import com.raldania.commander.module.drivers.DriverRoute;
import com.raldania.commander.module.drivers.element.DriverAdapter;
import com.raldania.commander.module.drivers.model.Driver;
import com.raldania.commander.module.drivers.model.DriverList;
import com.raldania.library.utils.log.MLog;
import com.raldania.library.utils.prompt.ToastUtil;
import com.raldania.library.views.dialog.load.SpotsDialog;
import com.raldania.widget.SimpleDividerItemDecoration;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DriverListActivity extends BaseActivity {
    private ActivityDriverListBinding binding;
    private DriverAdapter adapter;
    private AlertDialog dialog;
    /**
     * Fixed in initViews from the "driver_select" extra, false when absent, and never changed
     * afterwards.
     */
    private boolean selectDriver;
    /**
     * Read from "machine_id" and used only by getSelectData.
     */
    private String machineId = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = setContent(R.layout.activity_driver_list);
        EventBus.getDefault().register(this);
        initViews();
    }

    @Override
    protected void initViews() {
        dialog = new SpotsDialog(act, "请稍候...");

        Intent intent = getIntent();
        // Default title, kept in browse mode and for select types other than 100 and 200.
        String title = getString(R.string.machine_driver_tip);
        if (null != intent) {
            selectDriver = intent.getBooleanExtra("driver_select", false);
            machineId = intent.getStringExtra("machine_id");
            if (selectDriver) {
                binding.rlSearchView.setVisibility(View.GONE);
                // A missing "driver_select_type" counts as 200, so the title becomes the one for
                // the 200 case.
                int type = intent.getIntExtra("driver_select_type", 200);
                switch (type) {
                    case 100:
                        title = "选择机长";
                        break;

                    case 200:
                        title = "选择副驾";
                        break;
                    default:
                        break;
                }
                binding.toolBarDriver.driverAdd.setVisibility(View.GONE);
            }
        }
        // Checked after the select branch, so the add button is hidden if either condition holds.
        // The click listener is attached whenever the session is not normal, even when select mode
        // has already hidden the button.
        if (Session.getInstance(act).isNormal()) {
            binding.toolBarDriver.driverAdd.setVisibility(View.GONE);
        } else {
            binding.toolBarDriver.driverAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A new, empty Contact is passed to the add screen.
                    DriverRoute.goDriverADD(act, new Contact());
                }
            });
        }
        binding.toolBarDriver.toolBarTitle.setText(title);
        initToolbar(binding.toolBarDriver.toolBar, title);

        adapter = new DriverAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(act);
        binding.driverList.setLayoutManager(manager);
        binding.driverList.addItemDecoration(new SimpleDividerItemDecoration(false, act));
        binding.driverList.setAdapter(adapter);

        // Pull-to-refresh repeats the request for the current mode.
        binding.driverList.addScrollListener(new MoreRecyclerView.getMoreListener() {
            @Override
            public void getMore() {

            }

            @Override
            public void refresh() {
                if (selectDriver) {
                    getSelectData();
                } else {
                    getNetData();
                }
            }
        });

        adapter.setOnItemClick(new BaseAdapter.OnItemClick<Driver>() {
            @Override
            public void itemClick(Driver c, int position) {
                if (!selectDriver) {
                    // Browse mode navigates by the driver's contact id, narrowed to int, not by
                    // the driver id.
                    ContactsRoute.goContactsDetail(act, (int) c.getContact().getId());
                } else {
                    // Select mode hands the Driver back under "data" with RESULT_OK and closes, so
                    // the caller receives it as its activity result.
                    Intent i = new Intent();
                    i.putExtra("data", c);
                    setResult(RESULT_OK, i);
                    finish();
                }
            }
        });

        binding.rlSearchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DriverRoute.goDriverSearch(act);
            }
        });

        EmptyView emptyView = new EmptyView(act);
        emptyView.setEmptyText("暂无驾驶员");
        emptyView.setEmptyImage(R.mipmap.ic_no_note);
        // Attached before the first request below, so it is in place when that request finishes.
        binding.driverList.addEmptyView(emptyView);

        if (selectDriver) {
            getSelectData();
        } else {
            getNetData();
        }

    }

    /**
     * 获取驾驶员列表，获取全部的驾驶员
     */
    private void getNetData() {
        // An empty keyword requests every driver; the search screen uses the same call with the
        // typed keyword.
        DriverIndex.getApi().getAllDrivers(DriverIndex.getParams().getAllDrivers(""), new SimpleNetCallback<DriverList>() {

            @Override
            public void onStart() {
                binding.driverList.loadStart();
            }

            @Override
            public void onSuccess(DriverList dl) {
                binding.driverList.loadFinish(dl.getData());
            }

            @Override
            public void onError(ApiInfo error) {
                ToastUtil.toastColor(act, error.getMessage());
                // Passing null ends the loading state after a failure.
                binding.driverList.loadFinish(null);
            }
        });
    }

    /**
     * 获取可以选择的驾驶员
     */
    private void getSelectData() {
        // Unlike getNetData, a failure here shows no toast; the list only leaves its loading
        // state.
        DriverIndex.getApi().getSelectDrivers(DriverIndex.getParams().getSelectDrivers(machineId), new SimpleNetCallback<DriverList>() {

            @Override
            public void onStart() {
                binding.driverList.loadStart();
            }

            @Override
            public void onSuccess(DriverList dl) {
                binding.driverList.loadFinish(dl.getData());
            }

            @Override
            public void onError(ApiInfo error) {
                binding.driverList.loadFinish(null);
            }
        });
    }


    /**
     * 刷新监听
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventFresh(FreshMessage msg) {
        // Code 12 reloads the list from the same source as the first load.
        if (12 == msg.getMessage()) {
            if (selectDriver) {
                getSelectData();
            } else {
                getNetData();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventContactFresh(FreshMessage msg) {
        // Logs the code of every FreshMessage, because both subscriber methods receive all of
        // them.
        MLog.e("dev", msg.getMessage() + " |||| 4");
        // Code 4 reloads the list the same way.
        if (4 == msg.getMessage()) {
            // 刷新
            if (selectDriver) {
                getSelectData();
            } else {
                getNetData();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy, so no event reaches the activity during teardown.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
