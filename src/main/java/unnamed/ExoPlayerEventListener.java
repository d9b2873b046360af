/*
 * Translates ExoPlayer listener callbacks into MediaElementEvents and ExoPlayerEvents on a
 * JSExoplayerWrapper, through PlayerEventDispatcher.emitDefault or the wrapper's dispatchEvent.
 * The buffering and pendingSeek flags carry state between callbacks: a seek that starts while
 * buffering reports SEEKED only once buffering ends, and no pause is reported while buffering. The
 * wrapper's stopped flag is set on the ended state and cleared when playback starts; while it is
 * set, seek and state callbacks do nothing and errors escalate at once. Other playback errors are
 * sorted into a RecoveryClass and handed to the wrapper's RecoveryController, which the ready and
 * playing states reset. Track changes become subtitle, audio and video-level payload strings.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.common.PlaybackException;

import de.briritra.ardplayer.lib.impl.exoplayer.ExoPlayerEvents;
import de.briritra.ardplayer.lib.impl.exoplayer.GiveUpReason;
import de.briritra.ardplayer.lib.impl.exoplayer.JSExoplayerWrapper;
import de.briritra.ardplayer.lib.impl.exoplayer.RecoveryClass;
import de.briritra.ardplayer.lib.jsinterface.MediaElementEvents;
import de.briritra.ardplayer.lib.model.SubtitleKind;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import androidx.media3.common.MediaItem;
import androidx.media3.common.TrackGroup;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.collections.CollectionsKt;
import androidx.media3.common.MediaMetadata;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.Tracks;

/** Maps player listener callbacks to [MediaElementEvents]. */
public final class ExoPlayerEventListener implements Player.Listener {

    /**
     * Target of every event; the callbacks also read and write its stopped, recoveryController,
     * mediaItem and mediaLoaded fields.
     */
    public final JSExoplayerWrapper wrapper;
    public final ExoPlayer player;
    /**
     * True while the player is in state 2 (buffering); it gates BUFFEREND, the deferred SEEKED and
     * the PAUSE event.
     */
    public boolean buffering;
    /**
     * Set when a seek discontinuity arrives during buffering, so that SEEKED waits until
     * onPlaybackStateChanged sees the player leave state 2.
     */
    public boolean pendingSeek;
    /**
     * Scratch window reused by onTimelineChanged, so a new one is not allocated on each timeline
     * update.
     */
    public final Timeline.Window window = new Timeline.Window();

    public ExoPlayerEventListener(ExoPlayer player, JSExoplayerWrapper wrapper) {
        this.player = player;
        this.wrapper = wrapper;
        // Seeds buffering from the current state, so a listener attached during buffering still
        // emits BUFFEREND when buffering ends.
        this.buffering = player.getPlaybackState() == 2;
    }

    @Override
    public final void onIsLoadingChanged(boolean isLoading) {
        // Emitted on every loading change, whether loading starts or stops.
        PlayerEventDispatcher.emitDefault(this.wrapper, MediaElementEvents.PROGRESS, null, 6);
    }

