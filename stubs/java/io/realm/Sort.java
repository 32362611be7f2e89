// Stands in for Realm's Sort (io.realm): the order of findAllSorted.
package io.realm;

public enum Sort {
    ASCENDING
}
