/*
 * Lists a machine's track points for a time range in a paged list. The machine id and range come
 * from the starting intent and go into the provider, which MapIndex turns into request parameters;
 * onCreate then loads the first page. Tapping a time label opens the picker with that bound's
 * current date. startTime and endTime accept a new bound only when dateCheck passes against the
 * other bound, then update the provider and labels and reload from the first page.
 */
package com.raldania.commander.module.map.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.raldania.commander.R;
import com.raldania.commander.common.http.ApiInfo;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.commander.databinding.ActivityTrackSearchBinding;
import com.raldania.commander.module.map.MapIndex;
import com.raldania.commander.module.map.model.TrackSearchMain;
import com.raldania.commander.module.ranking.activity.BaseRankingActivity;
import com.raldania.commander.module.statistic.elements.LocationHistoryDetailAdapter;
import com.raldania.commander.module.statistic.model.LocationHistoryDetailProvider;
import com.raldania.library.utils.prompt.ToastUtil;

import java.util.Date;

public class TrackSearchActivity extends BaseRankingActivity {

    private ActivityTrackSearchBinding binding;

    private LocationHistoryDetailProvider provider = new LocationHistoryDetailProvider();

    private String dateFormator = "yyyy-MM-dd HH:mm";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = setContent(R.layout.activity_track_search);

        initViews();
        // Views and provider are set up first, so this first-page request carries the intent's
        // range.
        getNetData(false);



    }

    @Override
    protected void initViews() {
        initToolbar(binding.toolBarView.toolBar, getString(R.string.track_search_title));
        Intent intent = getIntent();
        if (intent != null) {
            // The range arrives as serializable Date extras; a missing extra leaves null, which
            // formatDate turns into an empty string.
            startDate = (Date) intent.getSerializableExtra("date_start");
            endDate = (Date) intent.getSerializableExtra("date_end");
            String machineId = intent.getStringExtra("machine_id");
            provider.setMachineId(machineId);
            provider.setStartDt(formatDate(startDate, dateFormator));
            provider.setEndDt(formatDate(endDate, dateFormator));

            binding.tvStartTime.setText(formatDate(startDate, dateFormator));
            binding.tvEndTime.setText(formatDate(endDate, dateFormator));
        }

        // The adapter is created before initListView sets up the list.
        adapter = new LocationHistoryDetailAdapter();
        initListView(binding.trackList, "暂无数据", false);
        binding.tvStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Records which bound the picker edits and opens it at that bound's current value.
                setDateType("start");
                timeSelect(TYPE_ALL, startDate);
            }
        });
        binding.tvEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setDateType("end");
                timeSelect(TYPE_ALL, endDate);
            }
        });
    }

    @Override
    protected void getNetData(final boolean getMore) {
        // getMore false asks for the first page again; true asks for the next one.
        provider.setGetMore(getMore);
        MapIndex.getApi().getTrack(MapIndex.getParams().getTrackParams(provider), new SimpleNetCallback<TrackSearchMain>() {
            @Override
            public void onStart() {
                binding.trackList.loadStart();
            }

            @Override
            public void onSuccess(TrackSearchMain searchMain) {
                // getMore tells the list whether to append this page or replace its contents.
                binding.trackList.loadFinish(searchMain.getData(), getMore);
                // The response is also stored in the provider.
                provider.setTrackSearchs(searchMain);

            }

            @Override
            public void onError(ApiInfo error) {
                // A null result ends the list's loading state after a failed request.
                binding.trackList.loadFinish(null);
                ToastUtil.toastColor(act, error.getMessage());
            }
        });
    }

    private void setDate() {
        binding.tvStartTime.setText(formatDate(startDate, dateFormator));
        binding.tvEndTime.setText(formatDate(endDate, dateFormator));
        // Any range change reloads from the first page.
        getNetData(false);
    }

    @Override
    protected void startTime(Date date) {
        // A new start is accepted only when dateCheck passes against the current end.
        if (dateCheck(date, endDate, dateFormator)) {
            startDate = date;
            provider.setStartDt(formatDate(startDate, dateFormator));
            setDate();
        }
    }

    @Override
    protected void endTime(Date date) {
        // A new end is accepted only when dateCheck passes against the current start.
        if (dateCheck(startDate, date, dateFormator)) {
            endDate = date;
            provider.setEndDt(formatDate(endDate, dateFormator));
            setDate();
        }
    }
}
