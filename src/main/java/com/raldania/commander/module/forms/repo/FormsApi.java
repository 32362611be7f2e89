/*
 * Loads form-report lists over HTTP GET, using the URL and query values already held in an
 * ApiParams. Each implemented request hands the response to a MultiAbsConvert, which receives the
 * params' list model, the load-more flag, the callback and the model class to parse into. The
 * params are expected to come from the matching FormsParams method, which sets the URL.
 */
package com.raldania.commander.module.forms.repo;

import com.lzy.okgo.request.GetRequest;
import com.raldania.commander.base.ApiParams;
import com.raldania.commander.common.http.ApiRequest;
import com.raldania.commander.common.http.MultiAbsConvert;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.commander.module.forms.model.ListFormsActivity;
import com.raldania.commander.module.forms.model.ListFormsNoActivity;

public class FormsApi extends FormsApiRepo {
    /**
     * Parses into ListFormsActivity; the list model and isGetMore flag are passed through to the
     * converter together with the callback.
     */
    @Override
    public void getActivityForms(ApiParams params, SimpleNetCallback callBack) {
        ((GetRequest) ApiRequest.get(params.getApiUrl())
                .params(params))
                .execute(new MultiAbsConvert(
                        params.gettListModel(),
                        callBack,
                        params.isGetMore(),
                        ListFormsActivity.class));
    }

    /**
     * Same request shape as getActivityForms, but the response is parsed as ListFormsNoActivity.
     */
    @Override
    public void getNoActivityForms(ApiParams params, SimpleNetCallback callBack) {
        ((GetRequest) ApiRequest.get(params.getApiUrl())
                .params(params))
                .execute(new MultiAbsConvert(
                        params.gettListModel(),
                        callBack,
                        params.isGetMore(),
                        ListFormsNoActivity.class));
    }

    /**
     * Parsed with the same ListFormsNoActivity class as getNoActivityForms; only the URL and query
     * values in params differ.
     */
    @Override
    public void getCountNoActivity(ApiParams params, SimpleNetCallback callBack) {
        ((GetRequest) ApiRequest.get(params.getApiUrl())
                .params(params))
                .execute(new MultiAbsConvert(
                        params.gettListModel(),
                        callBack,
                        params.isGetMore(),
                        ListFormsNoActivity.class));
    }

    /**
     * Empty body: nothing is sent and callBack is never called.
     */
    @Override
    public void getProjectForms(ApiParams params, SimpleNetCallback callBack) {

    }

    /**
     * Empty body, like getProjectForms.
     */
    @Override
    public void getWorkGroupForms(ApiParams params, SimpleNetCallback callBack) {

    }
}
