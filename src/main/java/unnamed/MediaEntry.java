/*
 * Immutable media item made of an id, a start time in milliseconds, a URI, and track and subtitle
 * lists. Equality and hash cover all five fields.
 */
package unnamed;

import android.net.Uri;

import com.google.common.collect.ImmutableList;

import java.util.Objects;

public final class MediaEntry {
    public final int id;
    public final long startTimeMs;
    public final Uri uri;
    public final ImmutableList tracks;
    public final ImmutableList subtitles;

    public MediaEntry(int id, long startTimeMs, Uri uri, ImmutableList tracks, ImmutableList subtitles) {
        this.id = id;
        this.startTimeMs = startTimeMs;
        this.uri = uri;
        // Guava's copyOf returns an already-immutable list as is, and throws on a null list.
        this.tracks = ImmutableList.copyOf(tracks);
        this.subtitles = ImmutableList.copyOf(subtitles);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaEntry)) {
            return false;
        }
        MediaEntry mediaEntry = (MediaEntry) obj;
        // Objects.equals lets a null uri compare equal to another null uri.
        if (this.id == mediaEntry.id && this.startTimeMs == mediaEntry.startTimeMs && Objects.equals(this.uri, mediaEntry.uri) && Objects.equals(this.tracks, mediaEntry.tracks) && Objects.equals(this.subtitles, mediaEntry.subtitles)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Objects.hash boxes the id and time and accepts a null uri.
        return Objects.hash(Integer.valueOf(this.id), Long.valueOf(this.startTimeMs), this.uri, this.tracks, this.subtitles);
    }
}
