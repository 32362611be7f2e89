/*
 * Realm module that limits the config database schema to AppConfig; NAME is the database file
 * name.
 */
package com.raldania.commander.common.source.config.model;

import io.realm.annotations.RealmModule;

@RealmModule(classes = {
        AppConfig.class
})
public class AppConfigModule {

    public static final String NAME = "raldania_config.db";

}
