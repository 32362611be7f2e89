/*
 * Builds the ApiParams for each ranking query by picking one endpoint URL, resolved through
 * HttpIndex, and filling the query values that RankingApi sends with it. The values come from the
 * caller's string arguments or from a provider's state. Every builder except getCategoryParams
 * sets count_per_page. Only the records query pages, with a fixed page size of 50, and it also
 * carries its list and get-more flag.
 */
package com.raldania.commander.module.ranking.repo;

import com.raldania.commander.base.ApiParams;
import com.raldania.commander.common.http.HttpIndex;
import com.raldania.commander.common.utils.TUtils;
import com.raldania.commander.module.ranking.model.WorkRecordProvider;
import com.raldania.commander.module.ranking.model.WorkStatisticProvider;

public class RankingParams extends RankingParamsRepo {

    /**
     * Resolved once through HttpIndex.getIServer when the class loads; GET_RECORD keeps a %1$s
     * slot for the machine id.
     */
    private static final String GET_STATISTIC = HttpIndex.getIServer("work-statistics/work-list"),
            GET_RECORD = HttpIndex.getIServer("work-statistics/%1$s/work-records"),
            GET_RANKING = HttpIndex.getIServer("work-statistics/work-ranking"),
            GET_UNWORK = HttpIndex.getIServer("work-statistics/continue-unwork-list"),
            GET_PROJECT = HttpIndex.getIServer("work-statistics/work-project-list"),
            GET_GROUP = HttpIndex.getIServer("work-statistics/work-group-list"),
            GET_CATEGORY = HttpIndex.getIServer("category-project-workgroup-tree");

    @Override
    public ApiParams unworkRankingParams() {
        ApiParams params = new ApiParams<>();
        params.setApiUrl(GET_UNWORK);
        params.put("count_per_page", 0);
        return params;
    }

    @Override
    public ApiParams getCategoryParams() {
        ApiParams params = new ApiParams<>();
        params.setApiUrl(GET_CATEGORY);
        return params;
    }

    @Override
    public ApiParams getStatisticParams(WorkStatisticProvider provider) {
        ApiParams params = new ApiParams<>();
        params.setApiUrl(GET_STATISTIC);

        params.put("start_dt", provider.getSelectStartTime());
        params.put("end_dt", provider.getSelectEndTime());
        params.put("work_status", provider.getCheckState());
        // Each filter is sent only when non-empty. Because the provider's setters clear the other
        // two, at most one of project, work_group and category is normally present.
        if (!TUtils.isEmpty(provider.getProject())) {
            params.put("project", provider.getProject());
        }
        if (!TUtils.isEmpty(provider.getWorkGroup())) {
            params.put("work_group", provider.getWorkGroup());
        }
        if (!TUtils.isEmpty(provider.getCategory())) {
            params.put("category", provider.getCategory());
        }
        params.put("count_per_page", 0);
        return params;
    }

    @Override
    public ApiParams getRecordsParams(WorkRecordProvider provider) {
        ApiParams params = new ApiParams<>();
        // For machine id 42 the path becomes work-statistics/42/work-records.
        params.setApiUrl(String.format(GET_RECORD, provider.getMachineId()));
        params.put("start_dt", provider.getStartDt());
        params.put("end_dt", provider.getEndDt());
        params.put("count_per_page", 50);

        // The page number and the existing record list travel with the get-more flag, so
        // RankingApi.getRecords can hand them to MultiAbsConvert.
        params.setGetMore(provider.isGetMore());
        params.put("page", provider.getCurrentPage());
        params.settListModel(provider.getWorkRecords().getData());

        return params;
    }

    @Override
    public ApiParams getRankingParams(String type) {
        ApiParams params = new ApiParams<>();
        params.setApiUrl(GET_RANKING);
        // The type string is sent unchanged as date_type.
        params.put("date_type", type);
        params.put("count_per_page", 0);
        return params;
    }

    @Override
    public ApiParams getProjectParams(String date) {
        ApiParams params = new ApiParams<>();
        params.setApiUrl(GET_PROJECT);
        params.put("date", date);

        params.put("count_per_page", 0);
        return params;
    }

    @Override
    public ApiParams getGroupParams(String date) {
        ApiParams params = new ApiParams<>();
        params.setApiUrl(GET_GROUP);
        params.put("date", date);

        params.put("count_per_page", 0);
        return params;
    }
}
