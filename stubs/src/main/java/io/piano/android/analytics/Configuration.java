// Stand-in for Piano Analytics' configuration (io.piano.android:analytics is not served here).
package io.piano.android.analytics;

import io.piano.android.analytics.model.OfflineStorageMode;
import io.piano.android.analytics.model.VisitorIDType;
import io.piano.android.analytics.model.VisitorStorageMode;

public final class Configuration {
    public final String collectDomain;
    public final int site;
    public final VisitorIDType visitorIDType;
    public final OfflineStorageMode offlineStorageMode;
    public final VisitorStorageMode visitorStorageMode;

    private Configuration(Builder b) {
        collectDomain = b.collectDomain;
        site = b.site;
        visitorIDType = b.visitorIDType;
        offlineStorageMode = b.offlineStorageMode;
        visitorStorageMode = b.visitorStorageMode;
    }

    public static final class Builder {
        private final String collectDomain;
        private final int site;
        private VisitorIDType visitorIDType = VisitorIDType.UUID;
        private OfflineStorageMode offlineStorageMode = OfflineStorageMode.REQUIRED;
        private VisitorStorageMode visitorStorageMode = VisitorStorageMode.FIXED;

        public Builder(String collectDomain, int site) {
            this.collectDomain = collectDomain;
            this.site = site;
        }

        public Builder visitorIDType(VisitorIDType value) { visitorIDType = value; return this; }

        public Builder offlineStorageMode(OfflineStorageMode value) { offlineStorageMode = value; return this; }

        public Builder visitorStorageMode(VisitorStorageMode value) { visitorStorageMode = value; return this; }

        public Configuration build() {
            if (collectDomain.isEmpty() || site <= 0) {
                throw new IllegalStateException("You have to provide collectDomain and site");
            }
            return new Configuration(this);
        }
    }
}
