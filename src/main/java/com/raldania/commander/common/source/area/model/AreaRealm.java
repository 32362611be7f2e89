/*
 * Realm-backed AreaRepo that keeps areas in a database file under GeneralTools.getSourceFile().
 * Each call fetches the current thread's Realm through getDb, opening it on first use, and the
 * list queries return null rather than an empty list when nothing matches.
 */
package com.raldania.commander.common.source.area.model;

import com.raldania.commander.common.utils.GeneralTools;
import com.raldania.library.utils.Closer;
import com.raldania.library.utils.XString;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;

public class AreaRealm implements AreaRepo {

    /**
     * Holds whichever thread's Realm getDb returned most recently; reuse per thread comes from
     * THREAD_DB.
     */
    static Realm DB;

    private static final ThreadLocal<Realm> THREAD_DB = new ThreadLocal<>();

    /**
     * Reuses one open Realm per thread, opening it on first use, and stores it in the static DB field.
     */
    private synchronized Realm getDb() {
        Realm db = THREAD_DB.get();
        // A closed instance is replaced as well as a missing one; if newDB returns null, that null
        // is stored and opening is tried again on the next call.
        if (db == null || db.isClosed()) {
            db = newDB();
            THREAD_DB.set(db);
        }
        DB = db;
        return DB;
    }

    private Realm newDB() {
        RealmConfiguration realmConfig = new RealmConfiguration.Builder()
                .directory(GeneralTools.getSourceFile())
                .name(AreaModule.NAME)
                .schemaVersion(1L)
                .modules(new AreaModule())
                .build();
        Realm db = null;
        try {
            db = Realm.getInstance(realmConfig);
        } catch (Exception e) {
            // If opening fails, the database file is deleted and opened again empty; if that also
            // fails the method returns null, which each caller here checks.
            e.printStackTrace();
            try {
                Closer.Close(db);
                Realm.deleteRealm(realmConfig);
                db = Realm.getInstance(realmConfig);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
        return db;
    }

    @Override
    public void add(Area area) {
        Realm db = getDb();
        if (db != null) {
            try {
                // An existing row with the same id is updated field by field inside a transaction;
                // otherwise the passed area is copied in as a new row.
                Area oldData = db.where(Area.class).equalTo(Area.COLUMN_ID, area.getId()).findFirst();
                if (oldData != null) {
                    db.beginTransaction();
                    oldData.setLetter(area.getLetter());
                    oldData.setName(area.getName());
                    oldData.setParent_id(area.getParent_id());
                    db.copyToRealmOrUpdate(oldData);
                    db.commitTransaction();
                } else {
                    db.beginTransaction();
                    db.copyToRealmOrUpdate(area);
                    db.commitTransaction();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public ArrayList<Area> getAllProvince() {
        ArrayList<Area> areas = null;
        Realm db = getDb();
        if (db != null) {
            // Top-level areas are those with parent_id 0, sorted by letter ascending; the list
            // holds the query's Realm-managed objects.
            RealmResults<Area> dbResult = db.where(Area.class)
                    .equalTo(Area.COLUMN_PARENT_ID, 0)
                    .findAllSorted(Area.COLUMN_LETTER, Sort.ASCENDING);
            if (dbResult != null && dbResult.size() >= 1) {
                areas = new ArrayList<>();
                for (Area one : dbResult) {
                    areas.add(one);
                }
            }
        }
        return areas;
    }

    @Override
    public ArrayList<Area> getByParentId(int parentId) {
        ArrayList<Area> areas = null;
        Realm db = getDb();
        if (db != null) {
            // Same query as getAllProvince but for the given parent, so getByParentId(0) returns
            // the top level.
            RealmResults<Area> dbResult = db.where(Area.class)
                    .equalTo(Area.COLUMN_PARENT_ID, parentId)
                    .findAllSorted(Area.COLUMN_LETTER, Sort.ASCENDING);
            if (dbResult != null && dbResult.size() >= 1) {
                areas = new ArrayList<>();
                for (Area one : dbResult) {
                    areas.add(one);
                }
            }
        }
        return areas;
    }

    @Override
    public int getIdByName(String name) {
        int id = 0;
        if (!XString.IsEmpty(name)) {
            Realm db = getDb();
            if (db != null) {
                // Takes the first area whose name contains the text, and if none matches retries
                // with only its first two characters; for example "Abcdef" is retried as "Ab". An
                // empty name, no database or no match gives 0.
                Area area = db.where(Area.class)
                        .contains(Area.COLUMN_NAME, name)
                        .findFirst();
                if(area==null) {
                    String b = name.length() > 2 ? name.substring(0, 2) : name;
                    area = db.where(Area.class)
                            .contains(Area.COLUMN_NAME, b)
                            .findFirst();
                }
                id = area != null? area.getId():0;
            }
        }
        return id;
    }
}
