/*
 * Immutable state holding one non-null shows list, equal to another ShowsData when the lists are
 * equal, with its hash and text taken from the list.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ShowsData implements ShowsState {
    public final ExtendedList shows;

    public ShowsData(ExtendedList shows) {
        // A null list throws here through getClass.
        shows.getClass();
        this.shows = shows;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowsData)) {
            return false;
        }
        ShowsData showsData = (ShowsData) obj;
        if (!Intrinsics.areEqual(this.shows, showsData.shows)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.shows.hashCode();
    }

    @Override
    public final String toString() {
        return "Data(shows=" + this.shows + ")";
    }
}
