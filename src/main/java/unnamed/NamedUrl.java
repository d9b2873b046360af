/*
 * Immutable pair of a name and a URL with value equality, where either field may be null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class NamedUrl {
    public final String name;
    public final String url;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NamedUrl)) {
            return false;
        } else {
            NamedUrl namedUrl = (NamedUrl) other;
            // Both fields go through Intrinsics.areEqual, so two nulls count as equal.
            if (!Intrinsics.areEqual(this.name, namedUrl.name)) {
                return false;
            } else {
                if (!Intrinsics.areEqual(this.url, namedUrl.url)) {
                    return false;
                }
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // A null field contributes 0, matching equals. Example: a null name and the url "x" give 0
        // * 31 + 120 = 120.
        String name = this.name;
        int urlHash = 0;
        int nameHash;
        if (name == null) {
            nameHash = 0;
        } else {
            nameHash = name.hashCode();
        }

        if (this.url != null) {
            urlHash = this.url.hashCode();
        }

        return nameHash * 31 + urlHash;
    }

    @Override
    public final String toString() {
        return "" + this.name + ", url=" + this.url + ")";
    }

    public NamedUrl(String name, String url) {
        super();
        this.name = name;
        this.url = url;
    }
}
