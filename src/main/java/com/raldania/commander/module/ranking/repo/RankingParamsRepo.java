/*
 * Declares the seven ApiParams builders that RankingParams implements, one for each RankingApiRepo
 * query. The statistics and records builders read a provider's state, while the rest take a plain
 * string or no argument.
 */
package com.raldania.commander.module.ranking.repo;

import com.raldania.commander.base.ApiParams;
import com.raldania.commander.base.BaseParamsRepo;
import com.raldania.commander.module.ranking.model.WorkRecordProvider;
import com.raldania.commander.module.ranking.model.WorkStatisticProvider;

public abstract class RankingParamsRepo extends BaseParamsRepo{

    public abstract ApiParams getStatisticParams(WorkStatisticProvider provider);

    public abstract ApiParams getRecordsParams(WorkRecordProvider provider);

    public abstract ApiParams getRankingParams(String type);

    public abstract ApiParams unworkRankingParams();

    public abstract ApiParams getProjectParams(String date);

    public abstract ApiParams getGroupParams(String selectDate);

    public abstract ApiParams getCategoryParams();
}
