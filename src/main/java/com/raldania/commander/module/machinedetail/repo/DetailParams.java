/*
 * Builds the ApiParams for each machine-detail request by filling a server URL template with the
 * machine id and adding the query or body values that endpoint needs. The resulting object is
 * handed to a DetailApi method, which reads the URL back from it and sends the rest as request
 * parameters. Each builder returns a new ApiParams, so a result can be changed without affecting
 * later calls.
 */
package com.raldania.commander.module.machinedetail.repo;

import com.raldania.commander.base.ApiParams;
import com.raldania.commander.common.http.HttpIndex;
import com.raldania.commander.module.machinedetail.model.MachineRecordProvider;

/**
 * description：url 和 参数 信息统一存放
 */

public class DetailParams extends DetailParamsRepo {
    private static final String URL_MACHINE_DETAIL = HttpIndex.getIServer("machines/");
    /**
     * These templates hold a %1$s slot that String.format replaces with the machine id. For id 42,
     * the online-info template yields a path ending in machine/42/online-info.
     */
    private static final String URL_MACHINE_REAL_TIME = HttpIndex.getIServer("machine/%1$s/online-info");
    private static final String URL_MACHINE_WORK_TIME = HttpIndex.getIServer("machine/%1$s/working-time-statistics");
    private static final String URL_MACHINE_FILE = HttpIndex.getIServer("machine/%1$s/files");
    private static final String URL_MACHINE_RECORD = HttpIndex.getIServer("machine/%1$s/working-record");
    private static final String URL_FILE_DOWNLOAD = "https://files.example/machine/%1$s/files/%2$s";
    private static final String URL_MANAGE_INFO = HttpIndex.getIServer("machine/%1$s/manage-overview");
    private static final String URL_MACHINE_GROUP = HttpIndex.getIServer("machine/%1$s/work-group");
    private static final String URL_ONLINE_RECORDS = HttpIndex.getIServer("machines/%1$s/online-records");
    private static final String URL_MACHINE_DELETE = HttpIndex.getIServer("machines/%1$s/delete");

    @Override
    public ApiParams detailParams(String machineId) {
        ApiParams params = new ApiParams();
        // The detail URL has no slot. Its base ends with a slash and the id is appended, so id 42
        // gives a path ending in machines/42.
        params.setApiUrl(URL_MACHINE_DETAIL + machineId);
        return params;
    }

    @Override
    public ApiParams onlineParams(String machineid) {
        ApiParams params = new ApiParams();
        params.setApiUrl(String.format(URL_MACHINE_REAL_TIME, machineid));
        return params;
    }

    @Override
    public ApiParams workTimeParams(String machineid) {
        ApiParams params = new ApiParams();
        params.setApiUrl(String.format(URL_MACHINE_WORK_TIME, machineid));
        // Each list request here sends count_per_page with the value 0, while the machine id
        // travels only in the path.
        params.put("count_per_page", 0);
        return params;
    }

    @Override
    public ApiParams machineFileParams(String machineid) {
        ApiParams params = new ApiParams();
        params.setApiUrl(String.format(URL_MACHINE_FILE, machineid));
        params.put("count_per_page", 0);
        return params;
    }

    @Override
    public ApiParams machineRecordParams(MachineRecordProvider provider) {
        ApiParams params = new ApiParams();
        params.setApiUrl(String.format(URL_MACHINE_RECORD, provider.getMachienId()));
        // The record query carries the month taken from provider.getTime(), so the records fetched
        // depend on that value as well as on the machine id.
        params.put("month", provider.getTime());
        params.put("count_per_page", 0);
        return params;
    }

    @Override
    public ApiParams fileDownload(String url) {
        ApiParams params = new ApiParams();
        // The given url is used as is, with no template and no extra values, since the download
        // call reads only the URL.
        params.setApiUrl(url);
        return params;
    }

    @Override
    public ApiParams manageInfo(String machineid) {
        ApiParams params = new ApiParams();
        params.setApiUrl(String.format(URL_MANAGE_INFO, machineid));
        return params;
    }

    @Override
    public ApiParams machineGroup(String group_id, String machineid) {
        ApiParams params = new ApiParams();
        params.setApiUrl(String.format(URL_MACHINE_GROUP, machineid));
        // The machine id fills the path, while the group id is sent as the work_group value.
        params.put("work_group", group_id);
        return params;
    }

    @Override
    public ApiParams onlineRecords(String machineId) {
        ApiParams params = new ApiParams();
        params.setApiUrl(String.format(URL_ONLINE_RECORDS, machineId));
        params.put("count_per_page", 0);
        return params;
    }

    @Override
    public ApiParams machineDelete(String machineId) {
        ApiParams params = new ApiParams();
        params.setApiUrl(String.format(URL_MACHINE_DELETE, machineId));
        return params;
    }


}
