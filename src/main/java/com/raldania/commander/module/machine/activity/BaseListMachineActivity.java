/*
 * Base for searchable machine lists that keeps paging and the current filter in one
 * MachineFilterModel. A result from the filter screen replaces the model and reloads from page
 * one. Subclasses call getNetData to set up paging before a request and calculateData after a page
 * arrives.
 */
package com.raldania.commander.module.machine.activity;

import android.content.Intent;

import com.raldania.commander.base.BaseListSearchActivity;
import com.raldania.commander.base.BaseModel;
import com.raldania.commander.common.filter.model.MachineFilterModel;

import java.util.List;

/**
 * 筛选
 */

public abstract class BaseListMachineActivity<T extends BaseModel> extends BaseListSearchActivity {
    protected MachineFilterModel filterModel = new MachineFilterModel();//筛选条件

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The filter is replaced only for request code 102 with RESULT_OK and non-null data; the
        // new model is read from the "data" extra.
        if (resultCode == RESULT_OK && data != null && requestCode == 102) {
            filterModel = (MachineFilterModel) data.getSerializableExtra("data");
            getNetData(false);
        }
    }

    @Override
    protected void getNetData(boolean more) {
        // A fresh load clears the list and resets both page counters to 1; a load for more keeps
        // the list and takes the page from the list view.
        if (!more) {
            binding.dataList.getDataList().clear();
            binding.dataList.setCurrentPage(1);
            filterModel.setCurrentPage(1);
        }
        filterModel.setGetMore(more);
        filterModel.setCurrentPage(binding.dataList.getCurrentPage());
    }

    protected void calculateData(List<T> data, boolean more) {
        binding.dataList.loadFinish(data, more);
        // After each load, the list's accumulated rows and the more flag are copied into the
        // filter model.
        filterModel.setDataList(binding.dataList.getDataList());
        filterModel.setGetMore(more);
    }
}
