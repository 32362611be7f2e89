/*
 * Static factory for the upkeep data layer: each call returns a new UpkeepApi for sending requests
 * or a new UpkeepParams for building their parameters.
 */
package com.raldania.commander.module.upkeep;

import com.raldania.commander.module.upkeep.repo.UpkeepApi;
import com.raldania.commander.module.upkeep.repo.UpkeepApiRepo;
import com.raldania.commander.module.upkeep.repo.UpkeepParams;
import com.raldania.commander.module.upkeep.repo.UpkeepParamsRepo;

public class UpkeepIndex {

    public static UpkeepApiRepo getApi() {
        return new UpkeepApi();
    }

    public static UpkeepParamsRepo getParams() {
        return new UpkeepParams();
    }
}
