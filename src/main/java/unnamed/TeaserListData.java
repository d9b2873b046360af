/*
 * Holds a teaser list as a TeaserState; equality, hash and text form all delegate to the list, so
 * equal lists give equal states.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class TeaserListData implements TeaserState {
    public final List teasers;

    public TeaserListData(List list) {
        // Rejects a null list with NullPointerException.
        list.getClass();
        this.teasers = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TeaserListData) || !Intrinsics.areEqual(this.teasers, ((TeaserListData) obj).teasers)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.teasers.hashCode();
    }

    public final String toString() {
        return "Data(teasers=" + this.teasers + ")";
    }
}
