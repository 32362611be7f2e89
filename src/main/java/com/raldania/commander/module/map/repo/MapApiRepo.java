/*
 * Declares the map module's network operations, each implemented by MapApi. Every method takes
 * ApiParams expected to come from the matching MapParamsRepo builder and reports through the
 * callback instead of returning a value.
 */
package com.raldania.commander.module.map.repo;

import com.raldania.commander.base.ApiParams;
import com.raldania.commander.base.BaseRepo;
import com.raldania.commander.common.http.callback.SimpleNetCallback;

public abstract class MapApiRepo extends BaseRepo {

    public abstract void getTrack(ApiParams params, SimpleNetCallback callback);

    public abstract void getTrackMap(ApiParams params, SimpleNetCallback callback);

    public abstract void getMachineMap(ApiParams params, SimpleNetCallback callback);

    public abstract void getMachineTracks(ApiParams params, SimpleNetCallback callback);

    public abstract void getMachineFence(ApiParams params, SimpleNetCallback callback);

    /**
     * set creates a fence, reset updates an existing one and delete removes it; MapApi sends them
     * as POST, PUT and DELETE.
     */
    public abstract void setMachineFence(ApiParams params, SimpleNetCallback callback);

    public abstract void resetMachineFence(ApiParams params, SimpleNetCallback callback);

    public abstract void deleteMachineFence(ApiParams params, SimpleNetCallback callback);
}
