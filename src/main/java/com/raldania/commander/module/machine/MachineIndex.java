/*
 * Gives the machine module its request sender and parameter builder as the abstract MachineApiRepo
 * and MachineParamsRepo types. They are backed by MachineLibApi and MachineLibParams, with a new
 * instance on each call.
 */
package com.raldania.commander.module.machine;

import com.raldania.commander.module.machine.repo.MachineApiRepo;
import com.raldania.commander.module.machine.repo.MachineLibApi;
import com.raldania.commander.module.machine.repo.MachineLibParams;
import com.raldania.commander.module.machine.repo.MachineParamsRepo;

public class MachineIndex {

    public static MachineApiRepo getRepo() {
        return new MachineLibApi();
    }

    public static MachineParamsRepo getParams() {
        return new MachineLibParams();
    }
}
