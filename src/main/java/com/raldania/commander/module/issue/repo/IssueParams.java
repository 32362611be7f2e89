/*
 * Builds the ApiParams for each issue request: the URL, from templates resolved once through
 * HttpIndex.getIServer, and the form parameters. The list builder copies only the filter values
 * that are set. Create and update share issueCommonParams; create adds the machine and image
 * paths, and update puts the issue id in the URL. The other builders that take an id either format
 * it into the %1$s slot of a template or append it after a slash.
 */
package com.raldania.commander.module.issue.repo;

import com.raldania.commander.base.ApiParams;
import com.raldania.commander.common.http.HttpIndex;
import com.raldania.commander.common.upload.UploadItem;
import com.raldania.commander.common.utils.TUtils;
import com.raldania.commander.module.issue.model.IssueAndUpkeepFilter;
import com.raldania.commander.module.issue.model.IssueProvider;

public class IssueParams extends IssueParamsRepo {
    private static final String URL_ISSUE = HttpIndex.getIServer("issues");
    /**
     * String.format in the builders below fills the %1$s slot with the issue id after getIServer
     * has produced the full string, so id "12" gives a string containing
     * "issues/12/delete-images".
     */
    private static final String URL_DELETE_IMAGE = HttpIndex.getIServer("issues/%1$s/delete-images");
    private static final String URL_IMAGE_LIST = HttpIndex.getIServer("issues/%1$s/images-list");
    private static final String URL_FILE_LIST = HttpIndex.getIServer("issues/%1$s/files");

    @Override
    public ApiParams getIssueListParams(IssueAndUpkeepFilter filter) {
        ApiParams apiParams = new ApiParams();
        apiParams.setApiUrl(URL_ISSUE);
        // Text filters are skipped when empty and numeric ids when zero or negative, so a filter
        // with nothing set yields only the URL and count_per_page.
        if (!TUtils.isEmpty(filter.getSearchText()))
            apiParams.put("search_text", filter.getSearchText());
        if (filter.getMachineId() > 0)
            apiParams.put("machine", filter.getMachineId());
        // The date range is sent only when both ends are set; if only one end is set, neither is
        // sent.
        if (!TUtils.isEmpty(filter.getFindTimeStart()) && !TUtils.isEmpty(filter.getFindTimeEnd())) {
            apiParams.put("find_date_start", filter.getFindTimeStart());
            apiParams.put("find_date_end", filter.getFindTimeEnd());
        }
        if (!TUtils.isEmpty(filter.getCategoryId()))
            apiParams.put("category", filter.getCategoryId());
        if (!TUtils.isEmpty(filter.getProjectId()))
            apiParams.put("project", filter.getProjectId());
        if (!TUtils.isEmpty(filter.getWorkGroupId()))
            apiParams.put("work_group", filter.getWorkGroupId());
        if (!TUtils.isEmpty(filter.getIssueState()))
            apiParams.put("issue_state", filter.getIssueState());
        if (filter.getReporterId() > 0)
            apiParams.put("reporter", filter.getReporterId());
        if (filter.getOperatorId() > 0)
            apiParams.put("assignee", filter.getOperatorId());
        // count_per_page is always sent as 0, as in the image and file list builders.
        apiParams.put("count_per_page", 0);
        return apiParams;
    }

    @Override
    public ApiParams createIssueParams(IssueProvider provider) {
        ApiParams params = new ApiParams();
        params.setApiUrl(URL_ISSUE);
        // Only create sends the machine id; upadetIssueParams does not include it.
        params.put("machine", provider.getData().getMachine().getId());
        issueCommonParams(params, provider);
        if (provider.getData().getPaths().size() > 0) {
            for (String path : provider.getData().getPaths()) {
                // Every path is added under the same "images[]" key, one entry per path; an empty
                // path list sends no image key.
                params.put("images[]", path, false);
            }
        }
        return params;
    }

    @Override
    public ApiParams upadetIssueParams(IssueProvider provider) {
        ApiParams params = new ApiParams();
        // Update targets issues/{id}, with the id read from the provider's held Issue.
        params.setApiUrl(URL_ISSUE + "/" + provider.getData().getId());
        issueCommonParams(params, provider);
        return params;
    }

    @Override
    public ApiParams issueDetailParams(String id) {
        ApiParams params = new ApiParams();
        params.setApiUrl(URL_ISSUE + "/" + id);
        return params;
    }

    @Override
    public ApiParams deleteIssueParams(String id) {
        ApiParams params = new ApiParams();
        // Same URL as issueDetailParams; IssueApi sends DELETE here instead of GET.
        params.setApiUrl(URL_ISSUE + "/" + id);
        return params;
    }

    @Override
    public ApiParams issueImagesParams(String id) {
        ApiParams params = new ApiParams();
        params.setApiUrl(String.format(URL_IMAGE_LIST, id));
        params.put("count_per_page", 0);
        return params;
    }

    @Override
    public ApiParams deleteImage(String id, UploadItem item, int postion) {
        ApiParams params = new ApiParams();
        params.setApiUrl(String.format(URL_DELETE_IMAGE, id));
        params.put("path", item.getPath());
        // The caller's position index is sent together with the image path.
        params.put("position", postion);
        return params;
    }

    @Override
    public ApiParams issueFilesParams(String id) {
        ApiParams params = new ApiParams();
        params.setApiUrl(String.format(URL_FILE_LIST, id));
        params.put("count_per_page", 0);
        return params;
    }

    private void issueCommonParams(ApiParams params, IssueProvider provider) {
        params.put("title", provider.getData().getTitle());
        params.put("find_time", provider.getData().getFindTime());
        params.put("description", provider.getData().getDescription());
        // Reporter and assignee are sent only for a positive id, so a negative id (shown by the
        // providers as the placeholder) or 0 sends neither key.
        if (provider.getData().getReporter().getId() > 0)
            params.put("reporter", provider.getData().getReporter().getId());
        if (provider.getData().getAssignee().getId() > 0)
            params.put("assignee", provider.getData().getAssignee().getId());

        // Side effect: an empty state is written back into the provider's Issue as STATE_WAITING
        // before it is sent, so the caller's Issue reads as waiting afterwards.
        if (TUtils.isEmpty(provider.getData().getIssueState()))
            provider.getData().setIssueState(IssueProvider.STATE_WAITING);
        params.put("issue_state", provider.getData().getIssueState());
    }
}
