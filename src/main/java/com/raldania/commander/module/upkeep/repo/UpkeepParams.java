/*
 * Builds the ApiParams for each upkeep request: the target URL, taken from a base maintenance
 * address, plus form values drawn from a filter or from an UpkeepProvider's record. Create and
 * update share upkeepCommonParams for the record fields. Create adds reminder settings and issue
 * ids, while the reminder and issue endpoints have their own builders. The result goes to the
 * matching UpkeepApi method, which reads the URL back with getApiUrl.
 */
package com.raldania.commander.module.upkeep.repo;

import com.raldania.commander.base.ApiParams;
import com.raldania.commander.common.http.HttpIndex;
import com.raldania.commander.common.utils.TUtils;
import com.raldania.commander.module.issue.model.IssueAndUpkeepFilter;
import com.raldania.commander.module.issue.model.IssueSimple;
import com.raldania.commander.module.upkeep.model.UpkeepProvider;

import java.util.List;

public class UpkeepParams extends UpkeepParamsRepo {

    private static final String URL_UPKEEP = HttpIndex.getIServer("maintenance");
    /**
     * These templates hold a %1$s slot that String.format fills with the upkeep id, giving the
     * reminder and issue addresses under one record.
     */
    private static final String URL_UPKEEP_WORN = HttpIndex.getIServer("maintenance/%1$s/remind");
    private static final String URL_UPKEEP_ISSUE = HttpIndex.getIServer("maintenance/%1$s/issues");

    @Override
    public ApiParams getUpkeepListParams(IssueAndUpkeepFilter upkeepFilter) {
        ApiParams params = new ApiParams();
        params.setApiUrl(URL_UPKEEP);
        // Each filter is sent only when it is set: text and string ids must be non-empty and
        // numeric ids must be above zero, so an empty filter sends only the page-size value.
        if (!TUtils.isEmpty(upkeepFilter.getSearchText())) {
            // 搜索内容
            params.put("search_text", upkeepFilter.getSearchText());
        }
        if (upkeepFilter.getMachineId() > 0) {
            // 机械ID
            params.put("machine", upkeepFilter.getMachineId());
        }
        if (!TUtils.isEmpty(upkeepFilter.getUpkeepTime())) {
            // 时间筛选
            params.put("plan_date", upkeepFilter.getUpkeepTime());
        }
        if (!TUtils.isEmpty(upkeepFilter.getRemindTime())) {
            // 时间筛选
            params.put("remind_date", upkeepFilter.getRemindTime());
        }

        if (!TUtils.isEmpty(upkeepFilter.getCategoryId())) {
            // 机械类型
            params.put("category", upkeepFilter.getCategoryId());
        }
        if (!TUtils.isEmpty(upkeepFilter.getProjectId())) {
            // 项目ID
            params.put("project", upkeepFilter.getProjectId());
        }
        if (!TUtils.isEmpty(upkeepFilter.getWorkGroupId())) {
            // 工组
            params.put("work_group", upkeepFilter.getWorkGroupId());
        }

        if (upkeepFilter.getReporterId() > 0) {
            // 报告人
            params.put("reporter", upkeepFilter.getReporterId());
        }

        // The filter's operator id is sent under the assignee key.
        if (upkeepFilter.getOperatorId() > 0) {
            // 经办人
            params.put("assignee", upkeepFilter.getOperatorId());
        }
        // Unlike the filters, this value is added on every list request.
        params.put("count_per_page", 0);
        return params;
    }

    @Override
    public ApiParams createUpkeepParams(UpkeepProvider provider) {
        ApiParams params = new ApiParams();
        params.setApiUrl(URL_UPKEEP);
        upkeepCommonParams(params, provider);
        // The switch is sent as 1 or 0, and the reminder time is sent even when it is empty.
        if (provider.getData().isRemind()) {
            params.put("remind", 1);
        } else {
            params.put("remind", 0);
        }
        params.put("remind_date", provider.getData().getRemindDate());
        // Each linked issue adds another issue_ids[] entry, with false as the third argument to
        // put; with no issues, no such key is added.
        for (IssueSimple simple : provider.getData().getIssues()) {
            params.put("issue_ids[]", simple.getId(), false);
        }
        return params;
    }

    @Override
    public ApiParams updateUpkeepParams(UpkeepProvider provider) {
        ApiParams params = new ApiParams();
        // Update targets the record's own URL and sends only the common fields, so reminder
        // settings and issue links go through changeUpkeepWorn and upkeepIssueSetParams.
        params.setApiUrl(URL_UPKEEP + "/" + provider.getData().getId());
        upkeepCommonParams(params, provider);
        return params;
    }

    @Override
    public ApiParams upkeepDetailParams(String upkeepId) {
        ApiParams params = new ApiParams();
        params.setApiUrl(URL_UPKEEP + "/" + upkeepId);
        return params;
    }

    @Override
    public ApiParams deleteUpkeepParams(String upkeepId) {
        ApiParams params = new ApiParams();
        params.setApiUrl(URL_UPKEEP + "/" + upkeepId);
        return params;
    }

    @Override
    public ApiParams changeUpkeepWorn(UpkeepProvider provider) {
        ApiParams params = new ApiParams();
        // The id is turned into a string before formatting; for id 42, the path ends in
        // /42/remind.
        params.setApiUrl(String.format(URL_UPKEEP_WORN, provider.getData().getId() + ""));
        params.put("remind", provider.getData().isRemind() ? 1 : 0);
        params.put("remind_date", provider.getData().getRemindDate());
        return params;
    }

    @Override
    public ApiParams upkeepIssueParams(String upkeepId) {
        ApiParams params = new ApiParams();
        params.setApiUrl(String.format(URL_UPKEEP_ISSUE, upkeepId));
        return params;
    }

    @Override
    public ApiParams upkeepIssueSetParams(String upkeepId, List<Integer> ids) {
        ApiParams params = new ApiParams();
        params.setApiUrl(String.format(URL_UPKEEP_ISSUE, upkeepId));
        // With null or no ids, a single empty issue_ids[] entry is still sent, so the request
        // always carries the key; otherwise each id adds its own entry.
        if (ids == null || ids.size() == 0) {
            params.put("issue_ids[]", "");
        } else {
            for (int id : ids) {
                params.put("issue_ids[]", id, false);
            }
        }
        return params;
    }

    private void upkeepCommonParams(ApiParams params, UpkeepProvider provider) {
        params.put("machine", provider.getData().getMachine().getId());
        params.put("name", provider.getData().getName());
        params.put("plan_date", provider.getData().getPlanDate());
        params.put("remark", provider.getData().getRemark());
        params.put("mileage", provider.getData().getMileage());
        params.put("worked_hours", provider.getData().getWorkedHours());
        // Reporter and assignee are sent only for positive ids, so an unassigned person is left
        // out rather than sent as zero or a negative number.
        if (provider.getData().getReporter().getId() > 0) {
            params.put("reporter", provider.getData().getReporter().getId());
        }
        if (provider.getData().getAssignee().getId() > 0) {
            params.put("assignee", provider.getData().getAssignee().getId());
        }
    }


}
