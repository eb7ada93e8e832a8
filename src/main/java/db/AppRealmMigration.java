package db;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;

/** Realm schema upgrades; no step is recorded for the versions before 9, so old stores are kept as they are. */
public class AppRealmMigration implements RealmMigration {
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
    }
}
