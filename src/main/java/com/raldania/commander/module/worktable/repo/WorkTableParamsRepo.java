package com.raldania.commander.module.worktable.repo;

import com.raldania.commander.base.ApiParams;
import com.raldania.commander.base.BaseParamsRepo;

/**
 * Builds the ApiParams that WorkTableApiRepo methods take; T is the real-time filter provider.
 */
public abstract class WorkTableParamsRepo<T> extends BaseParamsRepo {

    public abstract ApiParams idelParams(T provider);

    public abstract ApiParams workParams(T provider);

    public abstract ApiParams offParams(T provider);

    public abstract ApiParams machineStateParams();

    public abstract ApiParams workHourParams();

    public abstract ApiParams noticeCountParams();
}
