/*
 * Builds the ApiParams for each map request: it picks a server URL, fills a %1$s placeholder or
 * appends a fence id from the input, and adds the request fields. The URL constants resolve once,
 * at class load, through HttpIndex.getIServer. MapApi sends these params with a different HTTP
 * method per call, which is why the fence list and fence create URLs share one path, as do reset
 * and delete.
 */
package com.raldania.commander.module.map.repo;

import com.raldania.commander.base.ApiParams;
import com.raldania.commander.common.http.HttpIndex;
import com.raldania.commander.module.map.model.MapParamsModel;
import com.raldania.commander.module.statistic.model.LocationHistoryDetailProvider;

public class MapPrams extends MapParamsRepo {

    /**
     * %1$s takes the machine id; GET_TRACK serves the paged record list, TRACK_MAP the unpaged
     * one.
     */
    private static final String GET_TRACK = HttpIndex.getIServer("machine/%1$s/location-record-list");
    private static final String TRACK_MAP = HttpIndex.getIServer("machine/%1$s/location-record");
    private static final String GET_MACHINE_MAP = HttpIndex.getIServer("machines/map-list");
    private static final String MACHINE_TRACK = HttpIndex.getIServer("machines/%1$s/tracks");
    private static final String MACHINE_FENCE = HttpIndex.getIServer("fences");
    private static final String MACHINE_FENCE_SET = HttpIndex.getIServer("fences");
    /**
     * The trailing slash lets reset and delete append the fence id directly, so fence id 7 gives
     * fences/7.
     */
    private static final String MACHINE_FENCE_RESET = HttpIndex.getIServer("fences/");
    private static final String MACHINE_FENCE_DELETE = HttpIndex.getIServer("fences/");

    /**
     * 获取轨迹page参数
     */
    @Override
    public ApiParams getTrackParams(LocationHistoryDetailProvider historyDetailFilter) {
        ApiParams params = new ApiParams();
        // For machine id 12 this formats to machine/12/location-record-list.
        params.setApiUrl(String.format(GET_TRACK, historyDetailFilter.getMachineId()));
        params.put("start_dt", historyDetailFilter.getStartDt());
        params.put("end_dt", historyDetailFilter.getEndDt());
        params.setGetMore(historyDetailFilter.isGetMore());
        // Hands over the rows already loaded, so MapApi.getTrack can pass them to MultiAbsConvert
        // together with the get-more flag set above.
        params.settListModel(historyDetailFilter.getTrackSearchs().getData());
        params.put("page", historyDetailFilter.getCurrentPage());
        // Page size is fixed at 20 while the page number follows the provider.
        params.put("count_per_page", 20);
        return params;
    }

    /**
     * 获取轨迹map参数
     */
    @Override
    public ApiParams getTrackMapParams(LocationHistoryDetailProvider historyDetailFilter) {
        ApiParams params = new ApiParams();
        params.setApiUrl(String.format(TRACK_MAP, historyDetailFilter.getMachineId()));
        params.put("start_dt", historyDetailFilter.getStartDt());
        params.put("end_dt", historyDetailFilter.getEndDt());
        // Sends count_per_page 0 instead of the paged 20, and no page number at all.
        params.put("count_per_page", 0);
        return params;
    }

    /**
     * 获取map-list参数
     */
    @Override
    public ApiParams getMachineMapParams(MapParamsModel filterModel) {
        ApiParams params = new ApiParams();
        params.setApiUrl(GET_MACHINE_MAP);
        // filterModel is not read; the request carries only count_per_page 0.
        params.put("count_per_page", 0);
        return params;
    }

    /**
     * 获取机器轨迹params
     */
    @Override
    public ApiParams getMachineTracks(MapParamsModel paramsModel) {
        ApiParams params = new ApiParams();
        params.setApiUrl(String.format(MACHINE_TRACK, paramsModel.getMachineId()));
        // Keys are start_time and end_time here, unlike start_dt and end_dt in the two track
        // record builders.
        params.put("start_time", paramsModel.getStartDate());
        params.put("end_time", paramsModel.getEndDate());
        return params;
    }

    /**
     * 获取设备电子围栏params
     */
    @Override
    public ApiParams getMachineFence(MapParamsModel paramsModel) {
        ApiParams params = new ApiParams();
        params.setApiUrl(MACHINE_FENCE);
        params.put("machine_id", paramsModel.getMachineId());
        return params;
    }

    /**
     * 设置设备电子围栏params
     */
    @Override
    public ApiParams setMachineFence(MapParamsModel paramsModel) {
        ApiParams params = new ApiParams();
        params.setApiUrl(MACHINE_FENCE_SET);
        params.put("longitude", paramsModel.getLongitude());
        params.put("latitude", paramsModel.getLatitude());
        params.put("radius", paramsModel.getRadius());
        // Creation sends machine_id, which reset omits because it addresses the fence by id in the
        // URL.
        params.put("machine_id", paramsModel.getMachineId());
        params.put("fence_name", paramsModel.getFenceName());
        // The model's fence type goes out under the alarm_type key.
        params.put("alarm_type", paramsModel.getFenceType());
        return params;
    }

    /**
     * 重置设备电子围栏params
     */
    @Override
    public ApiParams resetMachineFence(MapParamsModel paramsModel) {
        ApiParams params = new ApiParams();
        // The fence id is concatenated, not formatted, onto the trailing-slash URL.
        params.setApiUrl(MACHINE_FENCE_RESET + paramsModel.getFenceId());
        params.put("longitude", paramsModel.getLongitude());
        params.put("latitude", paramsModel.getLatitude());
        params.put("radius", paramsModel.getRadius());
        params.put("fence_name", paramsModel.getFenceName());
        params.put("alarm_type", paramsModel.getFenceType());
        return params;
    }

    /**
     * 删除设备电子围栏params
     */
    @Override
    public ApiParams deleteMachineFence(MapParamsModel paramsModel) {
        ApiParams params = new ApiParams();
        // Only the URL is set; the delete sends no other fields.
        params.setApiUrl(MACHINE_FENCE_DELETE + paramsModel.getFenceId());
        return params;
    }

}
