/*
 * Declares the three tenant request builders that TenantParams fills in, and TenantIndex returns
 * the builder under this type. Each method is marked @PostRequest, which matches TenantApi posting
 * every tenant request.
 */
package com.raldania.commander.module.login.repo;

import com.raldania.annotation.PostRequest;
import com.raldania.annotation.Request;
import com.raldania.commander.base.ApiParams;
import com.raldania.commander.module.login.model.NewTenantProvider;

@Request
public abstract class TenantRepo {

    @PostRequest
    public abstract ApiParams getEnterpriseList(NewTenantProvider provider);

    @PostRequest
    public abstract ApiParams getEnterpriseEdit(String phone);

    @PostRequest
    public abstract ApiParams uploadEnterpriseuse(NewTenantProvider provider);



}
