/*
 * Hands out a new CenterRepo (a CenterApi) and a new CenterParamsRepo (a CenterParams) on every
 * call, so nothing is cached or shared between callers.
 */
package com.raldania.commander.module.usercenter;

import com.raldania.commander.module.usercenter.model.CenterApi;
import com.raldania.commander.module.usercenter.model.CenterParams;
import com.raldania.commander.module.usercenter.repo.CenterParamsRepo;
import com.raldania.commander.module.usercenter.repo.CenterRepo;

public class CenterIndex {
    public static CenterRepo getApi(){
        return new CenterApi();
    }

    public static CenterParamsRepo getParams(){
        return new CenterParams();
    }
}
