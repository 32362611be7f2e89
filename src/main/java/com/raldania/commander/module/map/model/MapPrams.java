/*
 * Builds request parameter objects for three map endpoints: a paged track list, a track summary
 * and the machine map list. Each method fills a fresh ApiParams with a URL from a constant
 * template and its query values. The two track templates take the machine id through their %1$s
 * placeholder.
 */
package com.raldania.commander.module.map.model;

import com.raldania.commander.base.ApiParams;
import com.raldania.commander.common.filter.model.MachineFilterModel;
import com.raldania.commander.common.http.HttpIndex;
import com.raldania.commander.module.map.repo.MapParamsRepo;
import com.raldania.commander.module.statistic.model.LocationHistoryDetailProvider;

public class MapPrams extends MapParamsRepo {

    /**
     * 机器轨迹数据接口
     * get
     * start_dt  开始日期
     * end_dt 结束日期
     * machine_id
     * page
     * count_per_page
     */
    private static final String GET_TRACK = HttpIndex.getIServer("machine/%1$s/location-record-list");

    /**
     * 轨迹汇总数据
     * get
     * start_dt  开始日期
     * end_dt 结束日期
     * machine_id
     * count_per_page = 0
     */
    private static final String TRACK_MAP = HttpIndex.getIServer("machine/%1$s/location-record");

    /**
     * 获取地图上机器数据
     * get
     * <p>
     * count_per_page = 0
     */
    private static final String GET_MACHINE_MAP = HttpIndex.getIServer("machines/map-list");

    /**
     * 轨迹列表数据
     *
     * @param provider 公共parms
     */
    @Override
    public ApiParams getTrackParams(LocationHistoryDetailProvider provider) {
        ApiParams apiParams = new ApiParams<>();
        // String.format swaps %1$s in the template for the machine id, so id 7 gives a path ending
        // in machine/7/location-record-list.
        apiParams.setApiUrl(String.format(GET_TRACK, provider.getMachineId()));
        apiParams.put("start_dt", provider.getStartDt());
        apiParams.put("end_dt", provider.getEndDt());
        // The get-more flag and the provider's current track data are stored on the request object
        // itself, not as query values.
        apiParams.setGetMore(provider.isGetMore());
        apiParams.settListModel(provider.getTrackSearchs().getData());
        apiParams.put("page", provider.getCurrentPage());
        // Page size is fixed at 20, while the page number comes from the provider.
        apiParams.put("count_per_page", 20);
        return apiParams;
    }

    /**
     * 轨迹汇总数据
     *
     * @param provider 公共parms
     */
    @Override
    public ApiParams getTrackMapParams(LocationHistoryDetailProvider provider) {
        ApiParams apiParams = new ApiParams<>();
        apiParams.setApiUrl(String.format(TRACK_MAP, provider.getMachineId()));
        apiParams.put("start_dt", provider.getStartDt());
        apiParams.put("end_dt", provider.getEndDt());
        // Unlike the list request, no page is sent here, only count_per_page set to 0.
        apiParams.put("count_per_page", 0);
        return apiParams;
    }

    /**
     * 获取地图上机器数据
     *
     * @return 接口parms
     */
    @Override
    public ApiParams getMachineMapParams(MachineFilterModel filterModel) {
        ApiParams apiParams = new ApiParams<>();
        // This template has no placeholder, so it is set without formatting.
        apiParams.setApiUrl(GET_MACHINE_MAP);
        apiParams.put("count_per_page", 0);
        return apiParams;
    }
}
