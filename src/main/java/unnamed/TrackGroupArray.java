/*
 * Immutable list of track groups with a cached hash code; EMPTY holds no groups. The constructor
 * copies the groups and, for each pair of equal groups it finds, logs an error without throwing,
 * so duplicates still end up in the array.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public final class TrackGroupArray {
    public static final TrackGroupArray EMPTY = new TrackGroupArray();

    public int hashCodeCache;

    public final ImmutableList trackGroups;

    public final int length;

    static {
        TimeSearchKt.toMaxRadixString(0);
    }

    public TrackGroupArray(TrackGroup... groups) {
        this.trackGroups = ImmutableList.copyOf(groups);
        this.length = groups.length;
        int i = 0;
        // Compares each group with every later one, so n groups take n(n-1)/2 equals calls; e.g.
        // three groups make three comparisons.
        while (i < this.trackGroups.size()) {
            final int next = i + 1;
            int j = next;
            while (j < this.trackGroups.size()) {
                if (((TrackGroup)this.trackGroups.get(i)).equals(this.trackGroups.get(j))) {
                    SharedHelpers.logErrorWithThrowable("TrackGroupArray", "",
                            new IllegalArgumentException("Multiple identical TrackGroups added to one TrackGroupArray."));
                }
                j++;
            }
            i = next;
        }
    }

    public final TrackGroup getTrackGroup(int i) {
        return (TrackGroup)this.trackGroups.get(i);
    }

    public final int indexOf(TrackGroup trackGroup) {
        int indexOf = this.trackGroups.indexOf(trackGroup);
        if (indexOf >= 0) {
            return indexOf;
        }
        return -1;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && TrackGroupArray.class == object.getClass()) {
            TrackGroupArray other = (TrackGroupArray)object;
            if (length == other.length && this.trackGroups.equals(other.trackGroups)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 0 marks the hash as not yet computed, so a list whose real hash is 0 recomputes it on
        // every call; the result is the same either way.
        if (this.hashCodeCache == 0) {
            this.hashCodeCache = this.trackGroups.hashCode();
        }
        return this.hashCodeCache;
    }

    @Override
    public final String toString() {
        return this.trackGroups.toString();
    }
}
