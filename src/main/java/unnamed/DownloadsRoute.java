/*
 * A serializable navigation value carrying one flag; equality, hashing and the text form all
 * depend on that flag alone.
 */
package unnamed;

import kotlinx.serialization.Serializable;

@Serializable
public final class DownloadsRoute {
    public static final DownloadsRouteCompanion Companion = new DownloadsRouteCompanion();
    public final boolean isSortedBySize;

    public DownloadsRoute(boolean isSortedBySize) {
        this.isSortedBySize = isSortedBySize;
    }

    /**
     * Bit 0 of bitfield says whether isSortedBySize was supplied; when it is clear the flag falls
     * back to false, so (0, true) yields false and (1, true) yields true.
     */
    public DownloadsRoute(int bitfield, boolean isSortedBySize) {
        if ((bitfield & 1) == 0) {
            this.isSortedBySize = false;
        } else {
            this.isSortedBySize = isSortedBySize;
        }
    }


    @Override
    public final String toString() {
        return StringConcat.build("DownloadsRoute(isSortedBySize=", ")", this.isSortedBySize);
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isSortedBySize);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DownloadsRoute)) {
            return false;
        }
        return this.isSortedBySize == ((DownloadsRoute) other).isSortedBySize;
    }
}
