/*
 * A Runnable that applies an audio or subtitle choice to an ExoPlayer, with $idx selecting the
 * path: 0 sets audio, and any other value sets subtitles. Each path compares the requested
 * language and kind with what the wrapper last stored. Only on a change does it record the new
 * values and rebuild the player's TrackSelectionParameters, replacing the overrides for that track
 * type. The semaphore is released in a finally block on every exit, including the no-change path
 * and exceptions.
 */
package unnamed;

import android.util.Log;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.ExoPlayer;

import de.briritra.ardplayer.lib.model.SubtitleKind;

import java.util.Iterator;
import java.util.concurrent.Semaphore;

import androidx.media3.common.TrackSelectionOverride;
import kotlin.Pair;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.media3.common.TrackGroup;
import kotlin.text.StringsKt;
import androidx.media3.common.Tracks;
import androidx.media3.common.TrackSelectionParameters;

public final class SetTrackTask implements Runnable {

    public final byte $idx;

    /**
     * Both branches cast target to ExoPlayer.
     */
    public final Object target;

    public final Semaphore releaseSignal;

    /**
     * trackId is the language code in both branches; kind is matched against audio group ids, or
     * against the subtitle kind strings.
     */
    public final String trackId;

    public final String kind;

    public final de.briritra.ardplayer.lib.impl.exoplayer.JSExoplayerWrapper wrapper;

    public SetTrackTask(Object target, Semaphore releaseSignal, String trackId, String kind, de.briritra.ardplayer.lib.impl.exoplayer.JSExoplayerWrapper wrapper, byte idx) {
        this.$idx = idx;
        this.target = target;
        this.releaseSignal = releaseSignal;
        this.trackId = trackId;
        this.kind = kind;
        this.wrapper = wrapper;
    }

