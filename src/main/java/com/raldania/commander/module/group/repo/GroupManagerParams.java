/*
 * Builds the ApiParams for each group request, all rooted at the work-groups server path. Edit and
 * delete append the group id to that path, while list and add use the bare path.
 */
package com.raldania.commander.module.group.repo;

import com.raldania.commander.base.ApiParams;
import com.raldania.commander.common.http.HttpIndex;
import com.raldania.commander.common.utils.TUtils;
import com.raldania.commander.module.group.model.GroupProvider;

public class GroupManagerParams extends GroupManagerParamsRepo {

    /**
     * Resolved once when the class loads, so every params object reuses the same base URL.
     */
    private static final String GROUPS = HttpIndex.getIServer("work-groups");

    @Override
    public ApiParams getGroupListParams() {
        ApiParams params = new ApiParams();
        params.setApiUrl(GROUPS);
        // The list request always sends 0 as count_per_page.
        params.put("count_per_page", 0);
        return params;
    }

    @Override
    public ApiParams groupAddParams(GroupProvider provider) {
        ApiParams params = new ApiParams();
        params.setApiUrl(GROUPS);
        // An empty name leaves group_name out, and the params are still returned without it.
        if (!TUtils.isEmpty(provider.getData().getGroupName())) {
            params.put("group_name", provider.getData().getGroupName());
        }
        return params;
    }

    @Override
    public ApiParams groupEditParams(GroupProvider provider, String id) {
        ApiParams params = new ApiParams();
        params.setApiUrl(GROUPS + "/" + id);
        // Integer.valueOf throws NumberFormatException when id is not a number. An id of 0 or less
        // leaves the name out, but the URL still carries that id.
        if (!TUtils.isEmpty(provider.getData().getGroupName()) && Integer.valueOf(id) > 0) {
            params.put("group_name", provider.getData().getGroupName());
        }
        return params;
    }

    @Override
    public ApiParams groupDeleteParams(String id) {
        ApiParams params = new ApiParams();
        params.setApiUrl(GROUPS + "/" + id);
        return params;
    }
}
