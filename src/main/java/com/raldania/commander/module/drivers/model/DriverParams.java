/*
 * Builds the ApiParams for each driver request sent by the DriverApi method of the same name,
 * which picks the HTTP verb. Each method chooses a URL from the constants below, puts any id into
 * it, and adds the body or query fields. Ids go in either by appending them to a URL that ends in
 * a slash or through String.format into a %1$s placeholder.
 */
package com.raldania.commander.module.drivers.model;

import com.raldania.commander.base.ApiParams;
import com.raldania.commander.common.http.HttpIndex;
import com.raldania.commander.common.utils.TUtils;
import com.raldania.commander.module.drivers.repo.DriverParamsRepo;

public class DriverParams extends DriverParamsRepo<Driver> {

    /* url */
    private static final String URL_CREATE_DRIVER = HttpIndex.getIServer("drivers");
    /**
     * Delete, update and detail all start from this base and differ only in HTTP verb.
     * deleteDriver("12") appends 12 after the slash.
     */
    private static final String URL_DELETE_DRIVER = HttpIndex.getIServer("drivers/");
    private static final String URL_GET_ALL_DRIVERS = HttpIndex.getIServer("drivers");
    /**
     * The %1$s placeholder takes the driver id, so editDriverInfo("12") formats 12 into the spot
     * between drivers/ and /edit.
     */
    private static final String URL_EDIT_DRIVER_INFO = HttpIndex.getIServer("drivers/%1$s/edit");
    private static final String URL_UPDATE_DRIVER = HttpIndex.getIServer("drivers/");
    private static final String URL_GET_DERIVER_DETAIL = HttpIndex.getIServer("drivers/");
    private static final String URL_GET_DRIVER_MACHINE = HttpIndex.getIServer("drivers/%1$s/machines");
    private static final String URL_GET_ALL_MEMBERS = HttpIndex.getIServer("employee/all");
    private static final String ADD_MACHINE_DRIVER = HttpIndex.getIServer("machine/%1$s/driver/set");
    private static final String URL_GET_SELECT_DRIVER = HttpIndex.getIServer("drivers-option");

    @Override
    public ApiParams createDriver(DriverProvider model) {
        ApiParams params = new ApiParams<Driver>();
        params.setApiUrl(URL_CREATE_DRIVER);
        // The contact id comes from the provider rather than the Driver record and is put as an
        // int.
        params.put("contact_id", Integer.valueOf(model.getEmployee_id()).intValue());
        params.put("identity_card", model.getData().getIdentigyCard());
        params.put("operation_licence", model.getData().getOperationLicence());
        params.put("driving_licence", model.getData().getDrivingLicence());
        return params;
    }

    @Override
    public ApiParams deleteDriver(String model) {
        ApiParams params = new ApiParams<Driver>();
        params.setApiUrl(URL_DELETE_DRIVER + model);
        return params;
    }

    @Override
    public ApiParams updateDriver(DriverProvider model) {
        ApiParams params = new ApiParams<Driver>();
        // The id goes into the path, and only the three identity and licence numbers go in the
        // fields.
        params.setApiUrl(URL_UPDATE_DRIVER + model.getData().getId());
        params.put("identity_card", model.getData().getIdentigyCard());
        params.put("operation_licence", model.getData().getOperationLicence());
        params.put("driving_licence", model.getData().getDrivingLicence());
        return params;
    }

    @Override
    public ApiParams getAllDrivers(String model) {
        ApiParams params = new ApiParams<Driver>();
        params.setApiUrl(URL_GET_ALL_DRIVERS);
        // search_text is added only when TUtils.isEmpty says the query is not empty. Otherwise the
        // request carries no search field.
        if (!TUtils.isEmpty(model)) {
            params.put("search_text", model);
        }
        params.put("count_per_page", 0);
        return params;
    }

    @Override
    public ApiParams getSelectDrivers(String machine_id) {
        ApiParams params = new ApiParams<Driver>();
        params.setApiUrl(URL_GET_SELECT_DRIVER);
        // The machine id is sent as the except_machine_id field, not as part of the path.
        params.put("except_machine_id", machine_id);
        return params;
    }

    @Override
    public ApiParams editDriverInfo(String model) {
        ApiParams params = new ApiParams<Driver>();
        params.setApiUrl(String.format(URL_EDIT_DRIVER_INFO, model));
        return params;
    }

    @Override
    public ApiParams getDriverDetail(String model) {
        ApiParams params = new ApiParams<Driver>();
        params.setApiUrl(URL_GET_DERIVER_DETAIL + model);
        return params;
    }

    @Override
    public ApiParams getDriverMachines(String model) {
        ApiParams params = new ApiParams<Driver>();
        params.setApiUrl(String.format(URL_GET_DRIVER_MACHINE, model));
        return params;
    }

    @Override
    public ApiParams getAllMembers(String model) {
        ApiParams params = new ApiParams<Driver>();
        params.setApiUrl(URL_GET_ALL_MEMBERS);
        if (!TUtils.isEmpty(model)) {
            params.put("search_text", model);
        }
        params.put("count_per_page", 0);
        return params;
    }

    @Override
    public ApiParams machineDriverUpdate(DriversProvider model) {
        ApiParams params = new ApiParams<Driver>();
        // The machine id fills the URL placeholder, so the fields carry only driver[] entries.
        params.setApiUrl(String.format(ADD_MACHINE_DRIVER, model.getMachine_id()));
        // each checked driver is appended instead of replacing the previous value
        for (int i = 0; i < model.getChecked_chauffeur().size(); i++) {
            // Each entry is cast to Driver, so the checked list must hold Driver objects. With
            // drivers of ids 3 and 8 checked, two driver[] values are sent: 3 and 8.
            params.put("driver[]", ((Driver) model.getChecked_chauffeur().get(i)).getId(), false);
        }
        return params;
    }
}
