/*
 * Lets the user pick drivers for one machine. It loads the member list into a MoreRecyclerView,
 * tracks checked drivers in a DriversProvider, and submits the selection with a machine driver
 * update. The provider is the shared state: the adapter, the data binding and the update request
 * all read it, and its list-change listener rebinds the layout. Selections made in the search
 * screen come back through onActivityResult, and a successful update posts a driver refresh event
 * before the screen closes.
 */
package com.raldania.commander.module.drivers.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseActivity;
import com.raldania.commander.base.BaseModel;
import com.raldania.commander.common.http.ApiInfo;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.commander.common.message.FreshMessage;
import com.raldania.commander.common.views.MoreRecyclerView;
import com.raldania.commander.databinding.ActivityListDriverBinding;
import com.raldania.commander.module.drivers.DriverIndex;
import com.raldania.commander.module.drivers.DriverRoute;
import com.raldania.commander.module.drivers.element.MemberAdapter;
import com.raldania.commander.module.drivers.model.Driver;
import com.raldania.commander.module.drivers.model.DriverList;
import com.raldania.commander.module.drivers.model.DriversProvider;
import com.raldania.commander.module.drivers.repo.DriverParamsRepo;
import com.raldania.commander.module.drivers.repo.DriverRepo;
import com.raldania.library.utils.prompt.ToastUtil;
import com.raldania.library.views.dialog.load.SpotsDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MemberListActivity extends BaseActivity {
    public static  final int DRIVER_SELECT = 100;

    private BaseActivity act;
    private ActivityListDriverBinding binding;

    private MemberAdapter driverAdapter;

    /**
     * Single selection state object holding the machine id, the full list and the checked drivers;
     * replacing it would disconnect the adapter and binding that were given this instance.
     */
    private DriversProvider mDriver = new DriversProvider();
    /**
     * Starts empty so it is never null before the first response, then is overwritten by each
     * successful load.
     */
    private DriverList driverList = new DriverList();

    private DriverRepo driverApi;
    private DriverParamsRepo params;

    private AlertDialog dialog;

    /**
     * Replaced in initViews by the "machine_id" extra, which is null if the caller did not pass
     * one.
     */
    private String machineID = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        act = this;
        // Registered here and unregistered in onDestroy, so the bus holds no reference to the
        // activity after it is destroyed.
        EventBus.getDefault().register(this);
        // The binding must exist before initViews runs, since every view lookup there goes through
        // it.
        binding = DataBindingUtil.setContentView(act, R.layout.activity_list_driver);

        initViews();
    }

    private void getNetData() {
        // Sends an empty search string, unlike the search screen, which sends the typed text.
        driverApi.getAllMembers(params.getAllMembers(""), new SimpleNetCallback<DriverList>() {
            @Override
            public void onStart() {
                binding.driverList.loadStart();
            }

            @Override
            public void onSuccess(DriverList driver) {
                driverList = driver;
                binding.driverList.loadFinish(driver.getData());
                // The same data goes to both the recycler view and the provider, so the shown rows
                // and the provider's full list match.
                mDriver.setChauffeur_list(driver.getData());
                binding.setProvider(mDriver);
            }

            @Override
            public void onError(ApiInfo error) {
                // Passing null ends the loading state without adding rows, while the toast shows
                // the server message.
                binding.driverList.loadFinish(null);
                ToastUtil.toastColor(act, error.getMessage());
            }
        });
    }

    @Override
    protected void initViews() {
        initToolbar(binding.toolBarView.toolBar, getString(R.string.machine_driver_select_title));
        //获取传过来选中的司机
        List<Driver> checkedsList = (List<Driver>) getIntent().getSerializableExtra("driver_checked_list");
        // The extra may be absent; the value is handed to the provider as it is.
        mDriver.setChecked_chauffeur(checkedsList);
        binding.setProvider(mDriver);
        //machine_id
        machineID = getIntent().getStringExtra("machine_id");
        mDriver.setMachine_id(machineID);

        //初始化适配器
        driverAdapter = new MemberAdapter();
        // The adapter reads checked state from the same provider that the update request later
        // sends.
        driverAdapter.setProvider(mDriver);
        //添加适配器
        binding.driverList.setLayoutManager(new LinearLayoutManager(act));
        binding.driverList.setAdapter(driverAdapter);
        //获取更多
        binding.driverList.addScrollListener(new MoreRecyclerView.getMoreListener() {
            @Override
            public void getMore() {

            }

            @Override
            public void refresh() {
                getNetData();
            }
        });
        //选中列表变化时回调
        mDriver.setOnListChange(new DriversProvider.OnListChangeListener() {
            @Override
            public void listChange(List<Driver> chauffeurs) {
                binding.setProvider(mDriver);
            }
        });

        //网络请求准备
        driverApi = DriverIndex.getApi();
        params = DriverIndex.getParams();
        dialog = new SpotsDialog(act, "请稍候...");

        //点击事件
        //完成
        binding.selectFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectFinish();
            }
        });
        //搜索
        binding.searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the current checks and machine id so the search screen starts with the
                // same selection.
                DriverRoute.goSearch(act, mDriver.getChecked_chauffeur(), machineID);
            }
        });

        //网络请求
        //请求司机列表信息
        getNetData();
    }

    private void selectFinish() {
        //添加驾驶员请求
        driverApi.machineDriverUpdate(params.machineDriverUpdate(mDriver), new SimpleNetCallback() {
            @Override
            public void onStart() {
                dialog.show();
            }

            @Override
            public void onSuccess(BaseModel baseModel) {
                dialog.dismiss();
                ToastUtil.toastColor(act, "设置驾驶员成功");
                EventBus.getDefault().post(FreshMessage.driverFresh());
                finish();
            }

            @Override
            public void onError(ApiInfo error) {
                dialog.dismiss();
                ToastUtil.toastColor(act, error.getMessage());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result with request code 2 is applied;
        // MemberSearchActivity.finishSearch returns the checked list under "driver_checked_list",
        // the same key read here.
        if (resultCode == RESULT_OK && requestCode == 2) {
            List<Driver> list = (List<Driver>) data.getSerializableExtra("driver_checked_list");
            if (list != null) {
                mDriver.setChecked_chauffeur(list);
                // Re-sets the adapter's data from the provider's full list so the rows redraw with
                // the returned checks.
                driverAdapter.setData(mDriver.getChauffeur_list());
                binding.setProvider(mDriver);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventFresh(FreshMessage msg) {
        // Any other message code is ignored; only code 12 closes this screen.
        if (12 == msg.getMessage()) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
