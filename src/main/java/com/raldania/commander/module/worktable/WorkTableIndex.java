/*
 * Hands out the worktable module's repositories, returning a new WorkTableApi or WorkTableParams
 * on each call behind the abstract repo types, so callers depend only on those types.
 */
package com.raldania.commander.module.worktable;

import com.raldania.commander.module.worktable.model.WorkTableApi;
import com.raldania.commander.module.worktable.model.WorkTableParams;
import com.raldania.commander.module.worktable.repo.WorkTableApiRepo;
import com.raldania.commander.module.worktable.repo.WorkTableParamsRepo;

/**
 * 工作台模块入口
 */

public class WorkTableIndex {

    public static WorkTableApiRepo getApi(){
        return new WorkTableApi();
    }

    public static WorkTableParamsRepo getParams(){
        return new WorkTableParams();
    }
}
