/*
 * Declares one builder per machine-detail request, each turning ids or a MachineRecordProvider
 * into an ApiParams ready for the network layer; DetailParams supplies the URLs and values.
 */
package com.raldania.commander.module.machinedetail.repo;

import com.raldania.commander.base.ApiParams;
import com.raldania.commander.base.BaseParamsRepo;
import com.raldania.commander.module.machinedetail.model.MachineRecordProvider;

public abstract class DetailParamsRepo extends BaseParamsRepo {
    public abstract ApiParams detailParams(String machineid);

    public abstract ApiParams onlineParams(String machineid);

    public abstract ApiParams workTimeParams(String machineid);

    public abstract ApiParams machineFileParams(String machineid);

    public abstract ApiParams machineRecordParams(MachineRecordProvider provider);

    public abstract ApiParams fileDownload(String url);

    public abstract ApiParams manageInfo(String machineId);

    /**
     * Takes the group id first and the machine id second; swapping them would put the group id
     * into the URL path.
     */
    public abstract ApiParams machineGroup(String group_id, String machineId);

    public abstract ApiParams onlineRecords(String machineId);

    public abstract ApiParams machineDelete(String machineId);
}
