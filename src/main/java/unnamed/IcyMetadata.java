/*
 * Metadata entry holding raw bytes plus an optional title and URL. Applying it copies only the
 * title, while equality and hashing depend only on the raw bytes.
 */
package unnamed;

import java.util.Arrays;

public final class IcyMetadata implements MetadataTarget {
    public final byte[] data;
    public final String title;
    public final String url;

    public IcyMetadata(byte[] rawMetadata, String str, String str2) {
        this.data = rawMetadata;
        this.title = str;
        this.url = str2;
    }

    @Override // unnamed.MetadataTarget
    public final void applyTo(MetadataBuilder builder) {
        String str = this.title;
        if (str != null) {
            builder.title = str;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        // title and url are ignored here, so two entries with equal bytes but different titles
        // compare equal.
        return Arrays.equals(this.data, ((IcyMetadata) obj).data);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.data);
    }

    @Override
    public final String toString() {
        return ResourceUtils.joinIntString(this.data.length, "\"", StringConcat.join("ICY: title=\"", this.title, "\", url=\"", this.url, "\", rawMetadata.length=\""));
    }
}
