/*
 * Wraps one Upkeep and turns its raw fields into the labelled strings and colour that the upkeep
 * screens show, with fixed Chinese placeholders when a value is empty or unassigned. Callers pass
 * a record in with setData and then read any number of formatted values. Each getter reads the
 * current record, so swapping the record changes every later result.
 */
package com.raldania.commander.module.upkeep.model;

import android.graphics.Color;

import com.raldania.commander.base.BaseProvider;
import com.raldania.commander.common.utils.TUtils;

public class UpkeepProvider implements BaseProvider<Upkeep> {
    private Upkeep upkeep;

    /**
     * Starts with an empty record so the getters can be called before setData.
     */
    public UpkeepProvider() {
        upkeep = new Upkeep();
    }

    @Override
    public void setData(Upkeep upkeep) {
        this.upkeep = upkeep;
    }

    @Override
    public Upkeep getData() {
        return upkeep;
    }

    public String getUpkeepMachineInfo() {
        // The four branches cover each mix of empty and filled mileage and hours, putting 0 in
        // place of an empty one; for example, mileage 120 with empty hours gives the plan date,
        // then 120公里, then 0小时.
        if (!TUtils.isEmpty(getData().getMileage()) && !TUtils.isEmpty(getData().getWorkedHours())) {
            return getData().getPlanDate() + " ｜ " + getData().getMileage() + "公里 | " + getData().getWorkedHours() + "小时";
        } else if (TUtils.isEmpty(getData().getMileage()) && TUtils.isEmpty(getData().getWorkedHours())) {
            return getData().getPlanDate() + " ｜ 0公里 | 0小时";
        } else if (TUtils.isEmpty(getData().getMileage())) {
            return getData().getPlanDate() + " ｜ 0公里 | " + getData().getWorkedHours() + "小时";
        } else {
            return getData().getPlanDate() + " ｜ " + getData().getMileage() + "公里 | 0小时";
        }
    }

    public String getReporter() {
        // Only a negative id counts as unassigned; an id of zero still falls through to the real
        // name.
        if (getData().getReporter().getId() < 0) {
            return "报告人：未分配";
        }
        return "报告人：" + getData().getReporter().getReal_name();
    }

    public String getRemark() {
        if (TUtils.isEmpty(getData().getRemark())) {
            return "备注：暂无备注";
        }
        return "备注：" + getData().getRemark();
    }

    public String getAssignee() {
        if (getData().getAssignee().getId() < 0) {
            return "经办人：未分配";
        }
        return "经办人：" + getData().getAssignee().getReal_name();
    }

    public String getRemindTime() {
        // The stored time needs at least 19 characters and is cut to its first 16; a shorter or
        // empty value shows the not-set text instead.
        if (!TUtils.isEmpty(getData().getRemindDate()) && getData().getRemindDate().length() >= 19) {
            return getData().getRemindDate().substring(0, 16);
        } else {
            return "未设置";
        }
    }

    public String getListRemindTime() {
        // Unlike getRemindTime, this checks the reminder switch first, so a disabled reminder
        // shows as off even when a time is stored.
        if (getData().isRemind()) {
            if (!TUtils.isEmpty(getData().getRemindDate()) && getData().getRemindDate().length() >= 19) {
                return "提醒：" + getData().getRemindDate().substring(0, 16);
            } else {
                return "提醒：未设置";
            }
        } else {
            return "提醒：关闭";
        }
    }

    public String getMachineCategory() {
        return getData().getMachine().getCategoryName() + " " + getData().getMachine().getBrandName() + " " + getData().getMachine().getModelName();
    }

    public boolean hasCode() {
        return !TUtils.isEmpty(getData().getMachine().getAssetsCode());
    }

    public String getDetailReporter() {
        // The detail screens treat a person as unassigned when the real name is empty, not by the
        // id test that getReporter and getAssignee use.
        return TUtils.isEmpty(getData().getReporter().getReal_name()) ? "未分配" : getData().getReporter().getReal_name();
    }

    public String getDetailAssignee() {
        return TUtils.isEmpty(getData().getAssignee().getReal_name()) ? "未分配" : getData().getAssignee().getReal_name();
    }

    public String getMileage() {
        return TUtils.isEmpty(getData().getMileage()) ? "0" : getData().getMileage();
    }

    public String getWorkHours() {
        return TUtils.isEmpty(getData().getWorkedHours()) ? "0" : getData().getWorkedHours();
    }

    public String getRemind() {
        return getData().isRemind() ? "开启" : "关闭";
    }

    public int getRemindColor() {
        return getData().isRemind() ? Color.parseColor("#27CD59") : Color.parseColor("#bbbbbb");
    }
}
