/*
 * Brand/model resource source using the base class as it is: the e-tag is stored under brand_e_tag
 * and the payload under brand, both fetched from resource/brand-model. ResourceManager.innerInit
 * starts its async fetch.
 */
package com.raldania.commander.common.source.resource;

import com.raldania.commander.common.http.HttpIndex;

public class BrandSelect extends AbstractResourceSelect {

    private static BrandSelect instance;
    private static final String E_TAG = "brand_e_tag";
    private static final String URL = HttpIndex.getIServer("resource/brand-model");
    private static final String DB_KEY = "brand";

    public static synchronized BrandSelect singleton() {
        if (instance == null) {
            instance = new BrandSelect();
        }
        return instance;
    }

    private BrandSelect() {
        super(E_TAG, DB_KEY, URL);
    }

}
