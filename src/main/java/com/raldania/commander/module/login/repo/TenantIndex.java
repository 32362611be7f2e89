/*
 * Gives out a fresh tenant request sender and a TenantParams builder, typed as TenantRepo, on each
 * call.
 */
package com.raldania.commander.module.login.repo;

public final class TenantIndex {

    public static TenantApi getApi() {
        return new TenantApi();
    }

    public static TenantRepo getParams() {
        return new TenantParams();
    }
}
