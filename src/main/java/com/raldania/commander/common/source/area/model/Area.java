/*
 * Realm entity for one area, with id as primary key and parent_id pointing at the enclosing area;
 * rows whose parent_id is 0 form the top level read by AreaRealm.getAllProvince. Public accessors
 * go through the realmGet$/realmSet$ pairs, which here read and write the plain fields. getIndex
 * and isIndexSame group areas by the uppercased first character of letter, for lists split into
 * alphabetic sections.
 */
package com.raldania.commander.common.source.area.model;

import com.raldania.library.utils.XString;

import io.realm.AreaRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Area extends RealmObject implements IndexData, AreaRealmProxyInterface {

    /**
     * Column names used in Realm queries; each must match the field name it refers to.
     */
    public final static String COLUMN_NAME = "name";
    public final static String COLUMN_LETTER = "letter";
    public final static String COLUMN_ID = "id";
    public final static String COLUMN_PARENT_ID = "parent_id";

    @PrimaryKey
    private int id;
    private int parent_id;
    private String name;
    private String letter;

    @Override
    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public int getParent_id() {
        return realmGet$parent_id();
    }

    public void setParent_id(int parent_id) {
        realmSet$parent_id(parent_id);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getLetter() {
        return realmGet$letter();
    }

    public void setLetter(String letter) {
        realmSet$letter(letter);
    }

    @Override
    public String getIndex() {
        // Example: letter "xyz" gives "X"; a null or empty letter gives "#".
        return XString.IsEmpty(realmGet$letter()) ? "#" : realmGet$letter().substring(0, 1).toUpperCase();
    }

    private char getIndexChar() {
        return getIndex().charAt(0);
    }
    
    @Override
    public boolean isIndexSame(IndexData last) {
        // Compares the first char of getIndex, so "a" and "A" share a section, and empty
        // or null letters compare as '#'.
        char a = getIndexChar();
        // last must be an Area, or this cast throws ClassCastException.
        char b = ((Area) last).getIndexChar();
        return a == b;
    }

    /**
     * Realm proxy accessors; on this class they simply read and write the fields.
     */
    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$letter() {
        return letter;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public int realmGet$parent_id() {
        return parent_id;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$letter(String letter) {
        this.letter = letter;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$parent_id(int parent_id) {
        this.parent_id = parent_id;
    }
}
