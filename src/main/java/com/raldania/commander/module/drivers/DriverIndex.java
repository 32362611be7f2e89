/*
 * Hands out the driver repository and parameter builder behind their abstract types, so callers
 * pair getApi() with getParams(). Each call creates a new instance, and this class holds no state.
 */
package com.raldania.commander.module.drivers;

import com.raldania.commander.module.drivers.model.DriverApi;
import com.raldania.commander.module.drivers.model.DriverParams;
import com.raldania.commander.module.drivers.repo.DriverParamsRepo;
import com.raldania.commander.module.drivers.repo.DriverRepo;

public class DriverIndex {
    public static DriverRepo getApi() {
        return new DriverApi();
    }

    public static DriverParamsRepo getParams() {
        return new DriverParams();
    }
}
