/*
 * Value object naming one episode by its id; equality and hashCode depend only on that id, so two
 * instances built from equal strings are interchangeable as map keys or state.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class EpisodeIdArgs implements ItemIdentity {
    public final String episodeId;

    public EpisodeIdArgs(String episodeId) {
        // getClass() rejects a null id with NullPointerException, so hashCode never sees null.
        episodeId.getClass();
        this.episodeId = episodeId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EpisodeIdArgs)) {
            return false;
        }
        EpisodeIdArgs other = (EpisodeIdArgs) obj;
        if (!Intrinsics.areEqual(episodeId, other.episodeId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return episodeId.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormatter.concat("PlaylistAudioItemDialog(episodeId=", episodeId, ")");
    }
}
