/*
 * Abstract builder of request parameters for each driver operation. Each method turns its argument
 * into an ApiParams: an id or type string, one DriverProvider, or a whole DriversProvider
 * selection. ApiParams is the argument type of the DriverRepo method with the same name.
 */
package com.raldania.commander.module.drivers.repo;

import com.raldania.commander.base.ApiParams;
import com.raldania.commander.base.BaseModel;
import com.raldania.commander.base.BaseParamsRepo;
import com.raldania.commander.module.drivers.model.DriverProvider;
import com.raldania.commander.module.drivers.model.DriversProvider;

public abstract class DriverParamsRepo<T extends BaseModel> extends BaseParamsRepo {
    public abstract ApiParams getAllDrivers(String type);
    public abstract ApiParams createDriver(DriverProvider chauffeurs);
    public abstract ApiParams updateDriver(DriverProvider chauffeurs);
    public abstract ApiParams deleteDriver(String driverId);
    public abstract ApiParams getAllMembers(String type);
    public abstract ApiParams getDriverDetail(String type);
    public abstract ApiParams getDriverMachines(String type);
    public abstract ApiParams editDriverInfo(String type);
    /**
     * Takes the whole DriversProvider, which carries both the machine id and the checked driver
     * list.
     */
    public abstract ApiParams machineDriverUpdate(DriversProvider chauffeursList);

    public abstract ApiParams getSelectDrivers(String machine_id);
}
