/*
 * Realm-backed config store: add, get and delete each open their own Realm through newDB, run one
 * query by key and close it again. newDB rebuilds the database file when opening fails. When no
 * Realm can be had, add and delete do nothing and get returns null. get hands back a detached
 * copy, so callers can still read it after the Realm is closed.
 */
package com.raldania.commander.common.source.config.model;

import com.raldania.commander.common.utils.GeneralTools;
import com.raldania.library.utils.Closer;

import io.realm.Realm;
import io.realm.RealmConfiguration;

public class AppConfigR implements AppConfigRepo {


    private Realm getDb() {
        return newDB();
    }

    private Realm newDB() {
        // Schema version 1 in the directory from GeneralTools.getSourceFile; a schema change
        // without a version bump or migration makes getInstance throw, which leads to the
        // delete-and-recreate path below.
        RealmConfiguration realmConfig = new RealmConfiguration.Builder()
                .directory(GeneralTools.getSourceFile())
                .name(AppConfigModule.NAME)
                .schemaVersion(1)
                .modules(new AppConfigModule())
                .build();

        Realm db = null;
        try {
            db = Realm.getInstance(realmConfig);
        } catch (Exception e) {
            e.printStackTrace();
            // Database could not be opened: delete it and create it again
            try {
                Closer.Close(db);
                // Deleting the file drops every stored key, including cached resource payloads and
                // e-tags.
                Realm.deleteRealm(realmConfig);
                db = Realm.getInstance(realmConfig);
            } catch (Exception ne) {
                // A second failure leaves null, which every caller treats as no database.
                db = null;
                ne.printStackTrace();
            }
        }
        return db;
    }

    @Override
    public void add(AppConfig appConfig) {
        Realm r = getDb();
        if (r != null) {
            // Looks up the existing row first: an existing key has its value overwritten in place,
            // a new key is inserted.
            AppConfig oldData = r.where(AppConfig.class).equalTo(AppConfig.COLUMN_KEY, appConfig.getKey()).findFirst();
            if (oldData != null) {
                try {
                    r.beginTransaction();
                    oldData.setValue(appConfig.getValue());
                    r.commitTransaction();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    r.beginTransaction();
                    // appConfig is unmanaged here; copyToRealmOrUpdate inserts it by primary key.
                    r.copyToRealmOrUpdate(appConfig);
                    r.commitTransaction();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            Closer.Close(r);
        }
    }

    @Override
    public AppConfig get(String key) {
        Realm r = getDb();
        if (r == null) {
            return null;
        }
        AppConfig appConfig = r.where(AppConfig.class).equalTo(AppConfig.COLUMN_KEY, key).findFirst();
        // The copy is taken before closing because a managed object can no longer be read once its
        // Realm is closed.
        AppConfig copy = (appConfig == null ? null : r.copyFromRealm(appConfig));
        Closer.Close(r);
        return copy;
    }

    @Override
    public void delete(String key) {
        Realm r = getDb();
        if (r != null) {
            AppConfig appConfig = r.where(AppConfig.class).equalTo(AppConfig.COLUMN_KEY, key).findFirst();
            if (appConfig != null) {
                try {
                    r.beginTransaction();
                    appConfig.deleteFromRealm();
                    r.commitTransaction();
                } catch (Exception e) {

                }
            }
            Closer.Close(r);
        }
    }
}
