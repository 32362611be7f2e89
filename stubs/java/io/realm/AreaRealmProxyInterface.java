// Stands in for the interface Realm's annotation processor generates for the model Area (io.realm):
// the field accessors Area implements.
package io.realm;

public interface AreaRealmProxyInterface {
    int realmGet$id();

    void realmSet$id(int id);

    int realmGet$parent_id();

    void realmSet$parent_id(int parent_id);

    String realmGet$name();

    void realmSet$name(String name);

    String realmGet$letter();

    void realmSet$letter(String letter);
}
