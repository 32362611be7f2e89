/*
 * Factory for the monitor module's data access. Each call returns a new MonitorApi or
 * MonitorParams behind its repository interface, so callers share no instance.
 */
package com.raldania.commander.module.monitor;

import com.raldania.commander.module.monitor.repo.MonitorApi;
import com.raldania.commander.module.monitor.repo.MonitorApiRepo;
import com.raldania.commander.module.monitor.repo.MonitorParams;
import com.raldania.commander.module.monitor.repo.MonitorParamsRepo;

public class MonitorIndex {


    public static MonitorApiRepo getApi() {
        return new MonitorApi();
    }

    public static MonitorParamsRepo getParams() {
        return new MonitorParams();
    }
}
