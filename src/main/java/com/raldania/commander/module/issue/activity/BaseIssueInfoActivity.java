/*
 * Shared form screen for entering issue details. The views edit one IssueProvider, whose data
 * object collects the title, description, find time, state, reporter and assignee. Clicks open a
 * date picker, a state picker or the contacts list, and picked contacts come back through
 * onActivityResult, after which the binding is refreshed. Subclasses call canSubmitContent before
 * sending; it first copies the title and description from the views into the provider and then
 * checks the required fields.
 */
package com.raldania.commander.module.issue.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.raldania.commander.R;
import com.raldania.commander.base.BaseActivity;
import com.raldania.commander.common.utils.GeneralTools;
import com.raldania.commander.common.utils.TUtils;
import com.raldania.commander.databinding.ActivityBaseIssueInfoBinding;
import com.raldania.commander.module.contacts.model.Employee;
import com.raldania.commander.module.issue.IssueRouter;
import com.raldania.commander.module.issue.model.IssueProvider;
import com.raldania.commander.module.machine.model.MachineLib;
import com.raldania.library.views.dialog.load.SpotsDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class BaseIssueInfoActivity extends BaseActivity {

    /**
     * Both pickers are built on first use and reused after that.
     */
    private TimePickerView pvTime;
    private OptionsPickerView pvOptions;
    protected ActivityBaseIssueInfoBinding binding;
    protected MachineLib currentMachine = new MachineLib();
    protected IssueProvider provider = new IssueProvider();
    /**
     * Picker labels. Their order is the picker index, and their text decides the stored state in
     * statusSelect.
     */
    protected List<String> status = new ArrayList<>();
    protected AlertDialog dialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = setContent(R.layout.activity_base_issue_info);
    }

    @Override
    protected void initViews() {
        addStatus();
        dialog = new SpotsDialog(act, "请稍后...");
        // 选择问题发现时间
        binding.issueInfo.issueTime.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GeneralTools.hideInputWindow(act);
                timeSelect();
            }
        });

        binding.issueInfo.issueStatus.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                statusSelect();
            }
        });

        binding.issueInfo.issueReporter.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IssueRouter.goContacts(act, IssueRouter.SELECT_REPORTER);
            }
        });
        binding.issueInfo.issueAssignee.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IssueRouter.goContacts(act, IssueRouter.SELECT_ASSIGNEE);
            }
        });

        binding.issueInfo.issueDescription.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The description is written to the provider, trimmed, on every keystroke;
                // contentColect writes it again at submit time so both paths agree.
                provider.getData().setDescription(s.toString().trim());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    // 添加状态
    private void addStatus() {
        // Positions 0, 1 and 2 of this list are the values options1 takes in statusSelect.
        status.add("待处理");
        status.add("已处理");
        status.add("不需要处理");
    }

    protected boolean canSubmitContent() {
        // The title is read from its view only here, so this must run before the checks.
        contentColect();
        // Checks run in order and stop at the first failure, showing one toast: a negative machine
        // id means no machine has been chosen, then an empty title, then an empty find time. For
        // example, a machine id of -1 shows only the machine toast, even when the title is also
        // empty.
        if (provider.getData().getMachine().getId() < 0 && provider.getData().getMachine().getId() < 0) {
            showToast("请先选择机械");
            return false;
        } else if (TUtils.isEmpty(provider.getData().getTitle())) {
            showToast("请输入问题单标题");
            return false;
        } else if (TUtils.isEmpty(provider.getData().getFindTime())) {
            showToast("请选择问题发现时间");
            return false;
        }
        return true;
    }

    private void contentColect() {
        provider.getData().setTitle(binding.issueInfo.issueTitle.getInputContent());
        provider.getData().setDescription(binding.issueInfo.issueDescription.getText().toString().trim());
    }

    protected void timeSelect() {
        Calendar selectDate = Calendar.getInstance();
        if (pvTime == null) {
            Calendar nowCal = Calendar.getInstance();
            Calendar start = Calendar.getInstance();
            Calendar now = Calendar.getInstance();
            // The range runs from 1 January twenty years back to today. Calendar months are
            // zero-based, so month 0 is January; if the current year is Y, the earliest pickable
            // day is 1 January of Y−20.
            start.set(nowCal.get(Calendar.YEAR) - 20, 0, 1);
            now.set(nowCal.get(Calendar.YEAR), nowCal.get(Calendar.MONTH), nowCal.get(Calendar.DAY_OF_MONTH));

            // The listener stores the time with seconds for the provider but shows it through
            // formatDate without seconds. The type flags show year through minute and leave out
            // seconds.
            pvTime = new TimePickerView.Builder(act, new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    provider.getData().setFindTime(GeneralTools.formatDate(date, "yyyy-MM-dd HH:mm:ss"));
                    binding.issueInfo.issueTime.setContent(formatDate(date));
                }
            }).isCyclic(false)
                    .setOutSideCancelable(true)
                    .setType(new boolean[]{true, true, true, true, true, false})
                    .setRangDate(start, now)
                    .setDate(selectDate)
                    .build();
        }
        // The range is fixed when the picker is first built; each later opening only resets the
        // selection to the current moment.
        pvTime.setDate(selectDate);
        pvTime.show();
    }

    protected void statusSelect() {
        if (pvOptions == null) {
            pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // options1 indexes status, but the label text, not the index, chooses the
                    // state: 已处理 gives done, 待处理 gives waiting, and anything else, such as 不需要处理,
                    // gives discard. Renaming a label therefore changes the state it sends.
                    String content = status.get(options1);
                    binding.issueInfo.issueStatus.setContent(content);
                    if ("已处理".equals(content))
                        provider.getData().setIssueState("done");
                    else if ("待处理".equals(content)) {
                        provider.getData().setIssueState("waiting");
                    } else {
                        provider.getData().setIssueState("discard");
                    }
                }
            }).build();
        }
        // The labels are set on every opening, so changes to status appear the next time the
        // picker opens.
        pvOptions.setPicker(status);
        pvOptions.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results are handled. The picked Employee arrives under the "data" extra,
        // and the request code decides whether it becomes the reporter or the assignee.
        if (resultCode == RESULT_OK) {
            Employee item = (Employee) data.getSerializableExtra("data");
            if (requestCode == IssueRouter.SELECT_REPORTER) {//选择的发现人
                provider.getData().setReporter(item);
                binding.issueInfo.issueReporter.setContent(item.getReal_name());
            } else if (requestCode == IssueRouter.SELECT_ASSIGNEE) {//选择的责任人
                provider.getData().setAssignee(item);
                binding.issueInfo.issueAssignee.setContent(item.getReal_name());
            }
            // Rebinding pushes the updated provider to the layout.
            binding.setProvider(provider);
        }
    }

    protected String formatDate(Date date) {
        // Null gives an empty string; otherwise the date is shown to the minute, unlike the
        // seconds pattern stored as the find time.
        return date == null ? "" : GeneralTools.formatDate(date, "yyyy-MM-dd HH:mm");
    }


}
