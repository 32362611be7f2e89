/*
 * Declares the network operations for machines as abstract methods on a BaseRepo subclass. Each
 * takes prepared ApiParams and a SimpleNetCallback and returns nothing, so results and errors
 * reach the caller only through the callback. The target URL travels inside the ApiParams. An
 * implementation such as MachineLibApi picks the HTTP method and the response model, while
 * MachineParamsRepo implementations decide the address and the fields.
 */
package com.raldania.commander.module.machine.repo;

import com.raldania.commander.base.ApiParams;
import com.raldania.commander.base.BaseRepo;
import com.raldania.commander.common.http.callback.SimpleNetCallback;

public abstract class MachineApiRepo extends BaseRepo {

    public abstract void getMachineList(ApiParams params, SimpleNetCallback callback);

    public abstract void getMachineMap(ApiParams params, SimpleNetCallback callback);

    public abstract void getMachineOnline(ApiParams params, SimpleNetCallback callback);

    public abstract void getMachineEdit(ApiParams params, SimpleNetCallback callback);

    public abstract void updateMachine(ApiParams params, SimpleNetCallback callback);

    public abstract void uploadImage(ApiParams params, SimpleNetCallback callback);

    public abstract void workTimeRecord(ApiParams params, SimpleNetCallback callback);

    public abstract void getWorkGroup(ApiParams params, SimpleNetCallback callback);

    public abstract void getCagegory(ApiParams params, SimpleNetCallback callback);

    public abstract void getProject(ApiParams params, SimpleNetCallback callback);

    public abstract void addMachine(ApiParams params, SimpleNetCallback callback);

    public abstract void bindDevice(ApiParams params, SimpleNetCallback callback);

    public abstract void machineDiver(ApiParams params, SimpleNetCallback callback);

    public abstract void machineContact(ApiParams params, SimpleNetCallback callback);

    public abstract void addMachineContact(ApiParams params, SimpleNetCallback callback);

    public abstract void addMachineDriver(ApiParams params, SimpleNetCallback callback);

    /**
     * The delete pair gets the id of the driver or contact entry already appended to the URL
     * inside params, not as a separate argument.
     */
    public abstract void deleteMachineDriver(ApiParams params, SimpleNetCallback callback);

    public abstract void deleteMachineContact(ApiParams params, SimpleNetCallback callback);
}
