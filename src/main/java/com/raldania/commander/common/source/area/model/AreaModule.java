/*
 * Realm module limiting the schema to Area; NAME is the database file name.
 */
package com.raldania.commander.common.source.area.model;

import io.realm.annotations.RealmModule;

@RealmModule(classes = {Area.class})
public class AreaModule {
    public final static String NAME = "raldania_area.db";
}
