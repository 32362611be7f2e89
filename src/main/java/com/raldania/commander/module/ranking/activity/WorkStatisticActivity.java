/*
 * Shows per-machine work statistics for a date range, filtered by work state and by one picked
 * category, project or work group, with a machine-count label. All filters live in the provider.
 * Each change, whether a date pick, a state button or a picker choice, writes the provider and
 * calls getNetData(false), which sends it through RankingIndex's API and replaces the list. When
 * an intent is present, the initial range comes from its ranking_mode via checkMode, which already
 * triggers one load before onCreate asks for another. getCategory fetches a category tree once and
 * turns it into the two-level option lists the type picker needs.
 */
package com.raldania.commander.module.ranking.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RadioGroup;

import com.bigkoo.pickerview.OptionsPickerView;
import com.raldania.commander.R;
import com.raldania.commander.base.BaseAdapter;
import com.raldania.commander.common.http.ApiInfo;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.commander.databinding.ActivityWorkStatisticBinding;
import com.raldania.commander.module.ranking.RankingIndex;
import com.raldania.commander.module.ranking.RankingRouter;
import com.raldania.commander.module.ranking.element.WorkStatisticAdapter;
import com.raldania.commander.module.ranking.model.Category;
import com.raldania.commander.module.ranking.model.CategoryTree;
import com.raldania.commander.module.ranking.model.WorkStatistic;
import com.raldania.commander.module.ranking.model.WorkStatisticMain;
import com.raldania.commander.module.ranking.model.WorkStatisticProvider;
import com.raldania.library.utils.prompt.ToastUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class WorkStatisticActivity extends BaseRankingActivity {
    private ActivityWorkStatisticBinding binding;
    /**
     * Holds every filter used for the statistic request: work state, date range and the picked
     * category, project or work group.
     */
    private WorkStatisticProvider provider = new WorkStatisticProvider();
    /**
     * Last loaded rows; only its size feeds the count label.
     */
    private List<WorkStatistic> workStatistics = new ArrayList<>();
    private String tipString = "共 %1$s 台机械";

    private OptionsPickerView pvOptions;
    /**
     * First picker column, the top-level nodes of the category tree.
     */
    private List<Category> options1Items = new ArrayList<>();
    /**
     * Second picker column; entry i holds the children of options1Items entry i, so both lists
     * share indexes.
     */
    private List<List<Category>> options2Items = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = setContent(R.layout.activity_work_statistic);
        initViews();
        getNetData(false);
        // The category tree loads separately, and until it arrives the type picker refuses to
        // open.
        getCategory();
    }

    @Override
    protected void initViews() {
        initToolbar(binding.toolBarView.toolBar, getString(R.string.work_statistic_title));
        initOptionView();
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra means mode 0, a range of today only.
            int mode = intent.getIntExtra("ranking_mode", 0);
            checkMode(mode);
        }

        adapter = new WorkStatisticAdapter();
        initListView(binding.statisticList);
        adapter.setOnItemClick(new BaseAdapter.OnItemClick<WorkStatistic>() {
            @Override
            public void itemClick(WorkStatistic data, int position) {
                // Opens the record list for this machine with the range currently shown in the
                // header.
                RankingRouter.goWorkRecord(act, startDate, endDate, data.getMachineId() + "");
            }
        });

        binding.workRankingHeader.tvStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setDateType("start");
                timeSelect(startDate);
            }
        });
        binding.workRankingHeader.tvEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setDateType("end");
                timeSelect(endDate);
            }
        });
        binding.workRankingHeader.selectView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both picker columns must be non-empty, which can hold only after
                // initCategoryData has run.
                if (options1Items != null && options1Items.size() >= 1 && options2Items != null && options2Items.size() >= 1) {
                    pvOptions.setPicker(options1Items, options2Items);
                    pvOptions.show();
                } else {
                    // The toast says the types could not be fetched.
                    ToastUtil.toastColor(act, "获取类型失败");
                }
            }
        });
        initCheckView();
    }

    private void initCheckView() {
        // Checked before the listener is attached, so this default does not itself fire a reload.
        binding.workRankingHeader.rbStateWork.setChecked(true);
        binding.workRankingHeader.rbStateWork.setTextColor(getResources().getColor(R.color.add_blue));
        // The checked button decides the state string stored on the provider and which button is
        // blue; every change then reloads the list.
        binding.workRankingHeader.rgWorkState.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (binding.workRankingHeader.rbStateAll.isChecked()) {
                    binding.workRankingHeader.rbStateAll.setTextColor(getResources().getColor(R.color.add_blue));
                    binding.workRankingHeader.rbStateWork.setTextColor(getResources().getColor(R.color.dark_gray));
                    binding.workRankingHeader.rbStateUnwork.setTextColor(getResources().getColor(R.color.dark_gray));
                    provider.setCheckState("all");
                } else if (binding.workRankingHeader.rbStateWork.isChecked()) {
                    binding.workRankingHeader.rbStateAll.setTextColor(getResources().getColor(R.color.dark_gray));
                    binding.workRankingHeader.rbStateWork.setTextColor(getResources().getColor(R.color.add_blue));
                    binding.workRankingHeader.rbStateUnwork.setTextColor(getResources().getColor(R.color.dark_gray));
                    provider.setCheckState("work");
                } else if (binding.workRankingHeader.rbStateUnwork.isChecked()) {
                    binding.workRankingHeader.rbStateAll.setTextColor(getResources().getColor(R.color.dark_gray));
                    binding.workRankingHeader.rbStateWork.setTextColor(getResources().getColor(R.color.dark_gray));
                    binding.workRankingHeader.rbStateUnwork.setTextColor(getResources().getColor(R.color.add_blue));
                    provider.setCheckState("unwork");
                }
                getNetData(false);
            }
        });
    }

    @Override
    protected void getNetData(boolean getMore) {
        // A getMore call does nothing, and each fresh load replaces the whole list.
        if (!getMore) {
            RankingIndex.getApi().getStatistic(RankingIndex.getParams().getStatisticParams(provider), new SimpleNetCallback<WorkStatisticMain>() {
                @Override
                public void onStart() {
                    binding.statisticList.loadStart();
                }

                @Override
                public void onSuccess(WorkStatisticMain object) {
                    workStatistics = object.getWorkStatistics();
                    binding.statisticList.loadFinish(object.getWorkStatistics());
                    // E.g. 12 rows gives a label showing 12 and a digit count of 2.
                    setTextColor(String.format(tipString, workStatistics.size() + ""),
                            String.valueOf(workStatistics.size()).length(), binding.tvMachineCount);
                }

                @Override
                public void onError(ApiInfo error) {
                    binding.statisticList.loadFinish(null);
                    ToastUtil.toastColor(act, error.getMessage());
                }
            });
        }
    }

    /**
     * Called once from onCreate; the picker data changes only through its success callback.
     */
    private void getCategory() {
        RankingIndex.getApi().getCategory(RankingIndex.getParams().getCategoryParams(), new SimpleNetCallback<CategoryTree>() {

            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(CategoryTree object) {
                initCategoryData(object);
            }

            @Override
            public void onError(ApiInfo error) {
                ToastUtil.toastColor(act, "获取类型数据失败");
            }
        });
    }

    private void initCategoryData(CategoryTree tree) {
        // The top-level list is taken as it is from the tree, so picker column one shows those
        // same objects.
        options1Items = tree.getData();
        for (int i = 0; i < tree.getData().size(); i++) {
            // Children of top-level node i become row i of the second column, keeping the index
            // pairing that the picker and onOptionsSelect rely on.
            List<Category> options2List = ((Category) tree.getData().get(i)).getChildren();
            Category category = new Category();
            for (int j = 0; j < category.getChildren().size(); j++) {
                options2List.add(category.getChildren().get(j));
            }
            // options2Items is appended to and never cleared, so the pairing with options1Items
            // holds while this runs only once.
            options2Items.add(options2List);
        }
    }

    private void initOptionView() {
        pvOptions = new OptionsPickerView.Builder(act, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The chosen child's label is used as the filter id, while its title is what the
                // header shows.
                String id = options2Items.get(options1).get(options2).getLabel();
                binding.workRankingHeader.selectText.setText(options2Items.get(options1).get(options2).getTitle());
                binding.workRankingHeader.selectHint.setVisibility(View.INVISIBLE);
                // The first column index picks the filter: 0 sets the category, 1 the project, 2
                // the work group. Other indexes set none but still reload. A filter set earlier
                // stays on the provider when another column is chosen later.
                switch (options1){
                    case 0:
                        provider.setCategory(id+"");
                        break;
                    case 1:
                        provider.setProject(id+"");
                        break;
                    case 2:
                        provider.setWorkGroup(id+"");
                        break;
                }
                getNetData(false);
            }
        }).setTitleText("类型").setDividerColor(Color.parseColor("#E5E5E5")).build();
    }

    /**
     * Sets a range that ends now. Mode 0 starts now; mode 1 starts six days back, seven days
     * counting today; mode 2 starts twenty-nine days back, thirty days. Any other mode keeps the
     * existing startDate.
     */
    private void checkMode(int mode) {
        Calendar calendar = Calendar.getInstance();
        endDate = calendar.getTime();
        switch (mode) {
            case 0:
                calendar.setTime(new Date());
                startDate = calendar.getTime();
                break;
            case 1:
                calendar.setTime(new Date());
                calendar.add(Calendar.DATE, -6);
                startDate = calendar.getTime();
                break;
            case 2:
                calendar.setTime(new Date());
                calendar.add(Calendar.DATE, -29);
                startDate = calendar.getTime();
                break;
            default:
                break;
        }
        // Shows the range, stores it on the provider and loads the list.
        setDate();
    }

    /**
     * The one place that copies both dates into the header labels and the provider before
     * reloading.
     */
    private void setDate() {
        binding.workRankingHeader.tvStartTime.setText(formatDate(startDate));
        binding.workRankingHeader.tvEndTime.setText(formatDate(endDate));
        provider.setSelectEndTime(formatDate(endDate));
        provider.setSelectStartTime(formatDate(startDate));
        getNetData(false);
    }

    @Override
    protected void startTime(Date date) {
        // Accepted only when dateCheck passes for the new start against the current end; a
        // rejected pick leaves dates, labels and list untouched.
        if (dateCheck(date, endDate)) {
            startDate = date;
            provider.setSelectStartTime(formatDate(startDate));
            setDate();
        }
    }

    @Override
    protected void endTime(Date date) {
        // The current start is checked against the picked end, and only a passing pair updates the
        // end and reloads.
        if (dateCheck(startDate, date)) {
            endDate = date;
            provider.setSelectEndTime(formatDate(endDate));
            setDate();
        }
    }
}
