package unnamed;

import android.net.Uri;

import com.google.common.collect.ImmutableList;

import java.util.Objects;

/**
 * Value object. Equality and hash cover id, start time, URI, tracks and subtitles.
 */
public final class MediaEntry {
    public final int id;
    public final long startTimeMs;
    public final Uri uri;
    public final ImmutableList tracks;
    public final ImmutableList subtitles;

    public MediaEntry(int i, long j, Uri uri, ImmutableList immutableList, ImmutableList immutableList2) {
        this.id = i;
        this.startTimeMs = j;
        this.uri = uri;
        // ImmutableList.copyOf throws NullPointerException for a null list or a null element.
        this.tracks = ImmutableList.copyOf(immutableList);
        this.subtitles = ImmutableList.copyOf(immutableList2);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaEntry)) {
            return false;
        }
        MediaEntry mediaEntry = (MediaEntry) obj;
        if (this.id == mediaEntry.id && this.startTimeMs == mediaEntry.startTimeMs && Objects.equals(this.uri, mediaEntry.uri) && Objects.equals(this.tracks, mediaEntry.tracks) && Objects.equals(this.subtitles, mediaEntry.subtitles)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Hashes the same five fields that equals compares, keeping the two consistent.
        return Objects.hash(Integer.valueOf(this.id), Long.valueOf(this.startTimeMs), this.uri, this.tracks, this.subtitles);
    }
}