    @Override
    public final void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        if (this.wrapper.stopped) {
            return;
        }
        // Reasons 1 and 2 are Player.DISCONTINUITY_REASON_SEEK and SEEK_ADJUSTMENT; auto
        // transitions, skips and removals emit nothing.
        if (reason == 1 || reason == 2) {
            JSExoplayerWrapper jsExoplayerWrapper = this.wrapper;
            PlayerEventDispatcher.emitDefault(jsExoplayerWrapper, MediaElementEvents.SEEKING, null, 6);
            // If the player is still buffering after the seek, SEEKED is deferred; otherwise
            // SEEKING and SEEKED are emitted back to back.
            if (this.player.getPlaybackState() == 2) {
                this.pendingSeek = true;
            } else {
                this.pendingSeek = false;
                PlayerEventDispatcher.emitDefault(jsExoplayerWrapper, MediaElementEvents.SEEKED, null, 6);
            }
        }
    }

    @Override
    public final void onPlaybackStateChanged(int playbackState) {
        if (this.wrapper.stopped) {
            return;
        }
        // Leaving buffering is handled before the new state, so BUFFEREND and any deferred SEEKED
        // come first; e.g. going from 2 to 3 yields BUFFEREND, then SEEKED if one is pending, then
        // DURATIONCHANGE and CANPLAY.
        if (this.buffering && playbackState != 2) {
            this.buffering = false;
            PlayerEventDispatcher.emitDefault(this.wrapper, MediaElementEvents.BUFFEREND, null, 6);
            if (this.pendingSeek) {
                PlayerEventDispatcher.emitDefault(this.wrapper, MediaElementEvents.SEEKED, null, 6);
                this.pendingSeek = false;
            }
        }
        // States follow Player: 1 is idle, 2 buffering, 3 ready and 4 ended; the idle state is
        // only logged.
        if (playbackState == 1) {
            Log.v("[ARDP][JSExoWrapper]", "state idle");
            return;
        }
        if (playbackState == 2) {
            this.buffering = true;
            PlayerEventDispatcher.emitDefault(this.wrapper, MediaElementEvents.BUFFERSTART, null, 6);
            return;
        }
        if (playbackState != 3) {
            if (playbackState != 4) {
                return;
            }
            // Ended marks the wrapper stopped, which silences later seek and state callbacks and
            // makes a later error escalate directly; playWhenReady is cleared before ENDED is
            // sent.
            this.wrapper.stopped = true;
            this.player.setPlayWhenReady(false);
            PlayerEventDispatcher.emitDefault(this.wrapper, MediaElementEvents.ENDED, null, 6);
            return;
        }

        // Reaching ready counts as recovered: the controller and its network monitor are reset and
        // the pending network callback is dropped, the same reset onIsPlayingChanged does when
        // playback starts.
        RecoveryController recoveryController = this.wrapper.recoveryController;
        NetworkMonitor networkState2 = recoveryController.netState;
        recoveryController.reset();
        recoveryController.waitingForNetwork = false;
        recoveryController.fellBack = false;
        networkState2.callback = null;
        networkState2.retryFailed = false;
        MediaItem mi = this.wrapper.mediaItem;
        // The stored media item is rebuilt through withStartTime with null; a null item stays
        // null.
        this.wrapper.mediaItem = mi != null ? JSExoplayerWrapper.withStartTime(mi, null) : null;
        // DURATIONCHANGE and CANPLAY are sent every time the player becomes ready, including after
        // each buffering phase.
        PlayerEventDispatcher.emitDefault(this.wrapper, MediaElementEvents.DURATIONCHANGE, null, 6);
        PlayerEventDispatcher.emitDefault(this.wrapper, MediaElementEvents.CANPLAY, null, 6);
    }

    @Override
    public final void onTracksChanged(Tracks tracks) {
        Iterable trackGroups;

        tracks.getClass();
        trackGroups = tracks.getGroups();
        // An active subtitle (non-blank subtitleLanguage) is cleared before the new track list is
        // reported.
        if (!StringsKt.isBlank(this.wrapper.subtitleLanguage)) {
            this.wrapper.clearSubtitle();
        }
        Log.d("[ARDP][JSExoWrapper]", "updated tracklist");

        trackGroups.getClass();
        ArrayList textGroups = new ArrayList();
        // Text pass: keeps supported text groups, pairs each with its TrackGroup, then turns each
        // format into a SubtitleTrack.
        for (Object element : trackGroups) {
            Tracks.Group trackGroupState = (Tracks.Group) element;
            if (trackGroupState.getMediaTrackGroup().type == C.TRACK_TYPE_TEXT && trackGroupState.isSupported()) {
                textGroups.add(element);
            }
        }
        ArrayList textGroupPairs = new ArrayList(CollectionsKt.collectionSizeOrDefault(textGroups, 10));
        for (Object group : textGroups) {
            textGroupPairs.add(new Pair((Tracks.Group) group, ((Tracks.Group) group).getMediaTrackGroup()));
        }
        ArrayList subtitleTracks = new ArrayList();
        for (Object groupPair : textGroupPairs) {
            Pair pair = (Pair) groupPair;
            Tracks.Group textGroup = (Tracks.Group) pair.component1();
            Object component2 = pair.component2();
            component2.getClass();
            TrackGroup trackGroupInfo = (TrackGroup) component2;
            IntRange range = RangesKt.until(0, trackGroupInfo.length);
            ArrayList groupTracks = new ArrayList();
            IntIterator it = range.iterator();
            while (it.hasNext()) {
                int trackIdx = it.nextInt();

                Format formatObj = trackGroupInfo.getFormat(trackIdx);

                SubtitleTrack t = null;
                String language = formatObj.language;
                // Formats without a language produce no subtitle entry.
                if (language != null) {
                    String label = formatObj.label;
                    // Forced takes precedence: selection flag 2 gives FORCED; otherwise role bit
                    // 1024, the same bit the audio pass reads as describesSound, gives
                    // CLOSED_CAPTIONS; otherwise NORMAL.
                    boolean forced = (formatObj.selectionFlags & 2) > 0;
                    int roleFlags = formatObj.roleFlags;
                    boolean captions = (roleFlags & 1024) > 0;
                    if (label == null) {
                        label = "";
                    }
                    SubtitleKind kind = SubtitleKind.NORMAL;
                    if (forced) {
                        kind = SubtitleKind.FORCED;
                    } else if (captions) {
                        kind = SubtitleKind.CLOSED_CAPTIONS;
                    }
                    // A track counts as selected only if its group is selected and that index is
                    // selected within it.
                    t = new SubtitleTrack(
                            language,
                            kind,
                            ((textGroup.isSelected() && textGroup.isTrackSelected(trackIdx))),
                            label,
                            Boolean.valueOf(forced));
                }
                if (t != null) {
                    groupTracks.add(t);
                }
            }
            subtitleTracks.addAll(groupTracks);
        }
        // Duplicates collapse under SubtitleTrack equality; the serialized set is wrapped as
        // {subtitles: [...]} with an unquoted key and sent only when it is non-empty.
        Set subtitleSet = CollectionsKt.toSet(subtitleTracks);
        if (subtitleSet.isEmpty()) {
            Log.d("[ARDP][JSExoWrapper][SUB]", "none found");
        } else {
            String subtitlesJson = "{subtitles: " + LazyHolderProvider.value.encodeToString(
                                    BuiltinSerializersKt.SetSerializer(SubtitleTrack.Companion.serializer()), (Set<SubtitleTrack>) subtitleSet) + "}";
            Log.v("[ARDP][JSExoWrapper][SUB]", subtitlesJson);
            PlayerEventDispatcher.emitDefault(this.wrapper, ExoPlayerEvents.SUBTITLE, subtitlesJson, 4);
        }

        // Audio pass: each format of a supported audio group becomes one colon-separated string.
        ArrayList audioTracks = new ArrayList();
        for (Object element : trackGroups) {
            Tracks.Group t = (Tracks.Group) element;
            if (t.getMediaTrackGroup().type == C.TRACK_TYPE_AUDIO && t.isSupported()) {
                audioTracks.add(element);
            }
        }
        ArrayList audioGroupPairs = new ArrayList(CollectionsKt.collectionSizeOrDefault(audioTracks, 10));
        Iterator<Object> audioIterator = audioTracks.iterator();
        while (audioIterator.hasNext()) {
            Tracks.Group t = (Tracks.Group) audioIterator.next();
            Pair pair = new Pair(t, t.getMediaTrackGroup());
            audioGroupPairs.add(pair);
        }
        ArrayList trackList = new ArrayList();
        for (Object groupPair : audioGroupPairs) {
            Pair pair = (Pair) groupPair;
            Tracks.Group t = (Tracks.Group) pair.component1();
            Object component2 = pair.component2();
            component2.getClass();
            TrackGroup trackGroupInfo = (TrackGroup) component2;

            IntRange range = RangesKt.until(0, trackGroupInfo.length);
            ArrayList entries = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
            IntIterator it = range.iterator();
            while (it.hasNext()) {
                int trackIdx = it.nextInt();
                boolean selected = t.isSelected() && t.isTrackSelected(trackIdx);
                Format format = trackGroupInfo.getFormat(trackIdx);
                // Colons in the group id and label become underscores so they cannot shift the
                // fields; e.g. id "1:2", no language, label "Main", selected, default flag, no
                // role bits and 2 channels give "1_2:und:Main:true:true:false:false:2".
                String id = trackGroupInfo.id.replace(':', '_');

                String language = format.language;
                if (language == null) {
                    language = "und";
                }
                String label = format.label;
                String safeLabel;
                if (label != null) {
                    safeLabel = label.replace(':', '_');
                } else {
                    safeLabel = "";
                }
                // Bits are SELECTION_FLAG_DEFAULT (1), ROLE_FLAG_DESCRIBES_VIDEO (0x200) and
                // ROLE_FLAG_DESCRIBES_MUSIC_AND_SOUND (0x400).
                boolean isDefault = (format.selectionFlags & 1) > 0;
                int roleFlags = format.roleFlags;
                boolean describesVideo = (roleFlags & 0x200) > 0;
                boolean describesSound = (roleFlags & 0x400) > 0;
                int formatValue = format.channelCount;
                // The whole entry is escaped, so a quote in a label cannot end the single-quoted
                // string it is placed in.
                entries.add(escapeJsString(new StringBuilder().append(id).append(":").append(language).append(":").append(safeLabel).append(":").append(selected)
                        .append(":").append(isDefault).append(":").append(describesVideo)
                        .append(":").append(describesSound).append(":").append(formatValue).toString()));
            }
            trackList.addAll(entries);
        }
        Set audioSet = CollectionsKt.toSet(trackList);
        if (!audioSet.isEmpty()) {
            // The payload looks like {tracks: ['a', 'b']}; nothing is emitted when there are no
            // audio tracks.
            PlayerEventDispatcher.emitDefault(this.wrapper, ExoPlayerEvents.AUDIO,
                    "{tracks: " + "['" + String.join("', '", (Iterable<String>) audioSet) + "']" + "}", 4);
        } else {
            Log.d("[ARDP][JSExoWrapper][AUD]", "none found");
        }

        Iterable<Tracks.Group> videoTracks = trackGroups;
        Iterator<Tracks.Group> videoIterator = videoTracks.iterator();
        Tracks.Group videoGroup = null;
        while (true) {
            if (!videoIterator.hasNext()) {
                break;
            }
            Tracks.Group candidate = videoIterator.next();
            // Only the first video group that is both supported and selected is used, and its
            // formats become the levels.
            if (candidate.getMediaTrackGroup().type == C.TRACK_TYPE_VIDEO && candidate.isSupported() && candidate.isSelected()) {
                videoGroup = candidate;
                break;
            }
        }

        Tracks.Group matchedTrackGroupState = videoGroup;
        Iterable<String> levels;
        if (matchedTrackGroupState != null) {
            TrackGroup formatInfo = matchedTrackGroupState.getMediaTrackGroup();

            IntRange range = RangesKt.until(0, formatInfo.length);
            ArrayList<Format> rawFormats = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
            IntIterator it = range.iterator();
            while (it.hasNext()) {
                int index = it.nextInt();
                rawFormats.add(formatInfo.getFormat(index));
            }

            Iterator backingItr = rawFormats.iterator();

            // Keeps only the first format of each resolution
            HashSet size = new HashSet();
            ArrayList<Format> collectedTracks = new ArrayList<>();

            Format current;

            while (backingItr.hasNext()) {
                current = (Format) backingItr.next();
                Format fmt = current;


                StringBuilder keyBuilder = new StringBuilder();
                keyBuilder.append(fmt.width);
                keyBuilder.append('x');
                keyBuilder.append(fmt.height);
                String key = keyBuilder.toString();

                // HashSet.add returns false for a repeated "WxH" key, so two 1280x720 formats at
                // different bitrates give a single level, the first in group order.
                if (size.add(key)) {
                    collectedTracks.add(current);
                }

            }

            ArrayList levelList = new ArrayList(CollectionsKt.collectionSizeOrDefault(collectedTracks, 10));

            for (Object formatObj : collectedTracks) {
                Format fmt = (Format) formatObj;
                // Id and label are escaped because they go inside double quotes; a null becomes an
                // empty string.
                String id = fmt.id;

                String safeId;
                if (id != null) {
                    safeId = escapeJsString(id);
                } else {
                    safeId = "";
                }

                String labelOrEmpty = fmt.label;
                if (labelOrEmpty == null) {
                    labelOrEmpty = "";
                } else {
                    labelOrEmpty = escapeJsString(labelOrEmpty);
                }

                // One level reads like {id: "v1", label: "", width: 1280, height: 720}.
                StringBuilder sb = new StringBuilder();
                sb.append("{");

                sb.append("id: \"");
                sb.append(safeId);
                sb.append("\", ");

                sb.append("label: \"");
                sb.append(labelOrEmpty);
                sb.append("\", ");

                sb.append("width: ");
                sb.append(fmt.width);
                sb.append(", ");

                sb.append("height: ");
                sb.append(fmt.height);
                sb.append("}");
                levelList.add(sb.toString());
            }
            levels = levelList;
        } else {
            levels = CollectionsKt.emptyList();
        }

        // Unlike the subtitle and audio payloads, VIDEO_LEVELS is always emitted, as {levels: []}
        // when no selected video group exists.
        PlayerEventDispatcher.emitDefault(this.wrapper, ExoPlayerEvents.VIDEO_LEVELS,
                "{levels: " + "[" + String.join(", ", levels) + "]" + "}", 4);
        Log.v("[ARDP][JSExoWrapper][VIDEO]", levels.toString());
    }

    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
        JSExoplayerWrapper jSExoplayerWrapper = this.wrapper;
        // When a player view exists, the screen is kept awake exactly while playing.
        View window = jSExoplayerWrapper.getPlayerView();
        if (window != null) {
            window.setKeepScreenOn(isPlaying);
        }
        if (isPlaying) {
            // Starting to play clears stopped, so seek and state callbacks work again after a
            // replay from the ended state; recovery is reset just as it is on ready.
            jSExoplayerWrapper.stopped = false;
            RecoveryController recoveryController = jSExoplayerWrapper.recoveryController;
            recoveryController.reset();
            recoveryController.waitingForNetwork = false;
            recoveryController.fellBack = false;
            NetworkMonitor networkState = recoveryController.netState;
            networkState.callback = null;
            networkState.retryFailed = false;
            MediaItem mi = jSExoplayerWrapper.mediaItem;
            jSExoplayerWrapper.mediaItem = mi != null ? JSExoplayerWrapper.withStartTime(mi, null) : null;
            PlayerEventDispatcher.emitDefault(jSExoplayerWrapper, MediaElementEvents.PLAY, null, 6);
            return;
        }
        // isPlaying also turns false during buffering and after the ended state; those cases are
        // not reported as PAUSE.
        if (!this.buffering && !jSExoplayerWrapper.stopped) {
            jSExoplayerWrapper.dispatchEvent(MediaElementEvents.PAUSE, null, false);
        }
    }

    @Override
    public final void onPlayerError(PlaybackException error) {
        error.getClass();
        Log.e("[ARDP][JSExoWrapper]", "playback error " + error.getErrorCodeName(), error);
        JSExoplayerWrapper wrapper = this.wrapper;
        // The error is stored on the wrapper before it is classified.
        wrapper.playbackError = error;

        RecoveryClass recoveryClass;
        // With PlayerDefaults.enableBuffering off, every error is treated as PERMANENT.
        if (PlayerDefaults.enableBuffering) {
            int errorCode = error.errorCode;
            Integer httpStatus = PlaybackErrors.findHttpResponseCode(error);
            // Codes follow PlaybackException: 1002 is behind the live window, 3002 a malformed
            // manifest, 4006 reclaimed decoder resources, 2000 to 2003 I/O and connection
            // failures, and 2004 a bad HTTP status.
            switch (errorCode) {
                case 1002:
                    recoveryClass = RecoveryClass.LIVE_WINDOW;
                    break;
                case 3002:
                    recoveryClass = RecoveryClass.MANIFEST_MALFORMED;
                    break;
                case 4006:
                    recoveryClass = RecoveryClass.RESOURCE_RECLAIMED;
                    break;
                case 2000:
                case 2001:
                case 2002:
                case 2003:
                    recoveryClass = RecoveryClass.TRANSIENT;
                    break;
                case 2004:
                    // Server errors and listed status codes are worth retrying
                    if (httpStatus != null && (httpStatus.intValue() >= 500
                            || RecoveryRules.transientStatusCodes.contains(httpStatus))) {
                        // e.g. status 503, or any status in RecoveryRules.transientStatusCodes, is
                        // transient; an unlisted 404 or a missing status is permanent.
                        recoveryClass = RecoveryClass.TRANSIENT;
                        break;
                    }
                    recoveryClass = RecoveryClass.PERMANENT;
                    break;
                default:
                    recoveryClass = RecoveryClass.PERMANENT;
                    break;
            }
        } else {
            recoveryClass = RecoveryClass.PERMANENT;
        }
        // A stopped wrapper skips recovery and escalates at once, with PERMANENT as the give-up
        // reason.
        if (wrapper.stopped) {
            wrapper.escalateError(recoveryClass, GiveUpReason.PERMANENT);
            return;
        }

        RecoveryController recoveryController = wrapper.recoveryController;
        NetworkMonitor networkState = recoveryController.netState;
        // Earlier recovery state is reset before a new attempt is planned.
        recoveryController.reset();
        if (!recoveryClass.isRecoverable()) {
            recoveryController.giveUp(recoveryClass, GiveUpReason.PERMANENT);
            return;
        }
        // Without network, a timeout step is posted on the main handler and a network step is
        // registered; pendingCancel lets the controller remove the posted timeout.
        if (!NetworkMonitor.isNetworkAvailable()) {
            // The timeout comes from a supplier and is read anew for each error.
            long timeout = ((Number) recoveryController.networkWaitTimeout.invoke()).longValue();
            Log.i("[ARDP][ExoRecovery]", "no usable network, waiting up to " + timeout + "ms to resume " + recoveryClass);
            recoveryController.waitingForNetwork = true;
            RecoveryStep onTimeout = new RecoveryStep(recoveryController, recoveryClass, (byte) 0);
            PlayerEventDispatcher dispatcher = wrapper;
            Runnable timeoutTask = onTimeout::invoke;
            dispatcher.mainHandler.postDelayed(timeoutTask, timeout);
            recoveryController.pendingCancel = () -> {
                dispatcher.mainHandler.removeCallbacks(timeoutTask);
                return Unit.INSTANCE;
            };
            RecoveryStep onNetwork = new RecoveryStep(recoveryController, recoveryClass, (byte) 1);
            // The network is checked again after the timeout is scheduled, so a connection that
            // came back in between runs the network step at once instead of waiting for a
            // callback.
            if (NetworkMonitor.isNetworkAvailable()) {
                networkState.callback = null;
                onNetwork.invoke();
                return;
            }
            networkState.callback = onNetwork;
            return;
        }
        // If an earlier retry failed, the fallback flag is set and playback is resumed once more.
        if (networkState.retryFailed) {
            networkState.retryFailed = false;
            recoveryController.fellBack = true;
            recoveryController.resume(recoveryClass);
            return;
        }
        // e.g. lastResumeAt 10000 and now 35000 differ by 25000, which is under 30000, so it gives
        // up; a negative lastResumeAt means no resume yet, so it records now and resumes.
        if (recoveryClass.getRecoversWithoutNetworkChange()) {
            long now = ((Number) recoveryController.clock.invoke()).longValue();
            long lastResumeAt = recoveryController.lastResumeAt;
            // A second failure within 30 seconds of the last resume gives up
            if (lastResumeAt >= 0L && now - lastResumeAt < 30000L) {
                recoveryController.giveUp(recoveryClass, GiveUpReason.RESUME_FAILED);
                return;
            }
            recoveryController.lastResumeAt = now;
            recoveryController.resume(recoveryClass);
            return;
        }
        // The remaining classes need a network change, and the network is up: the reason is
        // RESUME_FAILED after a fallback and NETWORK_INTACT otherwise.
        if (recoveryController.fellBack) {
            recoveryController.giveUp(recoveryClass, GiveUpReason.RESUME_FAILED);
            return;
        }
        recoveryController.giveUp(recoveryClass, GiveUpReason.NETWORK_INTACT);
    }

    @Override
    public final void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
        mediaMetadata.getClass();
        JSExoplayerWrapper wrapper = this.wrapper;
        // mediaLoaded makes LOADEDMETADATA and LOADEDDATA fire only on the first metadata change
        // while it is false.
        if (!wrapper.mediaLoaded) {
            wrapper.mediaLoaded = true;
            PlayerEventDispatcher.emitDefault(wrapper, MediaElementEvents.LOADEDMETADATA, null, 6);
            PlayerEventDispatcher.emitDefault(wrapper, MediaElementEvents.LOADEDDATA, null, 6);
        }
    }

    @Override
    public final void onTimelineChanged(Timeline timeline, int reason) {
        JSExoplayerWrapper wrapper = this.wrapper;
        ExoPlayer player = this.player;
        Timeline.Window window = this.window;
        timeline.getClass();
        try {
            int windowIndex = player.getCurrentMediaItemIndex();
            // Only a live window with a non-zero position and a known live offset produces a DVR
            // event; anything thrown here is swallowed.
            if (windowIndex >= 0 && timeline.getWindowCount() > 0) {
                timeline.getWindow(windowIndex, window);
                if (window.isLive() && player.getCurrentPosition() != 0) {
                    long liveOffset = player.getCurrentLiveOffset();
                    if (liveOffset != C.TIME_UNSET) {
                        // The real time is windowStartTimeMs minus liveOffset; e.g. a window start
                        // of 1000000 and an offset of 20000 give 980000, sent beside the wrapper
                        // position and the wall-clock send time.
                        long twg = (long) window.windowStartTimeMs - liveOffset;
                        long duration = window.getDurationMs();

                        // An unset window duration is stored as null.
                        wrapper.mediaTiming = new MediaTiming(liveOffset, twg, (long) player.getCurrentPosition(), duration == C.TIME_UNSET ? null : duration);

                        PlayerEventDispatcher.emitDefault(wrapper, ExoPlayerEvents.DVR, "{rel: " + wrapper.getCurrentPosition() + ", real: " + ((long) window.windowStartTimeMs - liveOffset) + ", at: " + System.currentTimeMillis() + "}", 4);
                    }
                }
            }
        } catch (Throwable th) {

        }
    }

    @Override
    public final void onRenderedFirstFrame() {
        // Emitted each time the player reports a rendered first frame.
        PlayerEventDispatcher.emitDefault(wrapper, ExoPlayerEvents.FIRST_FRAME, null, 6);
    }

    private static String escapeJsString(String value) {
        StringBuilder out = new StringBuilder(value.length() + 16);
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '\\': out.append("\\\\"); break;
                case '"': out.append("\\\""); break;
                case '\'': out.append("\\'"); break;
                case '\n': out.append("\\n"); break;
                case '\r': out.append("\\r"); break;
                case '\t': out.append("\\t"); break;
                case '<': out.append("\\u003C"); break;
                case '>': out.append("\\u003E"); break;
                case '\u2028': out.append("\\u2028"); break;
                case '\u2029': out.append("\\u2029"); break;
                default:
                    if (c < 0x20) {
                        out.append(String.format("\\u%04X", (int) c));
                    } else {
                        out.append(c);
                    }
            }
        }
        return out.toString();
    }
}
