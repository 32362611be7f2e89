/*
 * Shows a machine's running-state records for one month and lets the user choose another month.
 * The provider object holds the machine id and the chosen year-month, and it is both bound to the
 * layout and turned into the request parameters. Any change of month or pull-to-refresh calls the
 * same fetch, which feeds the result into the list or ends loading with null on error. Tapping a
 * record opens the work record screen for that record's single day.
 */
package com.raldania.commander.module.machinedetail.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.bigkoo.pickerview.TimePickerView;
import com.raldania.commander.R;
import com.raldania.commander.base.BaseActivity;
import com.raldania.commander.base.BaseAdapter;
import com.raldania.commander.common.http.ApiInfo;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.commander.common.utils.DateUtils;
import com.raldania.commander.common.utils.GeneralTools;
import com.raldania.commander.common.views.EmptyView;
import com.raldania.commander.common.views.MoreRecyclerView;
import com.raldania.commander.databinding.ActivityMachineAnalysisBinding;
import com.raldania.commander.module.machinedetail.DetailIndex;
import com.raldania.commander.module.machinedetail.element.MachineAnalysisAdapter;
import com.raldania.commander.module.machinedetail.model.MachineRecord;
import com.raldania.commander.module.machinedetail.model.MachineRecordList;
import com.raldania.commander.module.machinedetail.model.MachineRecordProvider;
import com.raldania.commander.module.ranking.RankingRouter;
import com.raldania.library.utils.prompt.ToastUtil;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

public class MachineAnalysisActivity extends BaseActivity {
    private ActivityMachineAnalysisBinding binding;
    private MachineAnalysisAdapter adapter;
    /**
     * Shared state for the request and the data binding. The month and the machine id must be set
     * on it before each fetch.
     */
    private MachineRecordProvider provider = new MachineRecordProvider();
    /**
     * Built the first time the month picker is used and reused after that, so the picker keeps its
     * last position.
     */
    TimePickerView pvTime;
    private String machineId = "";


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = setContent(R.layout.activity_machine_analysis);
        initViews();
        // Runs after initViews so that the provider already holds the current month and the
        // machine id when the first request is built.
        getNetData();

    }

    private void getNetData() {
        // The parameters are rebuilt from the provider on every call, so a refresh always uses the
        // month most recently selected.
        DetailIndex.getApi().getMachineRecord(DetailIndex.getParams().machineRecordParams(provider), new SimpleNetCallback<MachineRecordList>() {
            @Override
            public void onStart() {
                binding.analysisList.loadStart();
            }

            @Override
            public void onSuccess(MachineRecordList data) {
                binding.analysisList.loadFinish(data.getData());
            }

            @Override
            public void onError(ApiInfo info) {
                // Passing null ends the loading state so the list stops refreshing even though
                // nothing was loaded.
                binding.analysisList.loadFinish(null);
                showToast(info.getMessage());
            }
        });
    }

    @Override
    protected void initViews() {
        initToolbar(binding.toolBarView.toolBar, "运行状态分析");
        // The default month is the current one, formatted as year-month to match the value the
        // picker writes back.
        provider.setTime(GeneralTools.formatTime(System.currentTimeMillis(), "yyyy-MM"));

        binding.setProvider(provider);
        Intent intent = getIntent();
        if (intent != null) {
            machineId = intent.getStringExtra("machine_id");
            // If the intent has no id, machineId stays null here rather than the empty default.
            provider.setMachienId(machineId);

        }
        LinearLayoutManager manager = new LinearLayoutManager(act);
        binding.analysisList.setLayoutManager(manager);
        EmptyView view = new EmptyView(act);
        view.setEmptyText("暂无数据");
        binding.analysisList.addEmptyView(view);
        adapter = new MachineAnalysisAdapter();
        binding.analysisList.setAdapter(adapter);
        adapter.setOnItemClick(new BaseAdapter.OnItemClick<MachineRecord>() {
            @Override
            public void itemClick(MachineRecord data, int postion) {
                // If the record's date string cannot be parsed, start keeps the current time, so
                // the tap still opens a screen for today.
                Date start = new Date();
                try {
                    start = DateUtils.string2Date(data.getDate());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // The same date is passed as both start and end, which limits the work records to
                // that one day.
                RankingRouter.goWorkRecord(act, start, start, machineId);
            }
        });
        binding.analysisList.addScrollListener(new MoreRecyclerView.getMoreListener() {
            @Override
            public void getMore() {

            }

            @Override
            public void refresh() {
                // Pull-to-refresh reruns the fetch with whatever month the provider currently
                // holds.
                getNetData();
            }
        });


        binding.selectTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timeClick();
            }
        });

    }

    private void timeClick() {
        if (pvTime == null) {
            Calendar selectedDate = Calendar.getInstance();

            // The picker shows only year and month columns, because the type array enables only
            // its first two entries. Years range from twenty before the current year up to the
            // current year, and the picker opens on the current date.
            pvTime = new TimePickerView.Builder(act, new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    //所选时间晚于当前时间时提示重新选择，否则按所选月份刷新
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(System.currentTimeMillis());
                    // A date later than now is rejected with a toast, and the provider and the
                    // list are left unchanged.
                    boolean isBeField = calendar.getTime().before(date);
                    if (isBeField == true) {
                        ToastUtil.toastColor(act, "时间选择有误，请选择以前的时间");
                    } else {
                        String time = GeneralTools.formatDate(date, "yyyy-MM");
                        provider.setTime(time);
                        // Binds the provider again so the displayed month text matches the new
                        // value before the reload.
                        binding.setProvider(provider);
                        getNetData();
                    }
                }
            }).isCyclic(false).setOutSideCancelable(true).setType(new boolean[]{true, true, false, false, false, false}).setRange(selectedDate.get(Calendar.YEAR) - 20, selectedDate.get(Calendar.YEAR)).setDate(selectedDate).build();
        }
        pvTime.show();
    }

}
