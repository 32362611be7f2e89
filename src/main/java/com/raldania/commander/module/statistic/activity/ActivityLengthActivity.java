/*
 * Lists activity-length figures per machine, with a toolbar button that switches the adapter
 * between two display types. The same button's icon is refreshed by changeTypeImage at startup and
 * after each switch, so the icon always matches the adapter's current type. Data is loaded in
 * pages through getNetData using filterModel. A tapped row opens the detail page with its id and
 * filterModel's single date.
 */
package com.raldania.commander.module.statistic.activity;

import android.view.View;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseAdapter;
import com.raldania.commander.common.http.ApiInfo;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.commander.module.machine.activity.BaseListMachineActivity;
import com.raldania.commander.module.statistic.StatisticRoute;
import com.raldania.commander.module.statistic.StatisticsIndex;
import com.raldania.commander.module.statistic.elements.ActivityLengthAdapter;
import com.raldania.commander.module.statistic.model.ActivityLength;
import com.raldania.commander.module.statistic.model.ListActivityLength;

public class ActivityLengthActivity extends BaseListMachineActivity {
    @Override
    protected void initViews() {
        // The casts to ActivityLengthAdapter further down depend on this assignment.
        adapter = new ActivityLengthAdapter();
        adapter.setOnItemClick(new BaseAdapter.OnItemClick<ActivityLength>() {
            @Override
            public void itemClick(ActivityLength activityLength, int position) {
                // Only getOneDate is forwarded to the detail page; the detail page falls back to
                // yesterday when that value is empty.
                StatisticRoute.goActivityLengthDetail(act,""+activityLength.getId(),filterModel.getOneDate());
            }
        });
        initToolbar(binding.toolBarView.toolBar, "活动时长分析");
        binding.toolBarView.rightBtn.setVisibility(View.VISIBLE);
        binding.toolBarView.rightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ActivityLengthAdapter)adapter).changeType();
                changeTypeImage();
            }
        });
        // Sets the icon once at startup to match the adapter's initial type.
        changeTypeImage();
        super.initViews();
    }

    private void changeTypeImage(){
        ActivityLengthAdapter ad = (ActivityLengthAdapter)adapter;
        // Type 1 shows the chart icon; any other value shows the list icon.
        if(ad.getCurrentType()==1){
            binding.toolBarView.rightBtn.setImageResource(R.mipmap.nav_ic_chart);
        }else{
            binding.toolBarView.rightBtn.setImageResource(R.mipmap.nav_ic_change_list);
        }
    }

    @Override
    protected void goFilterPage() {
        StatisticRoute.goActivityLengthFilter(act,filterModel);
    }

    @Override
    protected void goSearchPage() {
        StatisticRoute.goActivityLengthSearch(act,filterModel);
    }

    @Override
    protected void getNetData(final boolean getMore) {
        // Base pagination handling runs before the request is sent.
        super.getNetData(getMore);
        StatisticsIndex.getApi().getActivityLength(StatisticsIndex.getParams().getActivityLength(filterModel), new SimpleNetCallback<ListActivityLength>() {
            @Override
            public void onStart() {
                binding.dataList.loadStart();
            }

            @Override
            public void onSuccess(ListActivityLength activityLength) {
                calculateData(activityLength.getData(),getMore);
            }

            @Override
            public void onError(ApiInfo error) {
                // On failure the list load is closed with null and the error message is shown as a
                // toast.
                binding.dataList.loadFinish(null);
                showToast(error.getMessage());
            }
        });
    }
}
