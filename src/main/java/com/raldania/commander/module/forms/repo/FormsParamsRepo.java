/*
 * Declares how each of five form-report requests turns a MachineFilterModel into ApiParams;
 * FormsParams supplies the URLs and filters, and FormsApiRepo sends them.
 */
package com.raldania.commander.module.forms.repo;

import com.raldania.commander.base.ApiParams;
import com.raldania.commander.base.BaseParamsRepo;
import com.raldania.commander.common.filter.model.MachineFilterModel;

public abstract class FormsParamsRepo extends BaseParamsRepo {
    public abstract ApiParams getActivityForms(MachineFilterModel model);

    public abstract ApiParams getNoActivityForms(MachineFilterModel model);

    public abstract ApiParams getCountNoActivity(MachineFilterModel model);

    public abstract ApiParams getProjectForms(MachineFilterModel model);

    public abstract ApiParams getWorkGroupForms(MachineFilterModel model);
}
