/*
 * Edits an existing driver. On creation it reads "driver_id", fetches that driver's editable data,
 * binds it through the inherited provider and fills the three image views. When the base class
 * calls doNetWork with the provider, it sends the update, posts a driver refresh message over
 * EventBus and closes the screen.
 */
package com.raldania.commander.module.drivers.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.raldania.commander.base.BaseModel;
import com.raldania.commander.common.http.ApiInfo;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.commander.common.message.FreshMessage;
import com.raldania.commander.module.drivers.DriverIndex;
import com.raldania.commander.module.drivers.model.Driver;
import com.raldania.commander.module.drivers.model.DriverProvider;
import com.raldania.library.utils.prompt.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * Describe：编辑驾驶员
 */
public class DriverEditActivity extends BaseDriverActivity {

    /**
     * Starts empty and is overwritten from the intent in initViews, which onCreate runs before
     * getNetData sends it.
     */
    private String driverId = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        getNetData();
    }

    /**
     * 获取编辑驾驶员信息
     */
    private void getNetData() {
        DriverIndex.getApi().editDriverInfo(DriverIndex.getParams().editDriverInfo(driverId), new SimpleNetCallback<Driver>() {
            @Override
            public void onStart() {
                dialog.show();
            }

            @Override
            public void onSuccess(Driver driver) {
                dialog.dismiss();
                provider.setData(driver);
                binding.setProvider(provider);
                // setImages reads from the provider that was just filled, so it must follow
                // setData.
                setImages();
            }

            @Override
            public void onError(ApiInfo error) {
                dialog.dismiss();
                ToastUtil.toastColor(act, error.getMessage());
            }
        });
    }

    /**
     * 设置图片
     */
    private void setImages() {

        binding.viewId.setImageUrl(provider.getData().getIdentityCardUrl());
        binding.viewDrive.setImageUrl(provider.getData().getDrivingLicenceUrl());
        binding.viewOpration.setImageUrl(provider.getData().getOperationLicenceUrl());

    }

    @Override
    protected void initViews() {
        // The toolbar is set up before the base initViews runs. The two binding flags then switch
        // the shared layout into edit mode.
        initToolbar(binding.toolBarView.toolBar, "编辑驾驶员");
        super.initViews();
        binding.setIsEdit(true);
        binding.setHasCheck(true);
        Intent intent = getIntent();
        if (intent != null) {
            driverId = intent.getStringExtra("driver_id");
        }
    }


    @Override
    void doNetWork(DriverProvider provider) {
        DriverIndex.getApi().updateDriver(DriverIndex.getParams().updateDriver(provider), new SimpleNetCallback() {
            @Override
            public void onStart() {
                dialog.show();
            }

            @Override
            public void onSuccess(BaseModel baseModel) {
                dialog.dismiss();
                // Posted before finish so that subscribers showing this driver reload it; the
                // toast is still shown after finish is called.
                EventBus.getDefault().post(FreshMessage.driverFresh());
                finish();
                showToast("编辑驾驶员成功");
            }

            @Override
            public void onError(ApiInfo error) {
                dialog.dismiss();
                showToast(error.getMessage());
            }
        });
    }
}
