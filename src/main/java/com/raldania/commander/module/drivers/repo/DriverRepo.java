/*
 * Abstract contract for running driver operations. Each method takes a prepared ApiParams and
 * reports its outcome to a SimpleNetCallback instead of returning a value, so callers must act
 * inside the callback. The method names match DriverParamsRepo, whose same-named methods build the
 * ApiParams passed here.
 */
package com.raldania.commander.module.drivers.repo;

import com.raldania.commander.base.ApiParams;
import com.raldania.commander.base.BaseRepo;
import com.raldania.commander.common.http.callback.SimpleNetCallback;

public abstract class DriverRepo extends BaseRepo {
    public abstract void getAllDrivers(final ApiParams apiParams, SimpleNetCallback simpleNetCallback);
    public abstract void createDriver(final ApiParams apiParams, SimpleNetCallback simpleNetCallback);
    public abstract void updateDriver(final ApiParams apiParams, SimpleNetCallback simpleNetCallback);
    public abstract void deleteDriver(final ApiParams apiParams, SimpleNetCallback simpleNetCallback);
    public abstract void getAllMembers(final ApiParams apiParams, SimpleNetCallback simpleNetCallback);
    public abstract void getDriverDetail(final ApiParams apiParams, SimpleNetCallback simpleNetCallback);
    public abstract void getDriverMachines(final ApiParams apiParams, SimpleNetCallback simpleNetCallback);
    public abstract void editDriverInfo(final ApiParams apiParams, SimpleNetCallback simpleNetCallback);
    public abstract void machineDriverUpdate(final ApiParams apiParams, SimpleNetCallback simpleNetCallback);
    /**
     * Its DriverParamsRepo counterpart builds the params from a machine id alone.
     */
    public abstract void getSelectDrivers(final ApiParams apiParams, SimpleNetCallback simpleNetCallback);

}
