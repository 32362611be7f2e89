/*
 * Shows the project ranking for one chosen day. projectDate starts as today; tapping the date row
 * opens the day picker, and picking a day stores it, shows it and refetches. A successful response
 * is kept in workProjects and fills the list, and setColor then colours both counts in the summary
 * line. Load-more does not fetch.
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
import com.raldania.commander.databinding.ActivityWorkProjectBinding;
import com.raldania.commander.module.ranking.RankingIndex;
import com.raldania.commander.module.ranking.element.WorkProjectAdapter;
import com.raldania.commander.module.ranking.model.WorkProjectMain;
import com.raldania.library.utils.prompt.ToastUtil;

import java.util.Date;

/**
 * 项目排行
 */
public class WorkProjectActivity extends BaseRankingActivity {
    private ActivityWorkProjectBinding binding;
    private Date projectDate;
    /**
     * Starts as an empty instance, so the field is not null before the first response replaces it.
     */
    private WorkProjectMain workProjects = new WorkProjectMain();
    private String tipString="共 %1$s 个项目开工；共 %2$s 个项目未开工";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = setContent(R.layout.activity_work_project);
        projectDate = new Date(System.currentTimeMillis());
        initViews();
        getNetData(false);
    }

    @Override
    protected void initViews() {
        initToolbar(binding.toolBarView.toolBar, getString(R.string.work_project_title));
        adapter = new WorkProjectAdapter();
        initListView(binding.projectList);
        binding.rlTimeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //开始时间的选择
                setDateType(START);
                // The picker opens on the current time rather than the chosen projectDate, and
                // START sends the picked day to startTime.
                timeSelect(new Date());
            }
        });
        binding.tvDate.setText(formatDate(projectDate));
    }

    @Override
    protected void getNetData(boolean getMore) {
        // Only a first load, refresh or new date (getMore false) fetches; the day goes out as
        // yyyy-MM-dd text.
        if (!getMore)
            RankingIndex.getApi().getProject(RankingIndex.getParams().getProjectParams(formatDate(projectDate)), new SimpleNetCallback<WorkProjectMain>() {
                @Override
                public void onStart() {
                    binding.projectList.loadStart();
                }

                @Override
                public void onSuccess(WorkProjectMain projectMain) {
                    workProjects = projectMain;
                    binding.projectList.loadFinish(projectMain.getDataList());
                    setColor();

                }

                @Override
                public void onError(ApiInfo error) {
                    binding.projectList.loadFinish(null);
                    ToastUtil.toastColor(act, error.getMessage());
                }
            });
    }

    private void setColor(){
        String text=String.format(tipString,workProjects.getWorkProjectCount()+"",workProjects.getUnworkProjectCount()+"");
        SpannableString spannableString=new SpannableString(text);
        spannableString.setSpan( new ForegroundColorSpan(Color.parseColor("#0D9CE6")),
                2,String.valueOf(workProjects.getWorkProjectCount()).length()+3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The two-character 项目 keeps the same offsets as the group screen. The first span runs
        // from 2 to the first count's length + 3, including the space after it. The second starts
        // at that length + 11, skipping nine fixed characters, and covers the second count's
        // digits. For example, counts 3 and 10 give spans 2 to 4 and 12 to 14.
        spannableString.setSpan( new ForegroundColorSpan(Color.parseColor("#0D9CE6")),
                 String.valueOf(workProjects.getWorkProjectCount()).length()+11,String.valueOf(workProjects.getWorkProjectCount()).length()+11
                        +String.valueOf(workProjects.getUnworkProjectCount()).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvMachineCount.setText(spannableString);
    }

    @Override
    protected void startTime(Date date) {
            // Reached through the picker listener when dateType is START; the label and the list
            // both follow the new day.
            projectDate=date;
            binding.tvDate.setText(formatDate(projectDate));
        getNetData(false);
    }

    @Override
    protected void endTime(Date date) {

    }
}
