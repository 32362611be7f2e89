// Stands in for Realm's RealmConfiguration (io.realm): names the store (directory and file name).
package io.realm;

import java.io.File;

public class RealmConfiguration {
    private final String path;

    private RealmConfiguration(Builder builder) {
        this.path = new File(builder.directory, builder.name).getAbsolutePath();
    }

    public String getPath() {
        return path;
    }

    public static class Builder {
        private File directory;
        private String name = "default.realm";

        public Builder directory(File directory) {
            this.directory = directory;
            return this;
        }

        public Builder name(String filename) {
            this.name = filename;
            return this;
        }

        /**
         * In memory there is one schema version and nothing to migrate.
         */
        public Builder schemaVersion(long schemaVersion) {
            return this;
        }

        /**
         * The module's classes are not checked: any model class can be stored.
         */
        public Builder modules(Object baseModule) {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
