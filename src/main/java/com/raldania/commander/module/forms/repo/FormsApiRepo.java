/*
 * Declares five form-report requests, each taking an ApiParams built by the matching
 * FormsParamsRepo method and reporting through a SimpleNetCallback.
 */
package com.raldania.commander.module.forms.repo;

import com.raldania.commander.base.ApiParams;
import com.raldania.commander.base.BaseRepo;
import com.raldania.commander.common.http.callback.SimpleNetCallback;

public abstract class FormsApiRepo extends BaseRepo {

    public abstract void getActivityForms(ApiParams params, SimpleNetCallback callBack);

    public abstract void getNoActivityForms(ApiParams params, SimpleNetCallback callBack);

    /**
     * Takes the params from FormsParamsRepo.getCountNoActivity, which may add a date filter.
     */
    public abstract void getCountNoActivity(ApiParams params, SimpleNetCallback callBack);

    public abstract void getProjectForms(ApiParams params, SimpleNetCallback callBack);

    public abstract void getWorkGroupForms(ApiParams params, SimpleNetCallback callBack);
}
