/*
 * Lets the user build an IssueAndUpkeepFilter and hand it back to the screen that opened this one.
 * onCreate sets the layout, and initViews takes the caller's filter from the "filter" extra, shows
 * its values through setScreenData, builds the pickers and wires each row. getCategory then
 * fetches the category tree in the background to fill the two-level type picker. Each choice
 * writes into the current filter: the pickers write straight away, while reporter, operator and
 * discovery time come back through onActivityResult under request codes 101, 102 and 104. Save
 * returns the filter under "data" with RESULT_OK, and clear blanks every row and swaps in an empty
 * filter.
 */
package com.raldania.commander.module.issue.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.raldania.commander.R;
import com.raldania.commander.base.BaseActivity;
import com.raldania.commander.common.filter.FilterRoute;
import com.raldania.commander.common.http.ApiInfo;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.commander.common.utils.GeneralTools;
import com.raldania.commander.common.utils.TUtils;
import com.raldania.commander.databinding.ActivityBaseScreeningBinding;
import com.raldania.commander.module.contacts.model.Employee;
import com.raldania.commander.module.issue.IssueRouter;
import com.raldania.commander.module.issue.model.IssueAndUpkeepFilter;
import com.raldania.commander.module.ranking.RankingIndex;
import com.raldania.commander.module.ranking.model.Category;
import com.raldania.commander.module.ranking.model.CategoryTree;
import com.raldania.library.utils.prompt.ToastUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 问题与保养筛选界面
 */

public class BaseScreeningActivity extends BaseActivity {

    /**
     * Values of timeType; they tell the shared time picker's callback which date field, row and
     * filter field a chosen date belongs to.
     */
    static final String UPKEEP = "upkeep";
    static final String REMIND = "remind";

    protected ActivityBaseScreeningBinding binding;

    /**
     * Replaced in initViews by the caller's filter and by a fresh instance on clear; pickers and
     * results always write into whichever instance is current, and that instance is what save
     * returns.
     */
    protected IssueAndUpkeepFilter filter = new IssueAndUpkeepFilter();

    protected OptionsPickerView typePickerView;
    /**
     * First level of the type picker, one entry per group; typeOptions2Items holds that group's
     * children at the same index, so both lists must stay aligned.
     */
    protected List<Category> typeOptions1Items = new ArrayList<>();
    protected List<List<Category>> typeOptions2Items = new ArrayList<>();

    protected OptionsPickerView issueStatusPickerView;
    /**
     * Labels for the status picker; their order fixes the index-to-state mapping in
     * initIssueStatusPickerView.
     */
    protected List<String> issueStatusOptions1Items = new ArrayList<>();

