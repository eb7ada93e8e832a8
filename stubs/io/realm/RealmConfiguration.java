// Stand-in for Realm Java's io.realm.RealmConfiguration: names the store a Realm opens.
package io.realm;

public class RealmConfiguration {
    final String name;
    final long schemaVersion;
    final RealmMigration migration;

    RealmConfiguration(Builder b) {
        name = b.name;
        schemaVersion = b.schemaVersion;
        migration = b.migration;
    }

    public static class Builder {
        private String name = "default.realm";
        private long schemaVersion;
        private RealmMigration migration;
        /**
         * build() does not pass these three flags on, so unlike Realm Java they have no effect
         * here.
         */
        private boolean allowWritesOnUiThread, allowQueriesOnUiThread = true, compactOnLaunch;

        public Builder name(String name) { this.name = name; return this; }

        public Builder schemaVersion(long version) { schemaVersion = version; return this; }

        public Builder migration(RealmMigration migration) { this.migration = migration; return this; }

        public Builder allowWritesOnUiThread(boolean allow) { allowWritesOnUiThread = allow; return this; }

        public Builder allowQueriesOnUiThread(boolean allow) { allowQueriesOnUiThread = allow; return this; }

        public Builder compactOnLaunch() { compactOnLaunch = true; return this; }

        public RealmConfiguration build() { return new RealmConfiguration(this); }
    }
}
