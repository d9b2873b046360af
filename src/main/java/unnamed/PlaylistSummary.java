/*
 * Immutable pair of a playlist id and a name, with value equality over both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * A playlist.
 */
public final class PlaylistSummary {

    /**
     * The playlist's id.
     */
    public final String id;

    /**
     * The name.
     */
    public final String name;

    /**
     * Creates a new instance.
     * @param id The playlist's id.
     * @param name The name.
     */
    public PlaylistSummary(String id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PlaylistSummary)) {
            return false;
        }
        PlaylistSummary playlist2 = (PlaylistSummary) other;

        // Intrinsics.areEqual accepts nulls, but hashCode calls id.hashCode() and name.hashCode()
        // directly, so both fields must be non-null.
        return Intrinsics.areEqual(this.id, playlist2.id)
                && Intrinsics.areEqual(this.name, playlist2.name);
    }

    @Override
    public int hashCode() {
        int result = this.id.hashCode() * 31;
        return this.name.hashCode() + result;
    }

    @Override
    public String toString() {
        // The id is printed through IdFormatter2.format and not as a raw string, and the label
        // reads Playlist rather than PlaylistSummary.
        return "Playlist(id=" + IdFormatter2.format(this.id) + ", name=" + this.name + ")";
    }
}
