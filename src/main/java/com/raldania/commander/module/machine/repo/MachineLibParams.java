/*
 * Builds the ApiParams for the machine requests. Each method creates a fresh ApiParams, sets its
 * URL from one of the constant templates, and puts form fields taken from a filter model, a
 * provider's data or plain string ids. Templates holding %1$s or %2$s are filled with
 * String.format, and the two delete templates end in a slash so the id of the removed entry is
 * appended after formatting. Create and update share most field names but differ in what they
 * leave out: setMachineParams skips empty values, while updateMachineParams sends most fields even
 * when empty.
 */
package com.raldania.commander.module.machine.repo;

import com.raldania.commander.base.ApiParams;
import com.raldania.commander.common.filter.model.MachineFilterModel;
import com.raldania.commander.common.http.HttpIndex;
import com.raldania.commander.common.utils.TUtils;
import com.raldania.commander.module.drivers.model.DriverProvider;
import com.raldania.commander.module.machine.model.MachineDetailProvider;

import java.io.File;

public class MachineLibParams extends MachineParamsRepo {

    /**
     * Each URL is the result of HttpIndex.getIServer on a relative path, computed once when the
     * class loads. Placeholders stay in the string until a builder formats it.
     */
    private static final String GET_MACHINE_LIST = HttpIndex.getIServer("machines");
    private static final String GET_MACHINE_MAP = HttpIndex.getIServer("machines/map-list");
    private static final String GET_MACHINE_ONLINE = HttpIndex.getIServer("online-machines");
    private static final String GET_MACHINE_EDIT = HttpIndex.getIServer("machine/%1$s/edit");
    private static final String GET_WORK_TIME_TABLE = HttpIndex.getIServer("machine/%1$s/working-time-record");
    private static final String GET_WORK_GROUP = HttpIndex.getIServer("all-work-group");
    private static final String GET_CATEGORY = HttpIndex.getIServer("all-category");
    private static final String GET_PROJECT = HttpIndex.getIServer("project-tree");
    private static final String UPDATE_MACHINE = HttpIndex.getIServer("machine/%1$s/update");
    private static final String UPLOADE_IAMGE = HttpIndex.getIServer("machine/upload-image");
    private static final String ADD_MACHINE = HttpIndex.getIServer("machine/create");
    /**
     * Takes two placeholders, machine id first and bar code second, matching the argument order of
     * bindDeviceParams.
     */
    private static final String BIND_DEVICE = HttpIndex.getIServer("machine/%1$s/bind-with-device/%2$s");
    private static final String GET_MACHINE_DRIVER = HttpIndex.getIServer("machines/%1$s/drivers");
    /**
     * GET_MACHINE_CONTACT and ADD_MACHINE_MEMBER use the same path. The HTTP method chosen in
     * MachineLibApi (GET versus POST) separates reading contacts from adding one.
     */
    private static final String GET_MACHINE_CONTACT = HttpIndex.getIServer("machines/%1$s/contacts");
    private static final String ADD_MACHINE_DRIVER = HttpIndex.getIServer("machine/%1$s/driver");
    private static final String ADD_MACHINE_MEMBER = HttpIndex.getIServer("machines/%1$s/contacts");
    /**
     * The trailing slash is required because the delete builders append the id after
     * String.format. For example, machine 12 and driver 7 give a path ending
     * machines/12/drivers/7.
     */
    private static final String DELETE_MACHINE_DRIVER = HttpIndex.getIServer("machines/%1$s/drivers/");
    private static final String DELETE_MACHINE_CONTACT = HttpIndex.getIServer("machines/%1$s/contacts-map/");

    /**
     * Adds a filter only when it is set: ids count as set when greater than 0, and strings when
     * TUtils.isEmpty is false. So a category id of 0 sends no category key at all. The filter
     * model and its category, project and work group objects must be non-null, because getId is
     * called on them directly.
     */
    @Override
    public ApiParams getMachineListParmas(MachineFilterModel filterModel) {
        ApiParams params = new ApiParams<>();
        params.setApiUrl(GET_MACHINE_LIST);
        if (filterModel.getCategory().getId() > 0) {
            params.put("category", filterModel.getCategory().getId());
        }
        if (filterModel.getProject().getId() > 0) {
            params.put("project", filterModel.getProject().getId());
        }
        if (filterModel.getWorkGroup().getId() > 0) {
            params.put("work_group", filterModel.getWorkGroup().getId());
        }
        if (!TUtils.isEmpty(filterModel.getMachineStatus())) {
            params.put("machine_state", filterModel.getMachineStatus());
        }
        if (!TUtils.isEmpty(filterModel.getSearchText())) {
            params.put("search_text", filterModel.getSearchText());
        }
        // Sent as 0 whatever filters were added. workGroupParams, categoryParams, projectParams
        // and the map and online builders put the same value.
        params.put("count_per_page", 0);
        return params;
    }

