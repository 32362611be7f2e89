// Stands in for Realm's RealmObject (io.realm): the base class of stored models; a stored row
// knows the store that holds it.
package io.realm;

public abstract class RealmObject {
    transient Realm.Store realmStore;

    public final void deleteFromRealm() {
        if (realmStore == null) {
            throw new IllegalStateException("Object is not stored in a Realm");
        }
        realmStore.remove(this);
        realmStore = null;
    }
}
