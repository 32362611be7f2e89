/*
 * Norm resource source using the base class as it is: the e-tag is stored under all_norms_e_tag
 * and the payload under all_norms, fetched from resources/all-norms.
 */
package com.raldania.commander.common.source.resource;

import com.raldania.commander.common.http.HttpIndex;

public class NormSelect extends AbstractResourceSelect {

    private static NormSelect instance;
    private static final String E_TAG = "all_norms_e_tag";
    private static final String URL = HttpIndex.getIServer("resources/all-norms");
    private static final String DB_KEY = "all_norms";

    public static synchronized NormSelect singleton() {
        if (instance == null) {
            instance = new NormSelect();
        }
        return instance;
    }

    private NormSelect() {
        super(E_TAG, DB_KEY, URL);
    }

}
