// Stand-in for Realm Java's io.realm.DynamicRealm: the store as RealmMigration sees it. The in-memory
// store starts empty each run, so no migration is ever due.
package io.realm;

public class DynamicRealm {}
