/*
 * Fetches a machine's work-time records and shows them twice: as rows in a list and as a stacked
 * bar chart with working and idle time per record. The machine id comes from the "machine_id"
 * extra, and one request is sent from initViews. Its success handler stores the response, fills
 * sortList, feeds the list adapter and then builds the chart. The chart and its date labels read
 * sortList, while the adapter gets workTimeList's data.
 */
package com.raldania.commander.module.machine.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.raldania.commander.R;
import com.raldania.commander.base.BaseActivity;
import com.raldania.commander.common.http.ApiInfo;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.commander.databinding.ActivityWorkTimeBinding;
import com.raldania.commander.module.machine.MachineIndex;
import com.raldania.commander.module.machine.element.WorkTimeAdapter;
import com.raldania.commander.module.machine.model.WorkTime;
import com.raldania.commander.module.machine.model.WorkTimeList;
import com.raldania.commander.module.machine.repo.MachineApiRepo;
import com.raldania.commander.module.machine.repo.MachineParamsRepo;
import com.raldania.commander.module.machine.utils.DateFormatter;
import com.raldania.commander.module.machine.utils.WorkTimeFormatter;
import com.raldania.library.utils.prompt.ToastUtil;
import com.raldania.library.views.dialog.load.SpotsDialog;
import com.raldania.widget.SimpleDividerItemDecoration;

import java.util.ArrayList;

public class WorkTimeActivity extends BaseActivity implements OnChartValueSelectedListener {

    private ActivityWorkTimeBinding binding;
    private MachineApiRepo machineApi;
    private MachineParamsRepo params;

    private AlertDialog dialog;
    private WorkTimeAdapter adapter;

    private String machineId = "";

    private WorkTimeList workTimeList = new WorkTimeList();
    /**
     * Kept as one instance for the activity's life; its sortList method refills it from each
     * response, and the chart's x positions index into its list.
     */
    private WorkTimeList sortList = new WorkTimeList();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = setContent(R.layout.activity_work_time);
        initViews();
    }

    @Override
    protected void initViews() {
        initToolbar(binding.toolBarView.toolBar, getString(R.string.machine_work_time_hours));
        Intent intent = getIntent();
        if (intent != null) {
            machineId = intent.getStringExtra("machine_id");
        }

        machineApi = MachineIndex.getRepo();
        params = MachineIndex.getParams();
        dialog = new SpotsDialog(act, "请稍候...");

        // The request is issued before initList creates the adapter, so onSuccess depends on
        // initList having run by the time it is called.
        getNetData();
        initList();
    }

    private void getNetData() {
        machineApi.workTimeRecord(params.workTimeRecordParams(machineId), new SimpleNetCallback<WorkTimeList>() {
            @Override
            public void onStart() {
                dialog.show();
            }

            @Override
            public void onSuccess(WorkTimeList workTime) {
                dialog.dismiss();
                workTimeList = workTime;
                // sortList is filled before initChart, which reads it both for the bars and for
                // the DateFormatter labels.
                sortList.sortList(workTimeList.getData());
                adapter.setData(workTimeList.getData());
                initChart();
            }

            @Override
            public void onError(ApiInfo error) {
                dialog.dismiss();
                ToastUtil.toastColor(act, error.getMessage());
            }
        });
    }

    private void initList() {
        adapter = new WorkTimeAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(act);
        binding.timeList.setLayoutManager(manager);
        binding.timeList.addItemDecoration(new SimpleDividerItemDecoration(true, act));
        binding.timeList.setAdapter(adapter);
    }

    private void initChart() {
        binding.workChart.setOnChartValueSelectedListener(this);
        binding.workChart.getDescription().setEnabled(false);


        // MPAndroidChart draws value labels only while fewer than 20 entries are visible; with
        // setDrawValues(false) below, they stay hidden anyway.
        binding.workChart.setMaxVisibleValueCount(20);

        // scaling can now only be done on x- and y-axis separately
        binding.workChart.setPinchZoom(false);

        binding.workChart.setDrawGridBackground(false);
        binding.workChart.setDrawBarShadow(false);

        binding.workChart.setDrawValueAboveBar(false);
        // With this off, a tap highlights one stack segment, working or idle, rather than the
        // whole bar.
        binding.workChart.setHighlightFullBarEnabled(false);

        WorkTimeFormatter timeFormatter = new WorkTimeFormatter();

        YAxis leftAxis = binding.workChart.getAxisLeft();
        leftAxis.setValueFormatter(timeFormatter);
        // The axis is pinned at zero so bar heights compare from a common base, and
        // WorkTimeFormatter supplies the label text.
        leftAxis.setAxisMinimum(0f);

        YAxis rightAxis = binding.workChart.getAxisRight();
        rightAxis.setEnabled(false);

        // The formatter is built from the same list whose positions become the x values below.
        DateFormatter formatter = new DateFormatter(sortList.getData());
        XAxis xAxis = binding.workChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setValueFormatter(formatter);


        Legend l = binding.workChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setFormSize(8f);
        l.setFormToTextSpace(4f);
        l.setXEntrySpace(6f);

        ArrayList<BarEntry> yVals1 = new ArrayList<>();

        // Each record becomes one bar at x equal to its position, with two stacked values in the
        // order working then idle; working 5 and idle 2 at position 0 give a bar from 0 to 7, with
        // the working part from 0 to 5.
        for (int i = 0; i < sortList.getData().size(); i++) {
            WorkTime workTime = sortList.getData().get(i);
            yVals1.add(new BarEntry(
                    i,
                    new float[]{workTime.getWorking_time(), workTime.getIdle_time()},
                    getResources().getDrawable(R.mipmap.ic_launcher)));
        }

        // On a later call the existing data set is reused: its values are swapped, and both the
        // data and the chart are told to recompute instead of a new BarData being built.
        if (binding.workChart.getData() != null &&
                binding.workChart.getData().getDataSetCount() > 0) {
            BarDataSet set1 = (BarDataSet) binding.workChart.getData().getDataSetByIndex(0);
            set1.setValues(yVals1);
            binding.workChart.getData().notifyDataChanged();
            binding.workChart.notifyDataSetChanged();
        } else {
            BarDataSet set1;


            set1 = new BarDataSet(yVals1, "");

            set1.setDrawIcons(false);
            set1.setDrawValues(false);
            // Colours match stack positions, so getColors must return one per stacked value.
            set1.setColors(getColors());
            set1.setStackLabels(new String[]{"作业", "怠速"});

            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);

            BarData data = new BarData(dataSets);

            // Bar width is in x units; with bars one unit apart, 0.35 leaves a 0.65 gap between
            // neighbours.
            data.setBarWidth(0.35f);
            data.setValueTextColor(Color.WHITE);
            binding.workChart.setData(data);
        }
        // setFitBars pads the x range by half a bar width so the first and last bars are not
        // clipped, and invalidate redraws with the new data.
        binding.workChart.setFitBars(true);
        binding.workChart.invalidate();
    }

    private int[] getColors() {
        // have as many colors as stack-values per entry
        int[] colors = new int[2];
        // Index 1 colours the second stacked value, idle time, and index 0 the first, working
        // time.
        colors[1] = ColorTemplate.rgb("#F7BA2A");
        colors[0] = ColorTemplate.rgb("#0D9CE6");

        return colors;
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }
}
