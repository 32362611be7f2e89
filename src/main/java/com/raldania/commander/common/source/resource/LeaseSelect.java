/*
 * Lease category attribute resource source using the base class as it is: the e-tag is stored
 * under lease_e_tag and the payload under lease, fetched from resources/lease-category-attr.
 */
package com.raldania.commander.common.source.resource;

import com.raldania.commander.common.http.HttpIndex;

public class LeaseSelect extends AbstractResourceSelect {

    private static LeaseSelect instance;
    private static final String E_TAG = "lease_e_tag";
    private static final String URL = HttpIndex.getIServer("resources/lease-category-attr");
    private static final String DB_KEY = "lease";

    public static synchronized LeaseSelect singleton() {
        if (instance == null) {
            instance = new LeaseSelect();
        }
        return instance;
    }

    private LeaseSelect() {
        super(E_TAG, DB_KEY, URL);
    }

}
