// Stand-in for Realm Java's io.realm.RealmQuery: selects the stored objects of one class.
package io.realm;

import java.util.List;

public class RealmQuery<E> {
    private final Realm realm;
    private final Class<E> clazz;

    RealmQuery(Realm realm, Class<E> clazz) { this.realm = realm; this.clazz = clazz; }

    public RealmResults<E> findAll() { return new RealmResults<>(realm, clazz); }

    public E findFirst() {
        synchronized (realm.store) {
            List<E> rows = realm.table(clazz);
            return rows.isEmpty() ? null : rows.get(0);
        }
    }
}
