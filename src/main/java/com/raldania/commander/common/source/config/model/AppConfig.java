/*
 * Realm-stored string key/value pair; the key is the primary key, so there is one row per key.
 */
package com.raldania.commander.common.source.config.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class AppConfig extends RealmObject {

    /**
     * Field name used in equalTo queries, so it must match the key field's name.
     */
    public static final String COLUMN_KEY = "key";

    @PrimaryKey
    private String key;
    private String value;


    /**
     * Realm needs a public no-argument constructor to build managed instances.
     */
    public AppConfig() {

    }

    public AppConfig(String key, String value) {
        this.setKey(key);
        this.setValue(value);
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