    @Override
    public final void run() {
        byte taskType = this.$idx;
        Object target = this.target;
        String kind = this.kind;
        String trackId = this.trackId;
        de.briritra.ardplayer.lib.impl.exoplayer.JSExoplayerWrapper wrapper = this.wrapper;
        Semaphore releaseSignal = this.releaseSignal;
        switch (taskType) {
            case 0:
                // setAudioTrack
                try {
                    ExoPlayer player = (ExoPlayer) target;
                    Log.v("", "set audio " + trackId + " - " + kind);
                    String language = trackId.length() == 0 ? "" : trackId;
                    AudioSelection selection = new AudioSelection(language, kind);
                    // Uses AudioSelection's equality, so a repeat of the same language and kind
                    // leaves the player untouched.
                    if (!Intrinsics.areEqual(wrapper.selectedAudio, selection)) {
                        wrapper.selectedAudio = selection;
                        ExoPlayer engine = player;
                        TrackSelectionParameters parameters = engine.getTrackSelectionParameters();
                        TrackSelectionParameters.Builder builder = parameters.buildUpon();
                        // An empty trackId clears the preferred audio language by passing null
                        // rather than an empty string.
                        builder.setPreferredAudioLanguage(trackId.length() == 0 ? null : trackId);
                        // A null or blank kind skips the group search and only clears audio
                        // overrides, leaving the language preference to choose the track.
                        if (kind != null && !StringsKt.isBlank(kind)) {
                            Iterable groups = engine.getCurrentTracks().getGroups();
                            Iterator iterator = groups.iterator();
                            Object found;
                            while (true) {
                                if (!iterator.hasNext()) {
                                    found = null;
                                    break;
                                }
                                found = iterator.next();
                                Tracks.Group group = (Tracks.Group) found;
                                // Only supported groups of track type 1, audio in media3, are
                                // candidates.
                                if (group.getMediaTrackGroup().type != 1 || !group.isSupported()) {
                                    continue;
                                }
                                String groupId = group.getMediaTrackGroup().id;
                                // ':' in the group id becomes '_' before comparing, so group id
                                // "a:1" matches kind "a_1".
                                String normalizedId = groupId.replace(':', '_');
                                if (normalizedId.equals(kind)) {
                                    break;
                                }
                            }
                            Tracks.Group match = (Tracks.Group) found;
                            if (match != null) {
                                // Clearing first leaves at most one audio override, pinned to
                                // track 0 of the matching group; with no match only the clear
                                // remains.
                                builder.clearOverridesOfType(1);
                                builder.addOverride(new TrackSelectionOverride(match.getMediaTrackGroup(), 0));
                            } else {
                                builder.clearOverridesOfType(1);
                            }
                        } else {
                            builder.clearOverridesOfType(1);
                        }
                        // Nothing reaches the player until this single call with the rebuilt
                        // parameters.
                        engine.setTrackSelectionParameters(builder.build());
                    }
                } finally {
                    releaseSignal.release();
                }
                return;
            default:
                // setSubtitle
                try {
                    ExoPlayer player = (ExoPlayer) target;
                    Log.v("[ARDP][JSExoWrapper][SUB]", "set subtitle " + trackId + " " + kind);
                    // A change in either language or kind triggers an update, and both are stored
                    // on the wrapper before the player is touched.
                    if (!Intrinsics.areEqual(wrapper.subtitleLanguage, trackId) || !Intrinsics.areEqual(wrapper.subtitleKind, kind)) {
                        wrapper.subtitleLanguage = trackId;
                        wrapper.subtitleKind = kind;
                        ExoPlayer engine = player;
                        TrackSelectionParameters parameters = engine.getTrackSelectionParameters();
                        TrackSelectionParameters.Builder builder = parameters.buildUpon();
                        builder.setPreferredTextLanguage(trackId);
                        // The preferred role flags are 1024 (0x400) only when kind equals the
                        // closed-captions string, otherwise 0; the same bit is tested on each
                        // format below.
                        builder.setPreferredTextRoleFlags(Intrinsics.areEqual(kind, SubtitleKind.CLOSED_CAPTIONS.getStringVal()) ? 1024 : 0);
                        // Text tracks are re-enabled and earlier text overrides cleared, so a
                        // previous disabled state or pinned subtitle does not carry over.
                        builder.setTrackTypeDisabled(3, false);
                        builder.clearOverridesOfType(3);
                        Iterable groups = engine.getCurrentTracks().getGroups();
                        Iterator iterator = groups.iterator();
                        Pair pair;
                        // Walks the groups until one yields a match: a non-text or unsupported
                        // group sets pair to null and the loop goes on, while a match stores pair
                        // and continue jumps to the loop test, which then exits.
                        do {
                            if (!iterator.hasNext()) {
                                pair = null;
                                break;
                            }
                            Tracks.Group group = (Tracks.Group) iterator.next();
                            TrackGroup trackGroup = group.getMediaTrackGroup();
                            if (trackGroup.type == 3 && group.isSupported()) {
                                // Formats are scanned from index 0 to length - 1, and the first
                                // one that qualifies is kept.
                                Iterator indexIterator = RangesKt.until(0, trackGroup.length).iterator();
                                Object index;
                                Format format;
                                // find the first format matching language, caption role and forced flag
                                do {
                                    // A format qualifies when its language equals trackId, its
                                    // 0x400 role bit is set exactly when kind is closed captions,
                                    // and its selection-flag bit of value 2 is set exactly when
                                    // kind is the forced string; running out of formats leaves
                                    // index null.
                                    if (!indexIterator.hasNext()) {
                                        index = null;
                                        break;
                                    }
                                    index = indexIterator.next();
                                    int formatIndex = ((Number) index).intValue();
                                    format = trackGroup.getFormat(formatIndex);
                                } while (!Intrinsics.areEqual(format.language, trackId)
                                        || Intrinsics.areEqual(kind, SubtitleKind.CLOSED_CAPTIONS.getStringVal()) != (format.roleFlags & 0x400) > 0
                                        || Intrinsics.areEqual(kind, SubtitleKind.FORCED.getStringVal()) != (format.selectionFlags & 2) > 0);
                                // A null index means no format qualified, so control reaches pair
                                // = null and moves to the next group.
                                Number number = (Integer) index;
                                if (number != null) {
                                    Integer formatIndex = number.intValue();
                                    pair = new Pair<>(group, formatIndex);
                                    continue;
                                }
                            }
                            pair = null;
                        } while (pair == null);
                        // Without a match no text override is added, and the preferred language
                        // and role flags alone steer the selection.
                        if (pair != null) {
                            Tracks.Group trackGroupState = (Tracks.Group) pair.component1();
                            int intValue = ((Number) pair.component2()).intValue();
                            Log.v("[ARDP][JSExoWrapper][SUB]", "found format, override selection for subtitle " + trackId + " " + kind);
                            builder.addOverride(new TrackSelectionOverride(trackGroupState.getMediaTrackGroup(), intValue));
                        }
                        engine.setTrackSelectionParameters(builder.build());
                        // Returning inside try still runs the finally block, so the semaphore is
                        // released here too.
                        return;
                    }
                } finally {
                    releaseSignal.release();
                }
                return;
        }
    }
}
