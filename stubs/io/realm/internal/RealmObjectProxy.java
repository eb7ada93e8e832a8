// Stand-in for Realm Java's io.realm.internal.RealmObjectProxy: implemented by managed proxies. The
// in-memory store keeps plain model objects, so no class implements it.
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
