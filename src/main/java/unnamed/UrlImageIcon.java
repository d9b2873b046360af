/*
 * Value type for a top-bar icon given by an image URL. Equality, hash and text all come from url
 * alone. hashCode dereferences url, so it must be non-null there, while equals tolerates null
 * through Intrinsics.areEqual.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class UrlImageIcon implements TopBarIconType {
    public final String url;

    public UrlImageIcon(String url) {
        this.url = url;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof UrlImageIcon)) {
            return false;
        } else {
            UrlImageIcon other = (UrlImageIcon)o;
            if (!Intrinsics.areEqual(this.url, other.url)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        // Renders as Image(url=...).
        return StringFormatter.concat("Image(url=", this.url, ")");
    }
}
