/*
 * Declares the four worktable requests. Each takes an ApiParams built by WorkTableParamsRepo and
 * reports its result through a SimpleNetCallback instead of returning a value.
 */
package com.raldania.commander.module.worktable.repo;

import com.raldania.commander.base.ApiParams;
import com.raldania.commander.base.BaseRepo;
import com.raldania.commander.common.http.callback.SimpleNetCallback;

/**
 * Worktable requests; WorkTableApi implements them. Results come back through the callback.
 */
public abstract class WorkTableApiRepo extends BaseRepo {

    /**
     * The only real-time machine request here, so the idle, work and off params all go through
     * this one method.
     */
    public abstract void getRealTimeMachine(ApiParams params, SimpleNetCallback callback);

    public abstract void getMachineState(ApiParams params, SimpleNetCallback callback);

    public abstract void getWorkHour(ApiParams params, SimpleNetCallback callback);

    public abstract void getNoticeCount(ApiParams params, SimpleNetCallback callback);
}
