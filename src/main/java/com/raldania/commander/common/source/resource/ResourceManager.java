/*
 * innerInit starts async fetches for categories and brands; init does nothing.
 */
package com.raldania.commander.common.source.resource;

public class ResourceManager {

    public static void init() {
    }

    public static void innerInit() {
        CategorySelect.singleton().start();
        BrandSelect.singleton().start();
    }
}
