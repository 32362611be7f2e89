/*
 * Static entry point for the statistics network layer. getApi and getParams build a new instance
 * on every call, so no state is shared between callers.
 */
package com.raldania.commander.module.statistic;

import com.raldania.commander.module.statistic.repo.StatisticsApi;
import com.raldania.commander.module.statistic.repo.StatisticsApiRepo;
import com.raldania.commander.module.statistic.repo.StatisticsParams;
import com.raldania.commander.module.statistic.repo.StatisticsParamsRepo;

public class StatisticsIndex {

    /**
     * Base request address for static map images, already carrying its key and app-identity query
     * parameters.
     */
    public static final String BAIDU_BASE = "http://api.map.baidu.com/staticimage/v2?ak=YOUR_BAIDU_AK&mcode=YOUR_SHA1;com.raldania.commander";

    public static StatisticsApiRepo getApi(){
        return new StatisticsApi();
    }

    public static StatisticsParamsRepo getParams(){
        return new StatisticsParams();
    }
}