    @Override
    public ApiParams getMachineOnlineParams(MachineFilterModel filterModel) {
        ApiParams params = new ApiParams<>();
        params.setApiUrl(GET_MACHINE_ONLINE);
        // The filter model writes its own fields into params first. The status is then sent under
        // online_state, not under the machine_state key that getMachineListParmas uses for the
        // same getter.
        filterModel.setParams(params);
        if (!TUtils.isEmpty(filterModel.getMachineStatus())) {
            params.put("online_state", filterModel.getMachineStatus());
        }
        params.put("count_per_page", 0);
        return params;
    }

    @Override
    public ApiParams getMachienMapList(MachineDetailProvider provider) {
        ApiParams params = new ApiParams<>();
        params.setApiUrl(GET_MACHINE_MAP);
        // Only category filters the map list, and only when provider.getData().getCategory() is
        // above 0.
        if (provider.getData().getCategory() > 0){
            params.put("category", provider.getData().getCategory());
        }
        params.put("count_per_page", 0);
        return params;
    }

    @Override
    public ApiParams getMachineEditParams(String id) {
        ApiParams params = new ApiParams<>();
        // String.format with an id of "42" yields the path machine/42/edit, and a null id would be
        // formatted as the text null.
        params.setApiUrl(String.format(GET_MACHINE_EDIT, id));
        return params;
    }

    @Override
    public ApiParams updateMachineParams(MachineDetailProvider provider, String id) {
        ApiParams params = new ApiParams<>();
        params.setApiUrl(String.format(UPDATE_MACHINE, id));
        // Unlike setMachineParams, update puts nearly every field unconditionally, so an empty
        // value is sent as it is. Only source and image_cover are left out when TUtils.isEmpty
        // reports them empty.
        params.put("machine_name", provider.getData().getMachineName());
        params.put("factory_code", provider.getData().getFactoryCode());
        if (!TUtils.isEmpty(provider.getData().getSource())) {
            params.put("source", provider.getData().getSource());
        }
        params.put("factory_date", provider.getData().getFactoryDate());
        if (!TUtils.isEmpty(provider.getData().getImageCover())) {
            params.put("image_cover", provider.getData().getImageCover());
        }
        params.put("assets_code", provider.getData().getAssetsCode());
        params.put("factory_company", provider.getData().getFactoryCompany());
        params.put("machine_weight", provider.getData().getMachineWeight());
        params.put("length", provider.getData().getLength());
        params.put("width", provider.getData().getWidth());
        params.put("height", provider.getData().getHeight());
        params.put("machine_power", provider.getData().getMachinePower());
        params.put("machine_age", provider.getData().getMachineAge());
        params.put("origin_worth", provider.getData().getOriginWorth());
        params.put("net_worth", provider.getData().getNetWorth());
        params.put("category", provider.getData().getCategory());
        params.put("brand", provider.getData().getBrand());
        params.put("machine_model", provider.getData().getMachineModel());
        return params;
    }

    @Override
    public ApiParams uploadImageParams(String path) {
        ApiParams params = new ApiParams<>();
        params.setApiUrl(UPLOADE_IAMGE);
        // The path is wrapped in a java.io.File, whose constructor does not check that the file
        // exists.
        params.put("machine_image", new File(path));
        return params;
    }

    @Override
    public ApiParams workTimeRecordParams(String id) {
        ApiParams params = new ApiParams<>();
        params.setApiUrl(String.format(GET_WORK_TIME_TABLE, id));
        return params;
    }

    @Override
    public ApiParams workGroupParams() {
        ApiParams params = new ApiParams<>();
        params.setApiUrl(GET_WORK_GROUP);
        params.put("count_per_page", 0);
        return params;
    }

    @Override
    public ApiParams categoryParams() {
        ApiParams params = new ApiParams<>();
        params.setApiUrl(GET_CATEGORY);
        params.put("count_per_page", 0);
        return params;
    }

    @Override
    public ApiParams projectParams() {
        ApiParams params = new ApiParams<>();
        params.setApiUrl(GET_PROJECT);
        params.put("count_per_page", 0);
        return params;
    }

    @Override
    public ApiParams addMachineParams(MachineDetailProvider provider) {
        ApiParams params = new ApiParams<>();
        params.setApiUrl(ADD_MACHINE);
        // Create goes through setMachineParams, which leaves out optional empty fields instead of
        // sending them.
        setMachineParams(params, provider);
        return params;
    }

