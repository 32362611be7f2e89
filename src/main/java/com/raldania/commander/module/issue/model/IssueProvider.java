/*
 * Holds one Issue, set through setData, and derives display strings from it: list sizes as text, a
 * joined machine label, names with a placeholder for negative ids, a trimmed find time and a label
 * for the issue state. Each getter reads the held Issue on every call, so a later setData changes
 * every result that follows. IssueParams reads this provider's Issue when it builds create and
 * update requests, and it can write the issue state back into it.
 */
package com.raldania.commander.module.issue.model;

import com.raldania.commander.base.BaseProvider;
import com.raldania.commander.common.utils.TUtils;

public class IssueProvider implements BaseProvider<Issue> {
    /**
     * State values compared against the issue's state string; IssueParams writes STATE_WAITING
     * into an Issue whose state is empty.
     */
    public static final String STATE_DONE = "done";
    public static final String STATE_WAITING = "waiting";
    public static final String STATE_DISCARD = "discard";
    /**
     * Until setData is first called, getData returns this fresh Issue rather than null.
     */
    private Issue issue = new Issue();

    @Override
    public void setData(Issue issue) {
        this.issue = issue;
    }

    @Override
    public Issue getData() {
        return issue;
    }

    public String imageCount() {
        return getData().getImages().size() + "";
    }

    public String fileCount() {
        return getData().getFiles().size() + "";
    }

    public String getMachineCategory() {
        return getData().getMachine().getCategoryName() + " " + getData().getMachine().getBrandName() + " " + getData().getMachine().getModelName();
    }

    public String getReporter() {
        // A negative id yields the placeholder, while zero or a positive id shows the real name.
        return getData().getReporter().getId() < 0 ? "未分配" : getData().getReporter().getReal_name();
    }

    public String getFindTime() {
        // Keeps the first 16 characters only when the value has at least 19, so a 19-character
        // value loses its last 3, and an empty or 18-character value gets the placeholder.
        return !TUtils.isEmpty(getData().getFindTime()) && getData().getFindTime().length() >= 19 ? getData().getFindTime().substring(0, 16) : "未设置";
    }

    public String getAssignee() {
        return getData().getAssignee().getId() < 0 ? "未分配" : getData().getAssignee().getReal_name();
    }


    public String getDescription() {
        return TUtils.isEmpty(getData().getDescription()) ? "问题描述：暂无问题描述。" : "问题描述：" + getData().getDescription();
    }


    public boolean hasCode() {
        return !TUtils.isEmpty(getData().getMachine().getAssetsCode());
    }

    public String getState() {
        // Only "waiting" and "done" get their own labels; "discard", an empty state or any other
        // value falls to the last label.
        return STATE_WAITING.equals(getData().getIssueState()) ? "待处理" : STATE_DONE.equals(getData().getIssueState()) ? "已处理" : "不需要处理";
    }

    public String descreptionCotnent() {
        return "问题描述" + getData().getDescription();
    }
}
