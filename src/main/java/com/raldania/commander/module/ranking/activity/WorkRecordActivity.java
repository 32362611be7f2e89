/*
 * Lists the work records of one machine between a start and an end date taken from the launching
 * intent, with a total-count label. The provider holds the query state: machine id, formatted
 * dates and paging flag. getNetData sends it through RankingIndex's API and fills the list and the
 * label on success. Tapping a date label opens the base class picker; its startTime and endTime
 * callbacks accept a date only when dateCheck passes, store it in both the field and the provider,
 * and reload from the first page. Tapping a record opens a track search over that record's own
 * time span.
 */
package com.raldania.commander.module.ranking.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseAdapter;
import com.raldania.commander.common.http.ApiInfo;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.commander.databinding.ActivityWorkRecordBinding;
import com.raldania.commander.module.map.MapRouter;
import com.raldania.commander.module.ranking.RankingIndex;
import com.raldania.commander.module.ranking.element.WorkRecordAdapter;
import com.raldania.commander.module.ranking.model.WorkRecord;
import com.raldania.commander.module.ranking.model.WorkRecordMain;
import com.raldania.commander.module.ranking.model.WorkRecordProvider;
import com.raldania.library.utils.prompt.ToastUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class WorkRecordActivity extends BaseRankingActivity {
    private ActivityWorkRecordBinding binding;

    private WorkRecordProvider provider = new WorkRecordProvider();
    /**
     * Format of the count label; %1$s receives the total number of records.
     */
    private String tipString = "共 %1$s 条工作记录";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = setContent(R.layout.activity_work_record);
        initViews();
        getNetData(false);
    }

    @Override
    protected void initViews() {
        initToolbar(binding.toolBarView.toolBar, getString(R.string.work_record_title));
        Intent intent = getIntent();
        // Without an intent the dates, labels and machine id stay unset, and onCreate still
        // requests data with the provider as it is.
        if (intent != null) {
            startDate = (Date) intent.getSerializableExtra("date_start");
            endDate = (Date) intent.getSerializableExtra("date_end");
            String machineId = intent.getStringExtra("machine_id");
            provider.setMachineId(machineId);
            // The provider gets the same formatted strings that the two labels show.
            provider.setStartDt(formatDate(startDate));
            provider.setEndDt(formatDate(endDate));
            binding.tvStartTime.setText(formatDate(startDate));
            binding.tvEndTime.setText(formatDate(endDate));
        }
        adapter = new WorkRecordAdapter();
        initListView(binding.recodeList);
        adapter.setOnItemClick(new BaseAdapter.OnItemClick<WorkRecord>() {
            @Override
            public void itemClick(WorkRecord data, int position) {
                // Record times arrive as strings, so they are parsed back to dates here; a string
                // that fails to parse is passed on as null.
                MapRouter.goTrackSearch(act, formatString2Date(data.getStartDt()), formatString2Date(data.getEndDt()), provider.getMachineId());
            }
        });
        binding.tvStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setDateType("start");
                timeSelect(startDate);
            }
        });
        binding.tvEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setDateType("end");
                timeSelect(endDate);
            }
        });
    }

    /**
     * Parses with the pattern yyyy-MM-dd HH:mm, so minute precision, in the default locale and
     * time zone; on a ParseException it logs the trace and returns null.
     */
    private Date formatString2Date(String dateStr) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date date = null;
        try {
            date = (Date) formatter.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    @Override
    protected void getNetData(final boolean getMore) {
        // The paging flag is stored on the provider, which getRecordsParams receives, and is also
        // passed to loadFinish, so both agree on whether this is a further page.
        provider.setGetMore(getMore);
        RankingIndex.getApi().getRecords(RankingIndex.getParams().getRecordsParams(provider), new SimpleNetCallback<WorkRecordMain>() {
            @Override
            public void onStart() {
                binding.recodeList.loadStart();
            }

            @Override
            public void onSuccess(WorkRecordMain object) {
                binding.recodeList.loadFinish(object.getData(), getMore);
                // The whole response is kept on the provider after the list has been filled.
                provider.setWorkRecords(object);
                // Passes the label text together with the digit count of the total, e.g. 125
                // records gives 3.
                setTextColor(String.format(tipString, object.getTotalItemCount() + ""),
                        String.valueOf(object.getTotalItemCount()).length(), binding.tvMachineCount);
            }

            @Override
            public void onError(ApiInfo error) {
                // Null data ends the list's loading state after a failed request.
                binding.recodeList.loadFinish(null);
                ToastUtil.toastColor(act, error.getMessage());
            }
        });

    }

    /**
     * Both labels are refreshed, and the list reloads from the first page because getMore is
     * false.
     */
    private void setDate() {
        binding.tvStartTime.setText(formatDate(startDate));
        binding.tvEndTime.setText(formatDate(endDate));
        getNetData(false);
    }

    @Override
    protected void startTime(Date date) {
        // The new start is taken only if dateCheck accepts it against the current end; otherwise
        // no field, label or list changes.
        if (dateCheck(date, endDate)) {
            startDate = date;
            provider.setStartDt(formatDate(startDate));
            setDate();
        }
    }

    @Override
    protected void endTime(Date date) {
        // Same rule for the end: the current start is checked against the picked end before
        // anything changes.
        if (dateCheck(startDate, date)) {
            endDate = date;
            provider.setEndDt(formatDate(endDate));
            setDate();
        }
    }

}
