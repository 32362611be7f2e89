/*
 * Hands out the machine detail module's network API and request-parameter builder, creating a new
 * instance on every call instead of sharing one.
 */
package com.raldania.commander.module.machinedetail;

import com.raldania.commander.module.machinedetail.repo.DetailApi;
import com.raldania.commander.module.machinedetail.repo.DetailApiRepo;
import com.raldania.commander.module.machinedetail.repo.DetailParams;
import com.raldania.commander.module.machinedetail.repo.DetailParamsRepo;

public class DetailIndex {

    public static DetailApiRepo getApi() {
        return new DetailApi();
    }

    public static DetailParamsRepo getParams() {
        return new DetailParams();
    }

}
