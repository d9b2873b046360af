/*
 * An immutable pagination value that says whether another page follows, with equality and hashing
 * based on that one flag.
 */
package unnamed;

public final class PageInfo {

    public final boolean hasNextPage;

    public PageInfo(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PageInfo)) {
            return false;
        }
        PageInfo rhs = (PageInfo) other;
        return this.hasNextPage == rhs.hasNextPage;
    }

    public final int hashCode() {
        // This matches Boolean.hashCode, which gives 1231 for true and 1237 for false, so equal
        // instances hash alike.
        return Boolean.hashCode(this.hasNextPage);
    }

    public final String toString() {
        return StringConcat.concatBoolean("PageInfo(hasNextPage=", ")", this.hasNextPage);
    }
}