    /**
     * Built lazily on the first timeSelect call and then reused for both upkeep and remind times.
     */
    protected TimePickerView pvTime;
    protected String timeType = "";//区分时间的类型（保养或提醒）
    /**
     * Last dates picked, used to preset the picker; null until a row is first opened, when it
     * defaults to now.
     */
    protected Date upkeepDate;
    protected Date remindDate;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must exist before initViews, which reads every view through it.
        binding = setContent(R.layout.activity_base_screening);
        initViews();
        // The category request starts after the pickers are built; until it succeeds the type
        // lists are empty and tapping the type row only shows a toast.
        getCategory();
    }

    @Override
    protected void initViews() {
        initToolbar(binding.toolBarView.toolBar, "筛选");

        // The caller's filter replaces the default instance, so setScreenData below can show what
        // was chosen earlier.
        filter = (IssueAndUpkeepFilter) getIntent().getSerializableExtra("filter");

        setScreenData();

        initTypePickerView();
        initIssueStatusPickerView();

        // 类型点击事件
        binding.typeView.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // typeOptions1Items is replaced by the response's own list, so it is null-checked
                // as well as checked for size.
                if (typeOptions1Items != null && typeOptions1Items.size() >= 1 && typeOptions2Items != null && typeOptions2Items.size() >= 1) {
                    // setPicker runs on each tap, so lists filled after the picker was built are
                    // still shown.
                    typePickerView.setPicker(typeOptions1Items, typeOptions2Items);
                    typePickerView.show();
                } else {
                    ToastUtil.toastColor(act, "获取类型失败");
                }
            }
        });

        // 发现时间
        binding.issueTimeView.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 104 is handled in onActivityResult, which reads the "start_date"
                // and "end_date" extras.
                FilterRoute.goDiscoverTime(act, 104, "", "");
            }
        });

        // 问题状态
        binding.issueStatusView.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                issueStatusPickerView.show();
            }
        });

        // 报告人
        binding.reporterView.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 101 returns the chosen reporter as an Employee under "data".
                IssueRouter.goContacts(act, 101);
            }
        });

        // 处理人
        binding.operatorView.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 102 returns the chosen operator as an Employee under "data".
                IssueRouter.goContacts(act, 102);
            }
        });

        // 保养时间
        binding.upkeepTimeView.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // timeType must be set before timeSelect so the shared picker's callback writes to
                // the upkeep fields.
                timeType = UPKEEP;
                if (upkeepDate == null) {
                    upkeepDate = new Date();
                }
                timeSelect(upkeepDate);
            }
        });

        // 提醒时间
        binding.upkeepRemindView.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern as the upkeep row, but routes the result to the remind fields.
                timeType = REMIND;
                if (remindDate == null) {
                    remindDate = new Date();
                }
                timeSelect(remindDate);
            }
        });

        // 清除所有内容
        binding.clearBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the row texts and the filter are reset; upkeepDate and remindDate are kept,
                // so the time picker still opens at the dates chosen last.
                binding.typeView.setContent("");
                binding.issueTimeView.setContent("");
                binding.issueStatusView.setContent("");
                binding.upkeepTimeView.setContent("");
                binding.upkeepRemindView.setContent("");
                binding.reporterView.setContent("");
                binding.operatorView.setContent("");

                filter = new IssueAndUpkeepFilter();
            }
        });

        //保存并返回
        binding.saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The caller reads the filter back under the key "data".
                intent.putExtra("data", filter);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    // 设置界面显示内容
    private void setScreenData() {
        // Later checks win, so the category name beats the work group name, which beats the
        // project name; e.g. project "A" plus category "B" shows "B". The type picker clears the
        // other two, so normally only one is set.
        String type = "";
        if (!TUtils.isEmpty(filter.getProjectName())) {
            type = filter.getProjectName();
        }
        if (!TUtils.isEmpty(filter.getWorkGroupName())) {
            type = filter.getWorkGroupName();
        }
        if (!TUtils.isEmpty(filter.getCategoryName())) {
            type = filter.getCategoryName();
        }
        binding.typeView.setContent(type);

        // 发现时间
        if (!TUtils.isEmpty(filter.getFindTimeStart()) && !TUtils.isEmpty(filter.getFindTimeEnd())) {
            binding.issueTimeView.setContent(filter.getFindTimeStart() + "－" + filter.getFindTimeEnd());
        }
        // 问题状态(discard: 不需要处理,done: 已处理,waiting: 待处理)
        String state = "";
        // Reverses the picker mapping; an unknown or empty state shows an empty row.
        if ("discard".equals(filter.getIssueState())) {
            state = "不需要处理";
        } else if ("done".equals(filter.getIssueState())) {
            state = "已处理";
        } else if ("waiting".equals(filter.getIssueState())) {
            state = "待处理";
        }
        binding.issueStatusView.setContent(state);

        // 保养时间
        if (!TUtils.isEmpty(filter.getUpkeepTime())) {
            binding.upkeepTimeView.setContent(filter.getUpkeepTime());
        }
        //提醒时间
        if (!TUtils.isEmpty(filter.getRemindTime())) {
            binding.upkeepRemindView.setContent(filter.getRemindTime());
        }
        // 报告人
        if (!TUtils.isEmpty(filter.getReportName())) {
            binding.reporterView.setContent(filter.getReportName());
        }
        // 处理人
        if (!TUtils.isEmpty(filter.getOperatorName())) {
            binding.operatorView.setContent(filter.getOperatorName());
        }
    }

    // 获取分类数据
    private void getCategory() {
        // The answer arrives asynchronously: success fills the type lists, and an error only shows
        // a toast and leaves them empty.
        RankingIndex.getApi().getCategory(RankingIndex.getParams().getCategoryParams(), new SimpleNetCallback<CategoryTree>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(CategoryTree category) {
                initCategoryData(category);
            }

            @Override
            public void onError(ApiInfo error) {
                ToastUtil.toastColor(act, "获取类型数据失败");
            }
        });
    }

    // 获取数据
    private void initCategoryData(CategoryTree category) {
        // The first level is the response list itself; the loop then adds one child list per group
        // in the same order, so index i in both lists refers to group i.
        typeOptions1Items = category.getData();
        for (int i = 0; i < category.getData().size(); i++) {
            List<Category> children = category.getData().get(i).getChildren();
            Category child = new Category();
            for (int j = 0; j < child.getChildren().size(); j++) {
                children.add(child.getChildren().get(j));
            }
            typeOptions2Items.add(children);
        }
    }

    private void initTypePickerView() {
        typePickerView = new OptionsPickerView.Builder(act, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The child's label is what goes into the filter as its id, and its title is the
                // text shown in the row.
                String id = typeOptions2Items.get(options1).get(options2).getLabel();
                String content = typeOptions2Items.get(options1).get(options2).getTitle();
                binding.typeView.setContent(content);

                // One type at a time: the ids chosen before for the other groups are cleared.
                filter.setCategoryId("");
                filter.setCategoryName("");
                filter.setProjectId("");
                filter.setProjectName("");
                filter.setWorkGroupId("");
                filter.setWorkGroupName("");
                // options1 is the group index: 0 sets the category pair, 1 the project pair, 2 the
                // work group pair; any other index leaves all six fields empty while the row still
                // shows the title.
                switch (options1) {
                    case 0: // 分类
                        filter.setCategoryId(id + "");
                        filter.setCategoryName(content);
                        break;
                    case 1: // 项目部
                        filter.setProjectId(id + "");
                        filter.setProjectName(content);
                        break;
                    case 2: // 工队
                        filter.setWorkGroupId(id + "");
                        filter.setWorkGroupName(content);
                        break;
                }
            }
        })
                .setTitleText("类型")// 标题
                .setDividerColor(Color.parseColor("#E5E5E5"))
                .build();
    }

    /**
     * Suppresses the unchecked warning from the raw-typed setPicker call below.
     */
    @SuppressWarnings("unchecked")
    private void initIssueStatusPickerView() {
        issueStatusPickerView = new OptionsPickerView.Builder(act, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                binding.issueStatusView.setContent(issueStatusOptions1Items.get(options1));
                // The index follows the order the labels are added below: 0 is "waiting", 1 is
                // "done", 2 is "discard".
                switch (options1) {
                    case 0:
                        filter.setIssueState("waiting");
                        break;
                    case 1:
                        filter.setIssueState("done");
                        break;
                    case 2:
                        filter.setIssueState("discard");
                        break;
                }
            }
        })
                .setTitleText("问题状态")// 标题
                .setDividerColor(Color.parseColor("#E5E5E5"))
                .build();

        // Labels are added after the picker is built but before setPicker, which hands them to it
        // once.
        issueStatusOptions1Items.add("待处理");
        issueStatusOptions1Items.add("已处理");
        issueStatusOptions1Items.add("不需要处理");
        issueStatusPickerView.setPicker(issueStatusOptions1Items);
    }

    // 处理选择事件
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are ignored, leaving the filter and rows unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 101: // 报告人
                    Employee reporter = (Employee) data.getSerializableExtra("data");
                    // The employee id is narrowed to int to match the filter's setter.
                    filter.setReporterId((int) reporter.getId());
                    filter.setReportName(reporter.getReal_name());
                    binding.reporterView.setContent(reporter.getReal_name());
                    break;
                case 102: // 处理人
                    Employee operator = (Employee) data.getSerializableExtra("data");
                    filter.setOperatorId((int) operator.getId());
                    filter.setOperatorName(operator.getReal_name());
                    binding.operatorView.setContent(operator.getReal_name());
                    break;
                case 104: // 发现时间
                    String startDate = data.getStringExtra("start_date");
                    filter.setFindTimeStart(startDate);

                    String endDate = data.getStringExtra("end_date");
                    filter.setFindTimeEnd(endDate);

                    // Same "start－end" format that setScreenData uses when it restores a saved
                    // range.
                    String text = startDate + "－" + endDate;
                    binding.issueTimeView.setContent(text);
                    break;
            }
        }
    }

    // 时间选择
    protected void timeSelect(Date date) {

        //控制时间显示
        boolean[] type = new boolean[]{true, true, true, false, false, false};

        //当前选中的时间
        Calendar selectDate = Calendar.getInstance();
        selectDate.setTime(date);

        // The picker is created once; its selectable range is fixed at build time to 20 years
        // either side of that year, e.g. built in year Y it spans Y−20 to Y+20.
        if (pvTime == null) {
            Calendar calendar = Calendar.getInstance();

            pvTime = new TimePickerView.Builder(act, new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // timeType, set by the row that was tapped, decides which date, row and filter
                    // field receive the yyyy-MM-dd text.
                    if (UPKEEP.equals(timeType)) {
                        upkeepDate = date;
                        binding.upkeepTimeView.setContent(formatDate(date));
                        filter.setUpkeepTime(formatDate(date));
                    } else if (REMIND.equals(timeType)) {
                        remindDate = date;
                        binding.upkeepRemindView.setContent(formatDate(date));
                        filter.setRemindTime(formatDate(date));
                    }
                }
            })
                    .isCyclic(false)
                    .setOutSideCancelable(true)
                    .setType(type)
                    .setRange(calendar.get(Calendar.YEAR) - 20, calendar.get(Calendar.YEAR) + 20)
                    .setDate(selectDate)
                    .build();
        }

        // Set on every call so a reused picker opens at the tapped row's date rather than the one
        // shown last.
        pvTime.setDate(selectDate);
        pvTime.show();
    }

    protected String formatDate(Date date) {
        // Default date-only pattern used for both the upkeep and remind times.
        return formatDate(date, "yyyy-MM-dd");
    }

    /**
     * 有参格式化数据
     */
    protected String formatDate(Date date, String format) {
        // A null date gives an empty string instead of calling the formatter.
        return date == null ? "" : GeneralTools.formatDate(date, format);
    }

}
