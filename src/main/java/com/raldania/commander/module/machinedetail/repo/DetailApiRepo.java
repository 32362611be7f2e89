/*
 * Declares the machine-detail network calls that DetailApi implements, so callers can work with
 * the abstract type. Each call takes an ApiParams carrying the target URL and request values and
 * returns nothing; results arrive later through the callback passed in.
 */
package com.raldania.commander.module.machinedetail.repo;

import com.lzy.okgo.callback.FileCallback;
import com.raldania.commander.base.ApiParams;
import com.raldania.commander.base.BaseRepo;
import com.raldania.commander.common.http.callback.SimpleNetCallback;

/**
 * description：网络接口
 */

public abstract class DetailApiRepo extends BaseRepo {
    public abstract void getMachineDetail(ApiParams params, SimpleNetCallback simpleNetCallback);

    public abstract void getOnlineInfo(ApiParams params, SimpleNetCallback simpleNetCallback);

    public abstract void getMachineWorkTime(ApiParams params, SimpleNetCallback simpleNetCallback);

    public abstract void getMachineFile(ApiParams params, SimpleNetCallback simpleNetCallback);

    public abstract void getMachineRecord(ApiParams params, SimpleNetCallback simpleNetCallback);

    /**
     * Unlike the other calls, this one takes an OkGo FileCallback, so its result is a downloaded
     * file rather than a parsed model.
     */
    public abstract void downloadMachineFile(ApiParams params, FileCallback fileCallback);

    public abstract void manageInfo(ApiParams params, SimpleNetCallback simpleNetCallback);

    public abstract void machineGroup(ApiParams params, SimpleNetCallback simpleNetCallback);

    public abstract void getOnlineRecords(ApiParams params, SimpleNetCallback simpleNetCallback);

    public abstract void machineDelete(ApiParams params, SimpleNetCallback simpleNetCallback);
}
