/*
 * Builds the request params for the real-time monitor overview from a machine filter.
 */
package com.raldania.commander.module.monitor.repo;

import com.raldania.commander.base.ApiParams;
import com.raldania.commander.common.filter.model.MachineFilterModel;
import com.raldania.commander.common.filter.model.MachineStatus;
import com.raldania.commander.common.http.HttpIndex;
import com.raldania.commander.common.utils.TUtils;

public class MonitorParams extends MonitorParamsRepo {

    /**
     * The absolute URL is resolved once, when the class loads.
     */
    private static final String URL_MONITOR_LIST = HttpIndex.getIServer("monitor/overview/real-time");

    @Override
    public ApiParams getMonitorList(MachineFilterModel filterModel) {
        ApiParams params = new ApiParams<>();
        params.setApiUrl(URL_MONITOR_LIST);
        // The filter writes its own params first. The fixed page size and the state are added
        // after it.
        filterModel.setParams(params);
        // A page size of 0 is sent on every request.
        params.put("count_per_page", 0);
        // A state is sent only when the filter has a machine status. The status is converted to
        // the server's form first.
        if (!TUtils.isEmpty(filterModel.getMachineStatus())) {
            params.put("state", MachineStatus.statusOnline2Server(filterModel.getMachineStatus()));
        }
        return params;
    }
}
