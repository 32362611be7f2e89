/*
 * Declares the upkeep network calls as abstract methods. Each takes prepared ApiParams and a
 * SimpleNetCallback and returns nothing, so results arrive only through the callback. UpkeepApi
 * supplies the HTTP version, and each call has a matching parameter builder in UpkeepParamsRepo.
 */
package com.raldania.commander.module.upkeep.repo;

import com.raldania.commander.base.ApiParams;
import com.raldania.commander.base.BaseRepo;
import com.raldania.commander.common.http.callback.SimpleNetCallback;

public abstract class UpkeepApiRepo extends BaseRepo {
    public abstract void getUpkeepList(ApiParams params, SimpleNetCallback callback);

    public abstract void createUpkeep(ApiParams params, SimpleNetCallback callback);

    public abstract void updateUpkeep(ApiParams params, SimpleNetCallback callback);

    public abstract void upkeepDetail(ApiParams params, SimpleNetCallback callback);

    public abstract void deleteUpkeep(ApiParams params, SimpleNetCallback callback);

    public abstract void changeUpkeepWorn(ApiParams params, SimpleNetCallback callback);

    public abstract void upkeepIssue(ApiParams params, SimpleNetCallback callback);

    public abstract void upkeepIssueSet(ApiParams params, SimpleNetCallback callback);
}
