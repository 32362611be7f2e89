/*
 * Declares, on a BaseParamsRepo subclass, builders that turn filter models, providers and plain
 * ids into ApiParams holding both the request URL and its fields, one builder for each operation
 * of MachineApiRepo. A caller builds params here and passes the result to the matching
 * MachineApiRepo method, which reads the URL back out of it. MachineLibParams is the
 * implementation that fills in the paths.
 */
package com.raldania.commander.module.machine.repo;

import com.raldania.commander.base.ApiParams;
import com.raldania.commander.base.BaseParamsRepo;
import com.raldania.commander.common.filter.model.MachineFilterModel;
import com.raldania.commander.module.drivers.model.DriverProvider;
import com.raldania.commander.module.machine.model.MachineDetailProvider;

public abstract class MachineParamsRepo extends BaseParamsRepo {

    public abstract ApiParams getMachineListParmas(MachineFilterModel filterModel);

    public abstract ApiParams getMachineOnlineParams(MachineFilterModel filterModel);

    public abstract ApiParams getMachienMapList(MachineDetailProvider provider);

    public abstract ApiParams getMachineEditParams(String id);

    public abstract ApiParams updateMachineParams(MachineDetailProvider provider, String id);

    public abstract ApiParams uploadImageParams(String path);

    public abstract ApiParams workTimeRecordParams(String id);

    public abstract ApiParams workGroupParams();

    public abstract ApiParams categoryParams();

    public abstract ApiParams projectParams();

    public abstract ApiParams addMachineParams(MachineDetailProvider provider);

    public abstract ApiParams bindDeviceParams(String machineID, String barCode);

    public abstract ApiParams machineDriverParams(String machineId);

    public abstract ApiParams machineContactParams(String machineId);

    /**
     * Contact additions take a DriverProvider, while driver additions take a plain id and a job
     * string.
     */
    public abstract ApiParams addMachineContactParams(String machineId, DriverProvider provider);

    public abstract ApiParams addMachineDriverParams(String machineId, String id, String job);

    public abstract ApiParams deleteMachineDriver(String machineId, String driverId);

    public abstract ApiParams deleteMachineContact(String machineId, String mapId);

}
