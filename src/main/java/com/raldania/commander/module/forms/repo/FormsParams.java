/*
 * Builds the ApiParams for the form-report requests from a MachineFilterModel. Each implemented
 * builder sets one of three fixed URLs, lets the filter model write its own values into the
 * params, then adds the optional online flag. The serial-inactivities builder also adds an
 * optional date, and the results go to the FormsApi method of the same name.
 */
package com.raldania.commander.module.forms.repo;

import com.raldania.commander.base.ApiParams;
import com.raldania.commander.common.filter.model.MachineFilterModel;
import com.raldania.commander.common.filter.model.MachineStatus;
import com.raldania.commander.common.http.HttpIndex;
import com.raldania.commander.common.utils.TUtils;
import com.raldania.commander.module.forms.model.ListFormsActivity;
import com.raldania.commander.module.forms.model.ListFormsNoActivity;

public class FormsParams extends FormsParamsRepo {
    /**
     * Resolved once, when the class loads, through HttpIndex.getIServer from a relative path.
     */
    private static final String URL_ACTIVITY_FORMS = HttpIndex.getIServer("report-forms/activities");
    private static final String URL_NO_ACTIVITY_FORMS = HttpIndex.getIServer("report-forms/inactivities");
    private static final String URL_SERIAL_ACTIVITY_FORMS = HttpIndex.getIServer("report-forms/serial-inactivities");

    @Override
    public ApiParams getActivityForms(MachineFilterModel model) {
        ApiParams<ListFormsActivity> params = new ApiParams<>();
        params.setApiUrl(URL_ACTIVITY_FORMS);
        // The model writes its filter fields first; the online flag below is added afterward.
        model.setParams(params);
        // isOnline is computed twice from the same status; "online" is added only when that result
        // is not empty according to TUtils.isEmpty, so an empty result sends no online filter.
        if (!TUtils.isEmpty(MachineStatus.isOnline(model.getMachineStatus()))) {
            params.put("online", MachineStatus.isOnline(model.getMachineStatus()));
        }
        return params;
    }

    @Override
    public ApiParams getNoActivityForms(MachineFilterModel model) {
        ApiParams<ListFormsNoActivity> params = new ApiParams<>();
        params.setApiUrl(URL_NO_ACTIVITY_FORMS);
        model.setParams(params);
        if (!TUtils.isEmpty(MachineStatus.isOnline(model.getMachineStatus()))) {
            params.put("online", MachineStatus.isOnline(model.getMachineStatus()));
        }
        return params;
    }

    @Override
    public ApiParams getCountNoActivity(MachineFilterModel model) {
        ApiParams<ListFormsNoActivity> params = new ApiParams<>();
        // Uses the serial-inactivities URL, though the result type matches getNoActivityForms.
        params.setApiUrl(URL_SERIAL_ACTIVITY_FORMS);
        model.setParams(params);
        if (!TUtils.isEmpty(MachineStatus.isOnline(model.getMachineStatus()))) {
            params.put("online", MachineStatus.isOnline(model.getMachineStatus()));
        }
        // The date goes out only when the model has one set; otherwise the request has no date
        // key.
        if (!TUtils.isEmpty(model.getOneDate())) {
            params.put("date", model.getOneDate());
        }
        return params;
    }

    @Override
    public ApiParams getProjectForms(MachineFilterModel model) {
        // Returns null; no params are built for project forms.
        return null;
    }

    @Override
    public ApiParams getWorkGroupForms(MachineFilterModel model) {
        // Returns null, like getProjectForms.
        return null;
    }
}
