/*
 * Searches members by name or phone number and lets the user change the same driver selection
 * inside the results. It keeps the selection in a DriversProvider, shows results in the base
 * class's search list and adds a bottom bar bound to that provider. The user can either submit the
 * selection here with a machine driver update, or finish the search and hand the checked list back
 * to the calling screen as a result.
 */
package com.raldania.commander.module.drivers.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseModel;
import com.raldania.commander.base.BaseSearchActivity;
import com.raldania.commander.common.http.ApiInfo;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.commander.common.message.FreshMessage;
import com.raldania.commander.common.utils.DisplayUtils;
import com.raldania.commander.common.utils.TUtils;
import com.raldania.commander.common.views.EmptyView;
import com.raldania.commander.databinding.MemberBottomViewBinding;
import com.raldania.commander.module.drivers.DriverIndex;
import com.raldania.commander.module.drivers.element.MemberAdapter;
import com.raldania.commander.module.drivers.model.Driver;
import com.raldania.commander.module.drivers.model.DriverList;
import com.raldania.commander.module.drivers.model.DriversProvider;
import com.raldania.commander.module.drivers.repo.DriverParamsRepo;
import com.raldania.commander.module.drivers.repo.DriverRepo;
import com.raldania.library.utils.prompt.ToastUtil;
import com.raldania.library.views.dialog.load.SpotsDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MemberSearchActivity extends BaseSearchActivity {
    /**
     * Holds the machine id and checked drivers; the adapter, the bottom bar binding and the update
     * request all read it.
     */
    private DriversProvider mDriver = new DriversProvider();
    private DriverList driverList = new DriverList();

    private MemberBottomViewBinding bottom;

    private DriverRepo driverApi;
    private DriverParamsRepo params;

    private AlertDialog dialog;

    /**
     * Replaced in initViews by the intent extra, which may be null.
     */
    private List<Driver> chauffeurs = new ArrayList<>();

    @Override
    protected void doSearch(String t, boolean getMore) {
        // An empty query only shows a toast and sends no request.
        if (TUtils.isEmpty(t)) {
            ToastUtil.toastColor(act, "请输入要搜索的姓名或手机号");
        } else {
            getNetData(t);
        }
    }

    @Override
    protected void initViews() {
        //获取传过来选中的司机
        chauffeurs = (List<Driver>) getIntent().getSerializableExtra("driver_checked_list");
        //machine_id
        String machineId = getIntent().getStringExtra("machine_id");
        mDriver.setMachine_id(machineId);
        //设置选中的司机
        if (chauffeurs != null && chauffeurs.size() > 0) {
            mDriver.setChecked_chauffeur(chauffeurs);
        }
        // Built before the change listener below is set, since that listener rebinds bottom.
        addBottomView();
        //初始化适配器
        adapter = new MemberAdapter();
        ((MemberAdapter) adapter).setProvider(mDriver);
        //添加适配器
        LinearLayoutManager manager = new LinearLayoutManager(act);
        binding.searchList.setLayoutManager(manager);
        binding.searchList.setAdapter(adapter);

        //网络请求准备
        driverApi = DriverIndex.getApi();
        params = DriverIndex.getParams();
        dialog = new SpotsDialog(act, "请稍候...");

        //默认的缺省辅助视图
        EmptyView emptyView = new EmptyView(act);
        // Shown in place of rows when a search returns nothing.
        emptyView.setEmptyText("没有找到相关驾驶员");
        binding.searchList.addEmptyView(emptyView);

        //开启下拉刷新
        binding.searchList.enableRefresh();

        // Rebinds the bottom bar so it reflects each change to the checked list.
        mDriver.setOnListChange(new DriversProvider.OnListChangeListener() {
            @Override
            public void listChange(List<Driver> chauffeurs) {
                bottom.setProvider(mDriver);
            }
        });
    }

    private void getNetData(String searchText) {
        // Results only go to the search list; unlike the list screen they are not stored in the
        // provider's full list.
        driverApi.getAllMembers(params.getAllMembers(searchText), new SimpleNetCallback<DriverList>() {
            @Override
            public void onStart() {
                binding.searchList.loadStart();
            }

            @Override
            public void onSuccess(DriverList driver) {
                binding.searchList.loadFinish(driver.getData());
            }

            @Override
            public void onError(ApiInfo error) {
                ToastUtil.toastColor(act, error.getMessage());
                // Passing null ends the loading state with no rows.
                binding.searchList.loadFinish(null);
            }
        });
    }

    private void addBottomView() {
        // Inflated with no parent, so its layout params are set by hand below.
        bottom = DataBindingUtil.inflate(getLayoutInflater(), R.layout.member_bottom_view, null, false);
        bottom.setProvider(mDriver);
        // Inside this method this local params hides the request-builder field of the same name;
        // the bar is 48dp converted to pixels and pinned to the bottom of rootView.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dip2px(act, 48));
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        bottom.getRoot().setLayoutParams(params);
        bottom.selectFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addDrivers();
            }
        });
        binding.rootView.addView(bottom.getRoot());
    }

    /**
     * 直接在这个页面确认添加司机
     */
    private void addDrivers(){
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
                // Posts the same driver refresh event as the list screen, then closes without
                // setting a result, so the caller receives RESULT_CANCELED and its
                // onActivityResult applies no selection.
                EventBus.getDefault().post(FreshMessage.driverFresh());
                finish();
            }

            @Override
            public void onError(ApiInfo error) {
                // On failure the screen stays open so the user can submit again.
                dialog.dismiss();
                ToastUtil.toastColor(act, error.getMessage());
            }
        });
    }

    /**
     * 点击完成的时候回调这个,获取对应的返回值
     *
     * @param view View
     */
    @Override
    public void finishSearch(View view) {
        // Builds the result that MemberListActivity.onActivityResult reads under
        // "driver_checked_list".
        Intent intent = new Intent();
        //选中的司机列表
        intent.putExtra("driver_checked_list", (Serializable) mDriver.getChecked_chauffeur());
        setResult(RESULT_OK, intent);
        finish();
    }
}
