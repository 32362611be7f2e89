/*
 * Fetches per-machine work and idle durations once on open and shows them as a stacked bar chart,
 * or as a list when the toolbar button toggles the view. initViews wires the toggle, gets the api
 * and params repos from WorkTableIndex, creates the loading dialog and the list, then calls
 * getNetData. A successful reply replaces workHourList and goes to checkData. checkData either
 * fills the list adapter and builds the chart through initChart, or shows the empty view. The
 * isChart flag tracks which view the toggle shows and selects the button icon.
 */
package com.raldania.commander.module.worktable.activity;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;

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
import com.raldania.commander.common.utils.DisplayUtils;
import com.raldania.commander.databinding.ActivityWorkHourBinding;
import com.raldania.commander.module.machine.utils.ValueFormatter;
import com.raldania.commander.module.machine.utils.WorkTimeFormatter;
import com.raldania.commander.module.worktable.WorkTableIndex;
import com.raldania.commander.module.worktable.element.WorkHourAdapter;
import com.raldania.commander.module.worktable.model.WorkHour;
import com.raldania.commander.module.worktable.model.WorkHourList;
import com.raldania.commander.module.worktable.repo.WorkTableApiRepo;
import com.raldania.commander.module.worktable.repo.WorkTableParamsRepo;
import com.raldania.commander.module.worktable.util.MachineNameFormatter;
import com.raldania.library.utils.log.MLog;
import com.raldania.library.utils.prompt.ToastUtil;
import com.raldania.library.views.dialog.load.SpotsDialog;
import com.raldania.widget.SimpleDividerItemDecoration;

import java.util.ArrayList;

/**
 * 今日作业
 */

public class WorkHourActivity extends BaseActivity implements OnChartValueSelectedListener {

