/*
 * Serializable playback queue holding a main item list, a "more of" list with an optional title,
 * and the current index. shuffled is a mutable flag left out of equals, hashCode, toString and
 * copyWithIndex. Every new instance starts with shuffled false.
 */
package unnamed;

import java.util.List;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;
import kotlin.Lazy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@Serializable
public final class Playlist {
    public static final PlaylistCompanion Companion = new PlaylistCompanion();
    public final List items;
    public final List moreOf;
    public final int currentIndex;
    public final String moreOfTitle;
    public boolean shuffled;

    /**
     * Per-field serializers in field order: both list positions use a lazily built list serializer
     * of PlaylistItem, and the int and String positions hold null.
     */
    public static final Lazy[] serializers = new Lazy[]{
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> BuiltinSerializersKt.ListSerializer(PlaylistItem.Companion.serializer())),
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> BuiltinSerializersKt.ListSerializer(PlaylistItem.Companion.serializer())),
            null,
            null
    };

    public Playlist(int seen1, List items, List moreOf, int currentIndex, String moreOfTitle) {
        // All four low bits of seen1 must be set; e.g. seen1 = 7 lacks bit 8, so 7 & 15 = 7 and a
        // missing-field error is raised against the serializer's descriptor.
        if (15 != (seen1 & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 15, PlaylistSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.items = items;
        this.moreOf = moreOf;
        this.currentIndex = currentIndex;
        this.moreOfTitle = moreOfTitle;
        this.shuffled = false;
    }

    public Playlist(List items, List moreOf, int currentIndex, String moreOfTitle) {
        // getClass is a null check: both lists must be non-null, while moreOfTitle may be null.
        items.getClass();
        moreOf.getClass();
        this.items = items;
        this.moreOf = moreOf;
        this.currentIndex = currentIndex;
        this.moreOfTitle = moreOfTitle;
    }

    /**
     * Builds a new playlist that shares the same list objects and title and changes only the
     * index. shuffled is not carried over, so the copy has it false.
     */
    public static Playlist copyWithIndex(Playlist playlist, int currentIndex) {
        List items = playlist.items;
        List moreOf = playlist.moreOf;
        String moreOfTitle = playlist.moreOfTitle;
        items.getClass();
        moreOf.getClass();
        return new Playlist(items, moreOf, currentIndex, moreOfTitle);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Playlist)) {
            return false;
        }
        Playlist playlist = (Playlist) other;
        if (!Intrinsics.areEqual(this.items, playlist.items)) return false;
        if (!Intrinsics.areEqual(this.moreOf, playlist.moreOf)) return false;
        if (this.currentIndex != playlist.currentIndex) return false;
        if (!Intrinsics.areEqual(this.moreOfTitle, playlist.moreOfTitle)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.items.hashCode();
        result = (result * 31) + this.moreOf.hashCode();
        result = (result * 31) + Integer.hashCode(this.currentIndex);
        // Only moreOfTitle is treated as nullable here; a null title adds 0.
        result = (result * 31) + (this.moreOfTitle == null ? 0 : this.moreOfTitle.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "Playlist(items=" + this.items + ", moreOf=" + this.moreOf + ", currentIndex=" + this.currentIndex + ", moreOfTitle=" + this.moreOfTitle + ")";
    }
}
