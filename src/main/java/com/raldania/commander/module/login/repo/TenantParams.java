/*
 * Builds the ApiParams objects that TenantApi sends, one for each TenantRepo method, setting the
 * target URL and the request fields.
 */
package com.raldania.commander.module.login.repo;

import android.util.Log;

import com.raldania.commander.base.ApiParams;
import com.raldania.commander.common.http.HttpIndex;
import com.raldania.commander.module.login.model.NewTenantProvider;
import com.raldania.commander.module.login.model.Tenant;

public class TenantParams extends TenantRepo {
    private String GET_ENTERPRISE_LIST = "";
    private String GET_ENTERPRISE_EDIT = "";
    /**
     * Resolved through HttpIndex once per instance, when the object is constructed.
     */
    private String UPLOAD_ENTERPRISE_USE = HttpIndex.getACServer("create-tenant");

    @Override
    public ApiParams getEnterpriseList(NewTenantProvider provider) {
        ApiParams<Tenant> params = new ApiParams<>();
        params.setApiUrl(GET_ENTERPRISE_LIST);
        return params;
    }

    @Override
    public ApiParams getEnterpriseEdit(String phone) {
        ApiParams<Tenant> params = new ApiParams<>();
        params.put("phone", phone);
        params.setApiUrl(GET_ENTERPRISE_EDIT);
        return params;
    }

    @Override
    public ApiParams uploadEnterpriseuse(NewTenantProvider provider) {
        ApiParams<Tenant> params = new ApiParams<>();
        params.setApiUrl(UPLOAD_ENTERPRISE_USE);
        // TenantApi passes this class to ApiAbsConvert, so the create response is parsed as a
        // Tenant.
        params.setClazz(Tenant.class);
        // provider and provider.getData() must be non-null; this line dereferences both first and
        // would throw NullPointerException.
        Log.e("NewTenantProvider", provider.getData().toString());
        // The three fields come straight from the provider's data with no checks, and each value
        // is passed to put as it is.
        params.put("type", provider.getData().getType());
        params.put("contact_name", provider.getData().getContactName());
        params.put("name", provider.getData().getName());
        return params;
    }
}
