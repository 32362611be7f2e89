/*
 * Does the same job as IssueProvider for IssueSimple rows. It produces reporter and assignee text
 * that carries its label prefix, a state label, and, keyed by the same state string, a text color
 * and a drawable resource id. getState, getStatusTextColor and getStatusBallBg repeat one
 * three-way test, so a new state value has to be handled in all three together.
 */
package com.raldania.commander.module.issue.model;

import android.graphics.Color;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseProvider;
import com.raldania.commander.common.utils.TUtils;

public class IssueSimpleProvider implements BaseProvider<IssueSimple> {
    public static final String STATE_DONE = "done";
    public static final String STATE_WAITING = "waiting";
    public static final String STATE_DISCARD = "discard";
    private IssueSimple issueSimple = new IssueSimple();

    @Override
    public void setData(IssueSimple issueSimple) {
        this.issueSimple = issueSimple;
    }

    @Override
    public IssueSimple getData() {
        return issueSimple;
    }


    public String getReporter() {
        // The label prefix is part of both branches; a negative id gives the placeholder instead
        // of the name.
        return getData().getReporter().getId() < 0 ? "报告人：未分配" : "报告人：" + getData().getReporter().getReal_name();
    }

    public String getAssignee() {
        return getData().getAssignee().getId() < 0 ? "经办人：未分配" : "经办人：" + getData().getAssignee().getReal_name();
    }

    public String getMachineCategory() {
        return getData().getMachine().getCategoryName() + " " + getData().getMachine().getBrandName() + " " + getData().getMachine().getModelName();
    }


    public boolean hasCode() {
        return !TUtils.isEmpty(getData().getMachine().getAssetsCode());
    }


    public String getState() {
        return STATE_WAITING.equals(getData().getIssueState()) ? "待处理" : STATE_DONE.equals(getData().getIssueState()) ? "已处理" : "不需要处理";
    }

    public int getStatusTextColor() {
        // Color.parseColor turns each hex string into an int on every call; the order of tests is
        // the same as in getState: waiting, then done, then everything else.
        return STATE_WAITING.equals(getData().getIssueState()) ? Color.parseColor("#0D9CE6") : (STATE_DONE.equals(getData().getIssueState()) ? Color.parseColor("#27CD59") : Color.parseColor("#bbbbbb"));
    }


    public String getFindTime() {
        // Same rule as IssueProvider.getFindTime: at least 19 characters keeps the first 16, and
        // anything shorter or empty gets the placeholder.
        return !TUtils.isEmpty(getData().getFindTime()) && getData().getFindTime().length() >= 19 ? getData().getFindTime().substring(0, 16) : "未设置";
    }

    public int getStatusBallBg(){
        // Returns an R.drawable resource id, not a Drawable, chosen by the same three-way test as
        // the text color.
        return STATE_WAITING.equals(getData().getIssueState()) ? R.drawable.blue_worn_ball : (STATE_DONE.equals(getData().getIssueState()) ? R.drawable.green_worn_ball : R.drawable.gray_worn_ball);
    }


}
