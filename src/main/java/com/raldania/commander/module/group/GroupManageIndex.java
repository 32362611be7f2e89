/*
 * Gives callers the group module's network pieces: each call makes a new GroupManagerApi or
 * GroupManagerParams. Build params with getParams(), then pass them to a getApi() request.
 */
package com.raldania.commander.module.group;

import com.raldania.commander.module.group.repo.GroupManagerApi;
import com.raldania.commander.module.group.repo.GroupManagerApiRepo;
import com.raldania.commander.module.group.repo.GroupManagerParams;
import com.raldania.commander.module.group.repo.GroupManagerParamsRepo;

public class GroupManageIndex {
    public static GroupManagerApiRepo getApi() {
        return new GroupManagerApi();
    }

    public static GroupManagerParamsRepo getParams() {
        return new GroupManagerParams();
    }
}
