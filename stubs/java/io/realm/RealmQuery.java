// Stands in for Realm's RealmQuery (io.realm): conditions on the fields of one class, run over the
// in-memory rows of the store.
package io.realm;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E extends RealmObject> {
    private interface Condition {
        boolean matches(Object row);
    }

    private final Realm.Store store;
    private final Class<E> clazz;
    private final List<Condition> conditions = new ArrayList<>();

    RealmQuery(Realm.Store store, Class<E> clazz) {
        this.store = store;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(final String fieldName, final Integer value) {
        conditions.add(row -> Objects.equals(Realm.read(row, fieldName), value));
        return this;
    }

    public RealmQuery<E> equalTo(final String fieldName, final String value) {
        conditions.add(row -> Objects.equals(Realm.read(row, fieldName), value));
        return this;
    }

    public RealmQuery<E> contains(final String fieldName, final String value) {
        conditions.add(row -> {
            Object field = Realm.read(row, fieldName);
            return field != null && ((String) field).contains(value);
        });
        return this;
    }

    /**
     * The stored row itself, so changes made to it inside a transaction are kept.
     */
    public E findFirst() {
        List<E> found = find();
        return found.isEmpty() ? null : found.get(0);
    }

    @SuppressWarnings("unchecked")
    public RealmResults<E> findAllSorted(final String fieldName, Sort sortOrder) {
        List<E> found = find();
        // sortOrder is ignored and rows always come out ascending with nulls first, whereas Realm
        // sorts in the order it is given.
        found.sort(Comparator.comparing(row -> (Comparable<Object>) Realm.read(row, fieldName),
                Comparator.nullsFirst(Comparator.naturalOrder())));
        // The results are a fixed list taken when the query runs, unlike Realm's RealmResults,
        // which stay live and follow later changes to the store.
        return new RealmResults<>(found);
    }

    @SuppressWarnings("unchecked")
    private List<E> find() {
        List<E> found = new ArrayList<>();
        synchronized (store) {
            for (RealmObject row : store.table(clazz)) {
                boolean matches = true;
                for (Condition condition : conditions) {
                    matches = matches && condition.matches(row);
                }
                if (matches) {
                    found.add((E) row);
                }
            }
        }
        return found;
    }
}
