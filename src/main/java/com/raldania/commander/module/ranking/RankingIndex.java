/*
 * Hands out the ranking module's request and parameter builders behind their abstract types. Each
 * call creates a new RankingApi or RankingParams, so no instance is shared or cached between
 * callers.
 */
package com.raldania.commander.module.ranking;

import com.raldania.commander.module.ranking.repo.RankingApi;
import com.raldania.commander.module.ranking.repo.RankingApiRepo;
import com.raldania.commander.module.ranking.repo.RankingParams;
import com.raldania.commander.module.ranking.repo.RankingParamsRepo;

public class RankingIndex {

    /**
     * 获取排行相关接口
     *
     * @return
     */
    public static RankingApiRepo getApi() {
        return new RankingApi();
    }

    /**
     * 获取排行相关参数
     *
     * @return
     */
    public static RankingParamsRepo getParams() {
        return new RankingParams();
    }

}
