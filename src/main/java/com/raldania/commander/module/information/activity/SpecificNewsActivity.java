/*
 * Lists the individual messages for one information category and routes each tapped message to a
 * detail screen. The category comes from the Information passed in by
 * InformationRouter.goSpecific. Its title picks one of three fixed row sets, and every row is
 * stamped with the current date and time. A tapped row whose text contains the fence-alarm phrase
 * opens FenceAlarmActivity; any other row opens NoticeDetailsActivity.
 */
package com.raldania.commander.module.information.activity;

import android.os.Bundle;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseAdapter;
import com.raldania.commander.base.BaseListActivity;
import com.raldania.commander.databinding.ActivitySpecificNewsBinding;
import com.raldania.commander.module.information.InformationRouter;
import com.raldania.commander.module.information.element.SpecificNewsAdapter;
import com.raldania.commander.module.information.model.Information;
import com.raldania.commander.module.information.model.SpecificNewsInfo;
import com.raldania.commander.module.information.utils.InformationDateUtils;

import java.util.ArrayList;
import java.util.List;

public class SpecificNewsActivity extends BaseListActivity {
    private ActivitySpecificNewsBinding binding;
    private Information information;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = setContent(R.layout.activity_specific_news);
        // Requires an Information extra under INFORMATION. Without extras, getExtras returns null
        // and this line throws.
        information = (Information) getIntent().getExtras().getSerializable(InformationRouter.INFORMATION);
        initViews();
    }


    @Override
    protected void getNetData(boolean getMore) {

    }

    @Override
    protected void initViews() {
        initToolbar(binding.toolBarView.toolBar, information.getTitle());
        List<SpecificNewsInfo> list = new ArrayList<>();
        // Date and time come from two separate currentTimeMillis readings and are shared by every
        // row built below.
        String date = InformationDateUtils.getDate(System.currentTimeMillis());
        String time = InformationDateUtils.getTime(System.currentTimeMillis());
        // Exact, case-sensitive string match on the title. Any title other than the first two
        // lands in the final branch.
        if (information.getTitle().equals("低电压警报")) {
            list.clear();
            // Two passes of three rows give six rows. The third row's text is the one that
            // toNextview routes to the fence-alarm screen.
            for (int i = 0; i < 2; i++) {
                list.add(new SpecificNewsInfo("挖机：电量低于20%", date, time, false));
                list.add(new SpecificNewsInfo("徐工吊塔：电量低于20%", date, time, false));
                list.add(new SpecificNewsInfo("挖机：出围栏警报", date, time, false));
            }
        } else if (information.getTitle().equals("开盒提醒")) {
            list.clear();
            // Two passes of two rows give four rows, all created with the boolean argument true.
            for (int i = 0; i < 2; i++) {
                list.add(new SpecificNewsInfo("挖机：开盒提醒，设备即将挂关机，请检查", date, time, true));
                list.add(new SpecificNewsInfo("徐工吊塔：开盒提醒，设备即将挂关机，请检查", date, time, true));
            }
        } else {
            list.clear();
            // Two passes of two rows give four rows.
            for (int i = 0; i < 2; i++) {
                list.add(new SpecificNewsInfo("新年快乐！", date, time, true));
                list.add(new SpecificNewsInfo("元旦快乐！", date, time, true));
            }
        }
        adapter = new SpecificNewsAdapter();
        initListView(binding.dataSpecific);
        adapter.setData(list);
        toNextview();
    }

    /**
     * Installs the row click handler; it is called after setData, so it runs once per initViews.
     */
    private void toNextview() {
        adapter.setOnItemClick(new BaseAdapter.OnItemClick<SpecificNewsInfo>() {
            @Override
            public void itemClick(SpecificNewsInfo mInfo, int position) {
                // A substring test on the row text picks the target. Both targets receive the same
                // SpecificNewsInfo under SPECIFIC_DETAILS.
                if(mInfo.getContent().contains("围栏警报")){
                    InformationRouter.goFencealarm(SpecificNewsActivity.this,mInfo);
                }else {
                    InformationRouter.goNotice(SpecificNewsActivity.this,mInfo);
                }
            }
        });
    }
}
