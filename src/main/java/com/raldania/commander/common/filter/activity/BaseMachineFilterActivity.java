/*
 * Filter screen frame built on BaseFilterActivity. It inflates the shared layout, lets a subclass
 * add its own rows to filterContainer, then wires the type row, the clear button and the save
 * button. Save returns the filter model to the caller under "data" with RESULT_OK and closes the
 * screen. Clear swaps in a blank model and asks the subclass to reset its rows. timeSelect shows
 * one reused day picker that stores the chosen day as the model's single date and forwards it to
 * timeSelected.
 */
package com.raldania.commander.common.filter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.bigkoo.pickerview.TimePickerView;
import com.raldania.commander.R;
import com.raldania.commander.common.filter.model.MachineFilterModel;
import com.raldania.commander.common.utils.TUtils;
import com.raldania.commander.databinding.ActivityMachineFilterBinding;
import com.raldania.library.utils.prompt.ToastUtil;

import java.util.Calendar;
import java.util.Date;

public abstract class BaseMachineFilterActivity extends BaseFilterActivity {

    protected ActivityMachineFilterBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The parent's onCreate sets filterModel and builds the type picker, so both exist before
        // the subclass hooks below run.
        super.onCreate(savedInstanceState);
        binding = setContent(R.layout.activity_machine_filter);
        // This must run after binding is set, because subclasses add their rows to
        // binding.filterContainer.
        initFilterViews();
        initViews();
    }

    abstract protected void initFilterViews();

    protected void typeContent(String content) {
        binding.typeView.setContent(content);
    }

    @Override
    protected void initViews() {

        initToolbar(binding.toolBarView.toolBar, "筛选");

        setScreenData();

        // Runs after setScreenData and overwrites the type row text, so the text set here is what
        // stays on screen.
        defaultTypeContent();

        binding.typeView.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The lists stay empty until the category request returns, so a tap before then
                // shows this toast instead of an empty picker.
                if (typeOptions1Items == null || typeOptions1Items.size() < 1 || typeOptions2Items == null || typeOptions2Items.size() < 1) {
                    ToastUtil.toastColor(act, "获取类型失败");
                } else {
                    typePickerView.setPicker(typeOptions1Items, typeOptions2Items);
                    typePickerView.show();
                }
            }
        });


        binding.clearBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.typeView.setContent("");
                // The new model is assigned before clearContent, so subclass resets act on the
                // blank model and not the old one.
                filterModel = new MachineFilterModel();
                filterModel.setCheckSubmit(false);
                clearContent();
            }
        });
        binding.saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("data", filterModel);
                // The submitted flag is what makes the rows show "全部" for unset criteria when this
                // model is shown again.
                filterModel.setCheckSubmit(true);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }


    private void defaultTypeContent() {
        String content = "";
        // Checks run category, then work group, then project, so a later positive id wins. For
        // example, with project id 5 and category id 3 both set, the project title is shown. Ids
        // of zero or below count as unset.
        if (filterModel.getCategory().getId() > 0) {
            content = filterModel.getCategory().getTitle();
        }
        if (filterModel.getWorkGroup().getId() > 0) {
            content = filterModel.getWorkGroup().getTitle();
        }
        if (filterModel.getProject().getId() > 0) {
            content = filterModel.getProject().getTitle();
        }

        // A submitted filter with no type chosen shows "全部"; an unsubmitted one leaves the row
        // blank.
        if (filterModel.isCheckSubmit() && TUtils.isEmpty(content)) {
            content = "全部";
        }
        binding.typeView.setContent(content);
    }

    /**
     * 设置筛选数据
     */

    protected void setScreenData() {
        String type = "";

        // Checks run project, then work group, then category, so the category title wins when
        // several are non-empty. This is the reverse of the order in defaultTypeContent.
        if (!TUtils.isEmpty(filterModel.getProject().getTitle())) {
            type = filterModel.getProject().getTitle();
        }
        if (!TUtils.isEmpty(filterModel.getWorkGroup().getTitle())) {
            type = filterModel.getWorkGroup().getTitle();
        }
        if (!TUtils.isEmpty(filterModel.getCategory().getTitle())) {
            type = filterModel.getCategory().getTitle();
        }

        binding.typeView.setContent(type);
    }


    protected abstract void clearContent();


    protected void timeSelect(Date date) {

        // Year, month and day columns are on; hour, minute and second are off.
        boolean[] timeType = {true, true, true, false, false, false};

        timeSelect(date, timeType);
    }

    /**
     * 时间控件选择
     *
     * @param date 时间
     *
     */
    protected void timeSelect(Date date, boolean[] timeType) {
        final Calendar selectDate = Calendar.getInstance();
        selectDate.setTime(date);
        // The picker is built once and reused, so only the first call's timeType takes effect.
        // Later calls just move the picker to the given date.
        if (pvTime == null) {
            //控制时间范围
            Calendar calendar = Calendar.getInstance();
            pvTime = new TimePickerView.Builder(act, new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // Stored as a day string before the subclass hook receives the raw date.
                    filterModel.setOneDate(formatDate(date));
                    timeSelected(date);
                }
            })
                    .isCyclic(false)
                    .setOutSideCancelable(true)
                    .setType(timeType)
                    .setRange(calendar.get(Calendar.YEAR) - 20, calendar.get(Calendar.YEAR))
                    .setDate(selectDate)
                    .build();

        }

        pvTime.setDate(selectDate);
        pvTime.show();
    }

    abstract protected void timeSelected(Date date);

}
