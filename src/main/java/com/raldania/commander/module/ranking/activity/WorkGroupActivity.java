/*
 * Shows the work group ranking for one chosen day. projectDate starts as today; tapping the date
 * row opens the day picker, and picking a day stores it, shows it and refetches. Each successful
 * response is kept in workGroupMain and fills the list, and setColor then builds a summary line
 * with both counts in blue. Load-more does not fetch.
 */
package com.raldania.commander.module.ranking.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.raldania.commander.R;
import com.raldania.commander.common.http.ApiInfo;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.commander.databinding.ActivityWorkGroupBinding;
import com.raldania.commander.module.ranking.RankingIndex;
import com.raldania.commander.module.ranking.element.WorkGroupAdapter;
import com.raldania.commander.module.ranking.model.WorkGroupMain;
import com.raldania.library.utils.prompt.ToastUtil;

import java.util.Date;

/**
 * 班组排行
 */
public class WorkGroupActivity extends BaseRankingActivity {
    private ActivityWorkGroupBinding binding;
    private Date projectDate;
    /**
     * Starts as an empty instance, so the field is not null before the first response arrives.
     */
    private WorkGroupMain workGroupMain = new WorkGroupMain();
    private String tipString="共 %1$s 个班组开工；共 %2$s 个班组未开工";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = setContent(R.layout.activity_work_group);
        projectDate = new Date(System.currentTimeMillis());
        initViews();
        getNetData(false);
    }

    @Override
    protected void initViews() {
        initToolbar(binding.toolBarView.toolBar, getString(R.string.work_group_title));
        adapter = new WorkGroupAdapter();
        initListView(binding.groupList);
        binding.rlTimeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //开始时间的选择
                setDateType(START);
                // The picker opens on the current time rather than projectDate, and START routes
                // the chosen day to startTime.
                timeSelect(new Date());
            }
        });
        binding.tvDate.setText(formatDate(projectDate));
    }

    @Override
    protected void getNetData(boolean getMore) {
        if (!getMore)
            RankingIndex.getApi().getGroup(RankingIndex.getParams().getGroupParams(formatDate(projectDate)), new SimpleNetCallback<WorkGroupMain>() {
                @Override
                public void onStart() {
                    binding.groupList.loadStart();
                }

                @Override
                public void onSuccess(WorkGroupMain groupMain) {
                    workGroupMain = groupMain;
                    binding.groupList.loadFinish(groupMain.getDataList());
                    setColor();
                }

                @Override
                public void onError(ApiInfo error) {
                    binding.groupList.loadFinish(null);
                    ToastUtil.toastColor(act, error.getMessage());
                }
            });
    }

    private void setColor(){
        String text=String.format(tipString,workGroupMain.getWorkGroupCount()+"",workGroupMain.getUnworkGroupCount()+"");
        SpannableString spannableString=new SpannableString(text);
        // Offsets follow the fixed template. The first number starts at index 2, and its span ends
        // at its length + 3, which also covers the space after it. The second number starts after
        // the first number plus nine fixed characters, at its length + 11. For example, counts 5
        // and 12 give "共 5 个班组开工；共 12 个班组未开工", with spans 2 to 4 and 12 to 14.
        spannableString.setSpan( new ForegroundColorSpan(Color.parseColor("#0D9CE6")),
                2,String.valueOf(workGroupMain.getWorkGroupCount()).length()+3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan( new ForegroundColorSpan(Color.parseColor("#0D9CE6")),
                 String.valueOf(workGroupMain.getWorkGroupCount()).length()+11,String.valueOf(workGroupMain.getWorkGroupCount()).length()+11
                        +String.valueOf(workGroupMain.getUnworkGroupCount()).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvMachineCount.setText(spannableString);
    }

    @Override
    protected void startTime(Date date) {
        // Reached through the picker listener because the date row set START; the new day is shown
        // and the list is fetched again for it.
        projectDate=date;
        binding.tvDate.setText(formatDate(projectDate));
        getNetData(false);
    }

    @Override
    protected void endTime(Date date) {

    }
}
