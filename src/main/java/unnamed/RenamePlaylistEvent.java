/*
 * An immutable rename request that holds a playlist id and the new name, with equality, hash and
 * text built from both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RenamePlaylistEvent implements CustomAction {
    public final String id;
    public final String name;

    public RenamePlaylistEvent(String id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RenamePlaylistEvent)) {
            return false;
        }
        RenamePlaylistEvent renamePlaylistEvent = (RenamePlaylistEvent) obj;
        // id is compared null-tolerantly, but name is compared with equals, and hashCode
        // dereferences both fields, so both are expected to be non-null.
        if (Intrinsics.areEqual(id, renamePlaylistEvent.id) && name.equals(renamePlaylistEvent.name)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return name.hashCode() + id.hashCode() * 31;
    }

    @Override
    public final String toString() {
        // The id is shown through IdFormatter2, while the name is shown as it is.
        return "OnRenamePlaylist(id=" + IdFormatter2.format(this.id) + ", name=" + this.name + ")";
    }

}
