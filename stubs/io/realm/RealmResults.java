// Stand-in for Realm Java's io.realm.RealmResults: a live view of the stored objects of one class.
package io.realm;

import java.util.AbstractList;

public class RealmResults<E> extends AbstractList<E> {
    private final Realm realm;
    private final Class<E> clazz;

    RealmResults(Realm realm, Class<E> clazz) { this.realm = realm; this.clazz = clazz; }

    @Override public E get(int index) { synchronized (realm.store) { return realm.table(clazz).get(index); } }

    @Override public int size() { synchronized (realm.store) { return realm.table(clazz).size(); } }

    public boolean deleteAllFromRealm() {
        synchronized (realm.store) {
            boolean any = size() > 0;
            realm.table(clazz).clear();
            return any;
        }
    }
}