    /**
     * Always sends machine_name, category, brand and machine_model. Each other field is put only
     * when TUtils.isEmpty says it is non-empty, so with only a name, category, brand and model
     * filled in, exactly those four keys are sent.
     */
    private void setMachineParams(ApiParams params, MachineDetailProvider provider) {
        params.put("machine_name", provider.getData().getMachineName());
        if (!TUtils.isEmpty(provider.getData().getFactoryCode())) {
            params.put("factory_code", provider.getData().getFactoryCode());
        }
        if (!TUtils.isEmpty(provider.getData().getSource())) {
            params.put("source", provider.getData().getSource());
        }
        if (!TUtils.isEmpty(provider.getData().getFactoryDate())) {
            params.put("factory_date", provider.getData().getFactoryDate());
        }
        if (!TUtils.isEmpty(provider.getData().getImageCover())) {
            params.put("image_cover", provider.getData().getImageCover());
        }
        if (!TUtils.isEmpty(provider.getData().getAssetsCode())) {
            params.put("assets_code", provider.getData().getAssetsCode());
        }
        if (!TUtils.isEmpty(provider.getData().getFactoryCompany())) {
            params.put("factory_company", provider.getData().getFactoryCompany());
        }
        if (!TUtils.isEmpty(provider.getData().getMachineWeight())) {
            params.put("machine_weight", provider.getData().getMachineWeight());
        }
        if (!TUtils.isEmpty(provider.getData().getLength())) {
            params.put("length", provider.getData().getLength());
        }
        if (!TUtils.isEmpty(provider.getData().getWidth())) {
            params.put("width", provider.getData().getWidth());
        }
        if (!TUtils.isEmpty(provider.getData().getHeight())) {
            params.put("height", provider.getData().getHeight());
        }
        if (!TUtils.isEmpty(provider.getData().getMachinePower())) {
            params.put("machine_power", provider.getData().getMachinePower());
        }
        if (!TUtils.isEmpty(provider.getData().getMachineAge())) {
            params.put("machine_age", provider.getData().getMachineAge());
        }
        if (!TUtils.isEmpty(provider.getData().getOriginWorth())) {
            params.put("origin_worth", provider.getData().getOriginWorth());
        }
        if (!TUtils.isEmpty(provider.getData().getNetWorth())) {
            params.put("net_worth", provider.getData().getNetWorth());
        }
        params.put("category", provider.getData().getCategory());
        params.put("brand", provider.getData().getBrand());
        params.put("machine_model", provider.getData().getMachineModel());
    }

    @Override
    public ApiParams bindDeviceParams(String machineID, String barCode) {
        ApiParams params = new ApiParams<>();
        // Both ids go into the path: machine "5" and bar code "ABC" give
        // machine/5/bind-with-device/ABC. No form fields are added, which matches bindDevice
        // attaching none.
        params.setApiUrl(String.format(BIND_DEVICE, machineID, barCode));
        return params;
    }

    @Override
    public ApiParams machineDriverParams(String machineId) {
        ApiParams params = new ApiParams<>();
        params.setApiUrl(String.format(GET_MACHINE_DRIVER, machineId));
        return params;
    }

    @Override
    public ApiParams machineContactParams(String machineId) {
        ApiParams params = new ApiParams<>();
        params.setApiUrl(String.format(GET_MACHINE_CONTACT, machineId));
        return params;
    }

    @Override
    public ApiParams addMachineContactParams(String id, DriverProvider provider) {
        ApiParams params = new ApiParams<>();
        params.setApiUrl(String.format(ADD_MACHINE_MEMBER, id));
        // contact_id comes from the provider's data id, not from its nested contact. job is read
        // from that nested contact and left out when empty, so getContact() must not return null.
        params.put("contact_id",provider.getData().getId());
        if (!TUtils.isEmpty(provider.getData().getContact().getJob())) {
            params.put("job",provider.getData().getContact().getJob());
        }
        return params;
    }

    @Override
    public ApiParams addMachineDriverParams(String machineId, String id, String job) {
        ApiParams params = new ApiParams<>();
        params.setApiUrl(String.format(ADD_MACHINE_DRIVER, machineId));
        // Both values are put without any emptiness check, unlike the job field in the contact
        // builder.
        params.put("driver_id", id);
        params.put("job", job);
        return params;
    }

    @Override
    public ApiParams deleteMachineDriver(String machineId, String driverId) {
        ApiParams params = new ApiParams();
        // Formatting first and then appending keeps driverId outside String.format, so a % inside
        // it is not read as a format specifier.
        params.setApiUrl(String.format(DELETE_MACHINE_DRIVER, machineId) + driverId);
        return params;
    }

    @Override
    public ApiParams deleteMachineContact(String machineId, String mapId) {
        ApiParams params = new ApiParams();
        // mapId identifies the contact mapping and is appended after the contacts-map/ segment,
        // the same way as in the driver delete.
        params.setApiUrl(String.format(DELETE_MACHINE_CONTACT, machineId) + mapId);
        return params;
    }
}