    private ActivityWorkHourBinding binding;
    private WorkHourAdapter adapter;
    private AlertDialog dialog;
    private WorkTableApiRepo tableApi;
    private WorkTableParamsRepo params;
    /**
     * True while the chart is the visible view; flipped on every toggle tap.
     */
    private boolean isChart = true;
    /**
     * Starts as an empty list and is replaced by each successful reply; checkData and initChart
     * read only this field.
     */
    private WorkHourList workHourList = new WorkHourList();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = setContent(R.layout.activity_work_hour);
        initViews();
    }

    @Override
    protected void initViews() {
        initToolbar(binding.toolBarView.toolBar, getString(R.string.work_hour_title));
        binding.toolBarView.workHourChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each branch flips isChart, swaps which of the chart and the list with its tip is
                // visible, and swaps the button icon with it.
                if (isChart) {
                    isChart = false;
                    binding.workChart.setVisibility(View.GONE);
                    binding.machineSortList.setVisibility(View.VISIBLE);
                    binding.timeListTip.setVisibility(View.VISIBLE);
                    binding.toolBarView.workHourChange.setImageResource(R.drawable.work_hour_chart_selector);
                } else {
                    isChart = true;
                    binding.workChart.setVisibility(View.VISIBLE);
                    binding.machineSortList.setVisibility(View.GONE);
                    binding.timeListTip.setVisibility(View.GONE);
                    binding.toolBarView.workHourChange.setImageResource(R.drawable.work_hour_table_selector);
                }
            }
        });
        // The repos, dialog and list adapter are set up before getNetData because its callbacks
        // use the dialog and checkData writes into the adapter.
        tableApi = WorkTableIndex.getApi();
        params = WorkTableIndex.getParams();
        dialog = new SpotsDialog(act, "请稍后...");
        initList();
        getNetData();
    }

    private void getNetData() {
        // The request is built from params.workHourParams() with no arguments, so it carries no
        // filter chosen on this screen.
        tableApi.getWorkHour(params.workHourParams(), new SimpleNetCallback<WorkHourList>() {
            @Override
            public void onStart() {
                // The dialog is shown in onStart and dismissed in both onSuccess and onError, so
                // it closes on either outcome.
                dialog.show();
            }

            @Override
            public void onSuccess(WorkHourList o) {
                dialog.dismiss();
                workHourList = o;
                checkData();
            }

            @Override
            public void onError(ApiInfo error) {
                dialog.dismiss();
                ToastUtil.toastColor(act, error.getMessage());
            }
        });
    }

    private void checkData() {
        // An empty data list hides the chart and its title and shows the empty view; the list
        // adapter keeps whatever data it held before.
        if (workHourList.getData().size() > 0) {
            binding.emptyView.setVisibility(View.GONE);
            binding.workChart.setVisibility(View.VISIBLE);
            binding.workHourTitle.setVisibility(View.VISIBLE);
            adapter.setData(workHourList.getData());
            initChart();
        } else {
            binding.workChart.setVisibility(View.GONE);
            binding.workHourTitle.setVisibility(View.GONE);
            binding.emptyView.setVisibility(View.VISIBLE);
        }

    }

    private void initList() {
        adapter = new WorkHourAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(act);
        binding.machineSortList.setLayoutManager(manager);
        binding.machineSortList.addItemDecoration(
                new SimpleDividerItemDecoration(true, act));
        binding.machineSortList.setAdapter(adapter);
    }

    private void initChart() {
        binding.workChart.setOnChartValueSelectedListener(this);
        binding.workChart.disableScroll();
        binding.workChart.getDescription().setEnabled(false);
        binding.workChart.setMaxVisibleValueCount(20);
        binding.workChart.setPinchZoom(false);
        binding.workChart.setDrawGridBackground(false);
        binding.workChart.setDrawBarShadow(false);
        binding.workChart.setDrawValueAboveBar(false);
        binding.workChart.setHighlightFullBarEnabled(false);

        binding.workChart.calculateOffsets();
        binding.workChart.setDragDecelerationEnabled(false);
        WorkTimeFormatter timeFormatter = new WorkTimeFormatter();
        YAxis leftAxis = binding.workChart.getAxisLeft();
        leftAxis.setValueFormatter(timeFormatter);
        leftAxis.setAxisMinimum(0f); // this replaces setStartAtZero(true)
        YAxis rightAxis = binding.workChart.getAxisRight();
        rightAxis.setEnabled(false);
        // Bar x positions are the indexes 0 to n-1, one axis label is requested per entry, and the
        // label formatter receives the whole list.
        MachineNameFormatter formatter = new MachineNameFormatter(workHourList);
        XAxis bottomAxis = binding.workChart.getXAxis();
        bottomAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        bottomAxis.setLabelCount(workHourList.getData().size());
        bottomAxis.setValueFormatter(formatter);
        Legend l = binding.workChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setFormSize(8f);
        l.setFormToTextSpace(4f);
        l.setXEntrySpace(6f);
        ArrayList<BarEntry> yVals1 = new ArrayList<>();
        // Each bar's x is its index in sortList(), and its stack is [working time, idle time],
        // matching the two colors and two stack labels by position. Example: a machine with 6
        // working and 2 idle units becomes a bar of total 8, with 6 in the first color.
        for (int i = 0; i < workHourList.sortList().size(); i++) {
            WorkHour workHour = (WorkHour) workHourList.sortList().get(i);
            // 每根柱子叠加作业与怠速时长
            yVals1.add(new BarEntry(i, new float[]{workHour.getWorking_time(), workHour.getIdle_time()}, getResources().getDrawable(R.mipmap.ic_launcher)));
        }
        //    图表数据处理
        if (binding.workChart.getData() != null &&
                binding.workChart.getData().getDataSetCount() > 0) {
            // When the chart already holds a data set, its first set keeps its styling and only
            // its values are swapped, followed by both notify calls so the chart recomputes;
            // otherwise a new styled set is built.
            BarDataSet set1 = (BarDataSet) binding.workChart.getData().getDataSetByIndex(0);
            set1.setValues(yVals1);
            binding.workChart.getData().notifyDataChanged();
            binding.workChart.notifyDataSetChanged();
        } else {
            BarDataSet set1;
            set1 = new BarDataSet(yVals1, "");
//       是否显示Y轴数值的 Icon
            set1.setDrawIcons(false);
//       数据颜色
            set1.setColors(getColors());
//宽柱状图上不显示数字
            set1.setDrawValues(false);
//添加柱状图注视
            set1.setStackLabels(new String[]{"作业", "怠速"});

            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);

            BarData data = new BarData(dataSets);
            // Bar width is measured in x-axis units, so 0.35 leaves most of each one-unit slot
            // between adjacent bars empty.
            data.setBarWidth(.35f);
            data.setValueFormatter(new ValueFormatter());
            data.setValueTextColor(Color.WHITE);
            binding.workChart.setData(data);
        }
        // setFitBars pads each end of the x range by half a bar width so the first and last bars
        // are drawn whole.
        binding.workChart.setFitBars(true);
        binding.workChart.invalidate();
        //动态改变高度
        ViewGroup.LayoutParams params = binding.workChart.getLayoutParams();
        //每个高度约46dp
        MLog.e("WorkHour",workHourList.getData().size()*DisplayUtils.dip2px(act,46)+
                "");
        // The local params here shadows the WorkTableParamsRepo field of the same name. Height
        // grows by 46dp per machine; e.g. if 46dp converts to 138 px at 3x density, 10 machines
        // give 1380 px. Width is set to the full screen width in pixels.
        params.height = workHourList.getData().size()*DisplayUtils.dip2px(act,46);
        params.width = binding.workChart.getResources().getDisplayMetrics().widthPixels;
        binding.workChart.setLayoutParams(params);
    }

    private int[] getColors() {
        // Index 0 colors the working segment and index 1 the idle segment, following the stack
        // order built in initChart.
        int[] colors = new int[2];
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
