/*
 * The abstract contract for turning a machine filter into monitor-list ApiParams. MonitorParams
 * implements it.
 */
package com.raldania.commander.module.monitor.repo;

import com.raldania.commander.base.ApiParams;
import com.raldania.commander.base.BaseParamsRepo;
import com.raldania.commander.common.filter.model.MachineFilterModel;

public abstract class MonitorParamsRepo extends BaseParamsRepo {

    public abstract ApiParams getMonitorList(MachineFilterModel filterModel);
}
