/*
 * Declares the seven ranking queries that RankingApi implements. Each takes an ApiParams built by
 * a RankingParamsRepo method and returns void, delivering its result through the SimpleNetCallback
 * instead.
 */
package com.raldania.commander.module.ranking.repo;

import com.raldania.commander.base.ApiParams;
import com.raldania.commander.base.BaseRepo;
import com.raldania.commander.common.http.callback.SimpleNetCallback;

public abstract class RankingApiRepo extends BaseRepo {

    public abstract void getStatistic(ApiParams params, SimpleNetCallback callBack);

    public abstract void getRecords(ApiParams params, SimpleNetCallback callBack);

    public abstract void getRanking(ApiParams params, SimpleNetCallback callBack);

    public abstract void unworkRanking(ApiParams params, SimpleNetCallback callBack);

    public abstract void getProject(ApiParams params, SimpleNetCallback callBack);

    public abstract void getGroup(ApiParams params, SimpleNetCallback callBack);

    public abstract void getCategory(ApiParams params, SimpleNetCallback netCallback);
}
