/*
 * Reminder settings screen for an upkeep plan, opened for a result by UpkeepRouter.editUpkeepWorn.
 * It loads the plan into its own provider and lets the user toggle the reminder and pick a date
 * and time. On submit it either returns the remind flag and date to the caller, when a plan is
 * being created, or saves them to the server, when an existing plan is edited.
 */
package com.raldania.commander.module.upkeep.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CompoundButton;

import com.bigkoo.pickerview.TimePickerView;
import com.raldania.commander.R;
import com.raldania.commander.base.BaseActivity;
import com.raldania.commander.common.http.ApiInfo;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.commander.common.utils.GeneralTools;
import com.raldania.commander.common.utils.TUtils;
import com.raldania.commander.databinding.ActivityEditWornBinding;
import com.raldania.commander.module.upkeep.UpkeepIndex;
import com.raldania.commander.module.upkeep.UpkeepRouter;
import com.raldania.commander.module.upkeep.model.Upkeep;
import com.raldania.commander.module.upkeep.model.UpkeepProvider;
import com.raldania.library.views.dialog.load.SpotsDialog;

import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class EditWornActivity extends BaseActivity {

    private ActivityEditWornBinding binding;
    private AlertDialog             dialog;


    private UpkeepProvider provider      = new UpkeepProvider();
    /**
     * Defaults to false when the extra is absent, which sends submit down the server-save path.
     */
    private boolean        createUpkeep  = false;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = setContent(R.layout.activity_edit_worn);
        initViews();
    }

    @Override
    protected void initViews() {
        initToolbar(binding.toolBarView.toolBar, "设置提醒");
        provider.setData((Upkeep) getIntent().getSerializableExtra(UpkeepRouter.UPKEEP));
        createUpkeep = getIntent().getBooleanExtra(UpkeepRouter.CREATE_UPKEEP, false);
        // Shows the plan's current reminder time and switch state on open.
        binding.remindDate.setContent(provider.getRemindTime());
        binding.wornSwich.setChecked(provider.getData().isRemind());

        binding.remindDate.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timeSelect();
            }
        });

        binding.wornSwich.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The switch writes straight into the data; nothing is sent or returned until
                // submit.
                provider.getData().setRemind(isChecked);
            }
        });

        dialog = new SpotsDialog(act, "请稍后...");

    }

    //时间选择
    private TimePickerView pvTime;

    /**
     * The picker is built once and reused, and each opening resets it to now. It shows year,
     * month, day, hour and minute within twenty years on either side of the current year.
     */
    protected void timeSelect() {
        Calendar selectDate = Calendar.getInstance();

        if (pvTime == null) {
            Calendar calendar = Calendar.getInstance();

            pvTime = new TimePickerView.Builder(act, new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    String remindDate = formatDate(date);

                    // Stored with seconds (yyyy-MM-dd HH:mm:ss) but displayed without them
                    // (yyyy-MM-dd HH:mm) via formatDate.
                    provider.getData().setRemindDate(GeneralTools.formatDate(date, "yyyy-MM-dd HH:mm:ss"));

                    binding.remindDate.setContent(remindDate);
                }
            }).isCyclic(false).setOutSideCancelable(true)
                    .setType(new boolean[]{true, true, true, true, true, false})
                    .setRange(calendar.get(Calendar.YEAR) - 20, calendar.get(Calendar.YEAR) + 20
                    ).setDate(selectDate)
                    .build();
        }

        pvTime.setDate(selectDate);
        pvTime.show();
    }

    /**
     * A null date gives an empty string.
     */
    private String formatDate(Date date) {
        return date == null ? "" : GeneralTools.formatDate(date, "yyyy-MM-dd HH:mm");
    }

    public void submit(View view) {
        // An empty reminder date blocks submit even when the reminder switch is off.
        if (TUtils.isEmpty(provider.getData().getRemindDate())) {
            showToast("请选择提醒时间");
        } else if (createUpkeep) {
            setPageResult();
        } else {
            editUpkeep();
        }
    }

    /**
     * Returns under the same REMIND and REMIND_DATE keys that CreateUpkeepActivity reads for
     * REMIND_REQUEST.
     */
    private void setPageResult() {
        Intent intent = new Intent();
        intent.putExtra(UpkeepRouter.REMIND, provider.getData().isRemind());
        intent.putExtra(UpkeepRouter.REMIND_DATE, provider.getData().getRemindDate());
        setResult(RESULT_OK, intent);
        finish();
    }

    private void editUpkeep() {
        // Saves the reminder through changeUpkeepWorn. On success it posts the returned Upkeep on
        // EventBus and closes; on error it shows the message and stays open.
        UpkeepIndex.getApi().changeUpkeepWorn(UpkeepIndex.getParams().changeUpkeepWorn(provider), new SimpleNetCallback<Upkeep>() {
            @Override
            public void onStart() {
                dialog.show();
            }

            @Override
            public void onSuccess(Upkeep upkeep) {
                dialog.dismiss();
                showToast("编辑提醒成功");
                EventBus.getDefault().post(upkeep);
                finish();
            }

            @Override
            public void onError(ApiInfo error) {
                dialog.dismiss();
                showToast(error.getMessage());
            }
        });

    }
}
