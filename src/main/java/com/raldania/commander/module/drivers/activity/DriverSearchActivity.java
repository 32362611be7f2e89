/*
 * Searches drivers by a keyword, using the same all-drivers request as the list screen but with
 * the keyword filled in. The base search activity calls doSearch. An empty keyword is rejected
 * with a toast asking for a name or phone number; otherwise the results fill the list. Tapping a
 * result opens that driver's detail screen.
 */
package com.raldania.commander.module.drivers.activity;

import android.support.v7.widget.LinearLayoutManager;

import com.raldania.commander.base.BaseAdapter;
import com.raldania.commander.base.BaseSearchActivity;
import com.raldania.commander.common.http.ApiInfo;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.commander.common.utils.TUtils;
import com.raldania.commander.common.views.EmptyView;
import com.raldania.commander.module.drivers.DriverIndex;
import com.raldania.commander.module.drivers.DriverRoute;
import com.raldania.commander.module.drivers.element.DriverAdapter;
import com.raldania.commander.module.drivers.model.Driver;
import com.raldania.commander.module.drivers.model.DriverList;
import com.raldania.library.utils.prompt.ToastUtil;

/**
 * Describe：通过关键词查询驾驶员
 */
public class DriverSearchActivity extends BaseSearchActivity {

    @Override
    protected void doSearch(String t, boolean getMore) {
        // getMore is not used, so each search is a fresh single request.
        if (TUtils.isEmpty(t)) {
            ToastUtil.toastColor(act, "请输入要搜索的姓名或手机号");
        } else {
            getNetData(t);
        }
    }

    @Override
    protected void initViews() {
        // adapter and binding are inherited fields; wiring them here prepares the result list
        // before any search runs.
        adapter = new DriverAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(act);
        binding.searchList.setLayoutManager(manager);
        binding.searchList.setAdapter(adapter);
        EmptyView emptyView = new EmptyView(act);
        emptyView.setEmptyText("没有找到相关驾驶员");
        binding.searchList.addEmptyView(emptyView);
        adapter.setOnItemClick(new BaseAdapter.OnItemClick<Driver>() {
            @Override
            public void itemClick(Driver c, int position) {
                // Opens the detail screen by the driver's own id, whereas the list screen opens
                // the contact detail.
                DriverRoute.goDriverDetail(act, c.getId() + "");
            }
        });
    }

    /**
     * 获取相关的驾驶员信息
     */
    private void getNetData(String t) {
        DriverIndex.getApi().getAllDrivers(DriverIndex.getParams().getAllDrivers(t), new SimpleNetCallback<DriverList>() {

            @Override
            public void onStart() {
                binding.searchList.loadStart();
            }

            @Override
            public void onSuccess(DriverList dl) {
                binding.searchList.loadFinish(dl.getData());
            }

            @Override
            public void onError(ApiInfo error) {
                ToastUtil.toastColor(act, error.getMessage());
                // null ends the loading state after the error toast.
                binding.searchList.loadFinish(null);
            }
        });
    }
}
