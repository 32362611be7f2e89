/*
 * Declares one builder per upkeep request, each returning an ApiParams that holds the URL and
 * values for the matching UpkeepApiRepo call. Inputs are a list filter, an UpkeepProvider wrapping
 * the record, or an upkeep id passed as a string; UpkeepParams supplies the implementation.
 */
package com.raldania.commander.module.upkeep.repo;

import com.raldania.commander.base.ApiParams;
import com.raldania.commander.base.BaseParamsRepo;
import com.raldania.commander.module.issue.model.IssueAndUpkeepFilter;
import com.raldania.commander.module.upkeep.model.UpkeepProvider;

import java.util.List;

public abstract class UpkeepParamsRepo extends BaseParamsRepo {
    public abstract ApiParams getUpkeepListParams(IssueAndUpkeepFilter upkeepFilter);

    public abstract ApiParams createUpkeepParams(UpkeepProvider provider);

    public abstract ApiParams updateUpkeepParams(UpkeepProvider provider);

    public abstract ApiParams upkeepDetailParams(String upkeepId);

    public abstract ApiParams deleteUpkeepParams(String upkeepId);

    public abstract ApiParams changeUpkeepWorn(UpkeepProvider provider);

    public abstract ApiParams upkeepIssueParams(String upkeepId);

    public abstract ApiParams upkeepIssueSetParams(String upkeepId, List<Integer> ids);

}
