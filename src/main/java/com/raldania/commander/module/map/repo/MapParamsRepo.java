/*
 * Declares the builders that turn map screen state into ApiParams for the MapApiRepo calls of
 * matching names. The two track builders read a LocationHistoryDetailProvider; the rest read a
 * MapParamsModel.
 */
package com.raldania.commander.module.map.repo;

import com.raldania.commander.base.ApiParams;
import com.raldania.commander.base.BaseParamsRepo;
import com.raldania.commander.module.map.model.MapParamsModel;
import com.raldania.commander.module.statistic.model.LocationHistoryDetailProvider;

public abstract class MapParamsRepo extends BaseParamsRepo {

    /**
     * Unlike getTrackMapParams, the paged version also carries the loaded list, the get-more flag
     * and a page number.
     */
    public abstract ApiParams getTrackParams(LocationHistoryDetailProvider provider);

    public abstract ApiParams getTrackMapParams(LocationHistoryDetailProvider provider);

    public abstract ApiParams getMachineMapParams(MapParamsModel filterModel);

    public abstract ApiParams getMachineTracks(MapParamsModel paramsModel);

    public abstract ApiParams getMachineFence(MapParamsModel paramsModel);

    public abstract ApiParams setMachineFence(MapParamsModel paramsModel);

    public abstract ApiParams resetMachineFence(MapParamsModel paramsModel);

    public abstract ApiParams deleteMachineFence(MapParamsModel paramsModel);
}
