/*
 * String key/value config store: add inserts or overwrites by key, get returns the entry or null,
 * delete removes it.
 */
package com.raldania.commander.common.source.config.model;

public interface AppConfigRepo {

    void add(AppConfig appConfig);

    AppConfig get(String key);

    void delete(String key);

}
