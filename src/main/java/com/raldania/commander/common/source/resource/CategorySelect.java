/*
 * Category resource source using the base class as it is: the e-tag is stored under category_e_tag
 * and the payload under category, fetched from resource/category. ResourceManager.innerInit starts
 * its async fetch.
 */
package com.raldania.commander.common.source.resource;

import com.raldania.commander.common.http.HttpIndex;

public class CategorySelect extends AbstractResourceSelect {

    private static CategorySelect instance;
    private static final String E_TAG = "category_e_tag";
    private static final String URL = HttpIndex.getIServer("resource/category");
    private static final String DB_KEY = "category";

    public static synchronized CategorySelect singleton() {
        if (instance == null) {
            instance = new CategorySelect();
        }
        return instance;
    }

    private CategorySelect() {
        super(E_TAG, DB_KEY, URL);
    }

}
