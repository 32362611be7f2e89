/*
 * Holds one Tenant, starting as a new empty instance, which callers read or replace through
 * getData and setData.
 */
package com.raldania.commander.module.login.model;

import com.raldania.commander.base.BaseProvider;

public class NewTenantProvider implements BaseProvider<Tenant> {
    private Tenant tenant = new Tenant();

    @Override
    public void setData(Tenant enterprise) {
        this.tenant = enterprise;
    }

    @Override
    public Tenant getData() {
        return tenant;
    }
}
