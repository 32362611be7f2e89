/*
 * Shared form screen for upkeep plans. It wires the title, plan date, reporter, assignee, remark,
 * mileage and hours fields, and keeps their values in the UpkeepProvider's data object. Subclasses
 * call initViews themselves after onCreate, then call canSubmitContent before sending. That method
 * copies the text fields into the data and checks the required ones. Reporter and assignee picks
 * return through onActivityResult under request codes 101 and 102, so an override must call super
 * for those picks to land.
 */
package com.raldania.commander.module.upkeep.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;

import com.bigkoo.pickerview.TimePickerView;
import com.raldania.commander.R;
import com.raldania.commander.base.BaseActivity;
import com.raldania.commander.common.utils.GeneralTools;
import com.raldania.commander.common.utils.TUtils;
import com.raldania.commander.databinding.ActivityBaseUpkeepInfoBinding;
import com.raldania.commander.module.contacts.model.Employee;
import com.raldania.commander.module.issue.IssueRouter;
import com.raldania.commander.module.upkeep.model.UpkeepProvider;
import com.raldania.library.views.dialog.load.SpotsDialog;

import java.util.Calendar;
import java.util.Date;

public class BaseUpkeepInfoActivity extends BaseActivity {

    protected ActivityBaseUpkeepInfoBinding binding;

    protected AlertDialog dialog;
    /**
     * Each screen gets its own provider. EditUpkeepActivity swaps in the incoming plan with
     * setData, while creating a plan starts from the provider's default data.
     */
    protected UpkeepProvider provider = new UpkeepProvider();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = setContent(R.layout.activity_base_upkeep_info);
    }

    @Override
    protected void initViews() {
        // Loading dialog that subclasses show and dismiss around their network calls.
        dialog = new SpotsDialog(act, "请稍后...");

        binding.upkeepInfo.upkeepTitle.setArrowGone();
        binding.upkeepInfo.upkeepTitle.setEnabledEdit(true);

        binding.upkeepInfo.upkeepTime.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the keyboard first so it does not stay open over the date picker.
                GeneralTools.hideInputWindow(act);
                timeSelect();
            }
        });

        binding.upkeepInfo.upkeepReporter.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 101 is matched in onActivityResult to store the picked contact as
                // reporter.
                IssueRouter.goContacts(act, 101);
            }
        });

        binding.upkeepInfo.upkeepAssignee.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 102 is matched in onActivityResult to store the picked contact as
                // assignee.
                IssueRouter.goContacts(act, 102);
            }
        });

        binding.upkeepInfo.upkeepRemark.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps the remark in the data while typing. contentColect reads it again before
                // submit, so the saved value is the final text either way.
                provider.getData().setRemark(s.toString().trim());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.upkeepInfo.upkeepMileage.setArrowGone();
        binding.upkeepInfo.upkeepMileage.setEnabledEdit(true);
        // Limits input to 8 characters on a numeric keyboard. The value is stored as a trimmed
        // string, and an empty one passes validation.
        binding.upkeepInfo.upkeepMileage.setMaxLenght(8);
        binding.upkeepInfo.upkeepMileage.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);

        binding.upkeepInfo.upkeepHours.setArrowGone();
        binding.upkeepInfo.upkeepHours.setEnabledEdit(true);
        binding.upkeepInfo.upkeepHours.setMaxLenght(8);
        binding.upkeepInfo.upkeepHours.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);

    }

    /**
     * Checks fields in a fixed order (machine, then title, then plan date). Only the first missing
     * one is reported with a toast. The method returns true only when all three are present.
     */
    protected boolean canSubmitContent() {
        contentColect();
        boolean canSubmtI = false;

        // A negative machine id is treated as no machine chosen.
        if (provider.getData().getMachine().getId() < 0) {
            showToast("请先选择机械");
        } else if (TUtils.isEmpty(provider.getData().getName())) {
            showToast("请输入保养标题");
        } else if (TUtils.isEmpty(provider.getData().getPlanDate())) {
            showToast("请选择保养时间");
        } else canSubmtI = true;


        return canSubmtI;
    }

    /**
     * Runs before validation so the title check sees the current text, not a stale value.
     */
    private void contentColect() {
        provider.getData().setName(binding.upkeepInfo.upkeepTitle.getInputContent());
        provider.getData().setRemark(binding.upkeepInfo.upkeepRemark.getText().toString().trim());
        provider.getData().setMileage(binding.upkeepInfo.upkeepMileage.getInputContent().toString().trim());
        provider.getData().setWorkedHours(binding.upkeepInfo.upkeepHours.getInputContent().toString().trim());
    }


    //时间选择
    private TimePickerView pvTime;

    /**
     * The picker is built once on first use and reused afterwards. Each opening resets its
     * selection to the current moment.
     */
    protected void timeSelect() {
        Calendar selectDate = Calendar.getInstance();

        if (pvTime == null) {
            Calendar calendar = Calendar.getInstance();
            Calendar startDate = Calendar.getInstance();
            Calendar endDate = Calendar.getInstance();


            // The range runs from today to 1 December twenty years on, because month 11 is
            // December in Calendar's zero-based months. For a current year Y, the range ends on 1
            // December of Y+20. Only year, month and day columns are shown.
            startDate.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            endDate.set(calendar.get(Calendar.YEAR) + 20, 11, 1);

            pvTime = new TimePickerView.Builder(act, new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // Stores the plan date as yyyy-MM-dd, the same text shown in the field, and
                    // TUtils.isEmpty checks this value in canSubmitContent.
                    provider.getData().setPlanDate(formatDate(date));
                    binding.upkeepInfo.upkeepTime.setContent(formatDate(date));
                }
            }).isCyclic(false).setOutSideCancelable(true)
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setRangDate(startDate, endDate)
                    .setDate(selectDate)
                    .build();
        }

        pvTime.setDate(selectDate);
        pvTime.show();
    }

    /**
     * A null date yields an empty string, which canSubmitContent then treats as no plan date.
     */
    private String formatDate(Date date) {
        return date == null ? "" : GeneralTools.formatDate(date, "yyyy-MM-dd");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results and results without data are ignored, leaving the earlier reporter or
        // assignee in place.
        if (data != null && resultCode == Activity.RESULT_OK) {
            if (requestCode == 101) {
                // The contacts screen is expected to return an Employee under the extra "data".
                Employee contact = (Employee) data.getSerializableExtra("data");
                provider.getData().setReporter(contact);
                binding.upkeepInfo.upkeepReporter.setContent(contact.getReal_name());
            } else if (requestCode == 102) {
                Employee contact = (Employee) data.getSerializableExtra("data");
                provider.getData().setAssignee(contact);
                binding.upkeepInfo.upkeepAssignee.setContent(contact.getReal_name());
            }
            // Rebinding the provider refreshes the views bound to it after the data changed.
            binding.setProvider(provider);
        }
    }
}
