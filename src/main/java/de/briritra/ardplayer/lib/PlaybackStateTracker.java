/*
 * Keeps the player's observable state in MutableStateFlow values and turns it into the media
 * session's playback state. updateState reads the flags and picks one State: error first; then
 * buffering, stopped, playing or paused for a prepared player; the skip state or BUFFERING while
 * an unprepared player seeks; NONE otherwise. It then pushes the duration, recomputes the queue
 * index of the current media, and publishes a new PlaybackStateCompat only when something it
 * compares has changed. setCurrentItemIndex stores the skip direction in lastState, which
 * updateState reports while the player seeks before it is prepared. The controller's playbackState
 * record is shared: updateState both reads it and rewrites it.
 */
package de.briritra.ardplayer.lib;

import android.os.SystemClock;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Log;

import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import unnamed.MediaCollection;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Playlist;
import unnamed.PlayerBackend;
import unnamed.PlaybackStateHolder;
import unnamed.PlaylistItem;

public final class PlaybackStateTracker {
    /**
     * Owner whose media session controller receives the published state and whose current media
     * element supplies the playback speed.
     */
    public final AbstractArdPlayer player;

    public final MutableStateFlow isPrepared;

    public final MutableStateFlow hasError;

    public final MutableStateFlow isPlaying;

    public final MutableStateFlow isStopped;

    public final MutableStateFlow isBuffering;

    public final MutableStateFlow isCompleted;

    public final MutableStateFlow isSkipping;

    public final MutableStateFlow isMuted;

    public final MutableStateFlow isLive;

    /**
     * Position and duration are Doubles in seconds; updateState converts both to whole
     * milliseconds by truncation.
     */
    public final MutableStateFlow positionSeconds;

    public final MutableStateFlow durationSeconds;

    /**
     * Starts as null until media is known; playlistFlow and themeFlow below likewise start empty.
     */
    public final MutableStateFlow currentMediaId;

    public final MutableStateFlow currentMediaUrl;

    public final MutableStateFlow isSeeking;

    public final MutableStateFlow isBusy;

    public final MutableStateFlow playlistFlow;

    public final MutableStateFlow lightModeFlow;

    public final MutableStateFlow themeFlow;

    public boolean isReady;

    /**
     * Index of the current queue item; a null on either side of a change clears lastState.
     */
    public Integer currentItemIndex;

    /**
     * Skip state derived by setCurrentItemIndex; updateState reads it only when the player is not
     * prepared and is seeking.
     */
    public ArdPlayerMediaSessionImpl.State lastState;

    public PlaybackStateTracker(AbstractArdPlayer player) {
        this.player = player;

        Boolean initialBoolean = Boolean.FALSE;
        this.isPrepared = StateFlowKt.MutableStateFlow(initialBoolean);
        this.hasError = StateFlowKt.MutableStateFlow(initialBoolean);
        this.isPlaying = StateFlowKt.MutableStateFlow(initialBoolean);
        this.isStopped = StateFlowKt.MutableStateFlow(initialBoolean);
        this.isBuffering = StateFlowKt.MutableStateFlow(initialBoolean);
        this.isCompleted = StateFlowKt.MutableStateFlow(initialBoolean);
        this.isSkipping = StateFlowKt.MutableStateFlow(initialBoolean);
        this.isMuted = StateFlowKt.MutableStateFlow(initialBoolean);
        this.isLive = StateFlowKt.MutableStateFlow(initialBoolean);
        this.positionSeconds = StateFlowKt.MutableStateFlow(0.0);
        this.durationSeconds = StateFlowKt.MutableStateFlow(0.0);
        this.currentMediaId = StateFlowKt.MutableStateFlow(null);
        this.currentMediaUrl = StateFlowKt.MutableStateFlow(null);
        this.isSeeking = StateFlowKt.MutableStateFlow(initialBoolean);
        this.isBusy = StateFlowKt.MutableStateFlow(initialBoolean);

        this.playlistFlow = StateFlowKt.MutableStateFlow(null);

        this.lightModeFlow = StateFlowKt.MutableStateFlow(initialBoolean);

        this.themeFlow = StateFlowKt.MutableStateFlow(null);
    }

    /**
     * Classifies the move from the stored index to newIndex, then stores newIndex. For example,
     * from 3: 4 gives SKIPPING_TO_NEXT, 2 gives SKIPPING_TO_PREVIOUS, and 7 or 3 itself gives
     * SKIPPING_TO_QUEUE_ITEM, since neither is one step away.
     */
    public final void setCurrentItemIndex(Integer newIndex) {
        ArdPlayerMediaSessionImpl.State state = null;
        // The skip direction follows from the distance between the old and the new index.
        if (this.currentItemIndex != null && newIndex != null) {
            if ((newIndex.intValue() - 1) == this.currentItemIndex) {
                state = ArdPlayerMediaSessionImpl.State.SKIPPING_TO_NEXT;
            } else if ((newIndex.intValue() + 1) != this.currentItemIndex) {
                state = ArdPlayerMediaSessionImpl.State.SKIPPING_TO_QUEUE_ITEM;
            } else {
                state = ArdPlayerMediaSessionImpl.State.SKIPPING_TO_PREVIOUS;
            }
        }
        this.lastState = state;
        this.currentItemIndex = newIndex;
    }

    /**
     * forceUpdate publishes the state and refreshes the notification even when nothing compared
     * below has changed.
     */
    public final void updateState(boolean forceUpdate) {
        ArdPlayerMediaSessionImpl.State state;
        boolean hasErr = ((Boolean)this.hasError.getValue()).booleanValue();
        boolean isPreparedVal = ((Boolean)this.isPrepared.getValue()).booleanValue();

        // An error outranks every other flag, including a prepared, playing player.
        if (hasErr) {
            state = ArdPlayerMediaSessionImpl.State.ERROR;
        } else if (isPreparedVal) {
            boolean isBufferingVal = ((Boolean)this.isBuffering.getValue()).booleanValue();
            if (isBufferingVal) {
                state = ArdPlayerMediaSessionImpl.State.BUFFERING;
            } else {
                boolean isStoppedVal = ((Boolean)this.isStopped.getValue()).booleanValue();
                if (isStoppedVal) {
                    state = ArdPlayerMediaSessionImpl.State.STOPPED;
                } else {
                    boolean isPlayingVal = ((Boolean)this.isPlaying.getValue()).booleanValue();
                    state = isPlayingVal ? ArdPlayerMediaSessionImpl.State.PLAYING : ArdPlayerMediaSessionImpl.State.PAUSED;
                }
            }
        } else {
            // Before preparation only seeking yields a visible state; for example, a skip from 3
            // to 4 followed by a seek reports SKIPPING_TO_NEXT until isPrepared turns true.
            boolean seekingVal = ((Boolean)this.isSeeking.getValue()).booleanValue();
            if (seekingVal) {
                state = this.lastState != null ? this.lastState : ArdPlayerMediaSessionImpl.State.BUFFERING;
            } else {
                state = ArdPlayerMediaSessionImpl.State.NONE;
            }
        }

        AbstractArdPlayer player = this.player;
        ArdPlayerMediaSessionController ms = player.getMediaSession();
        // The cast truncates, so 12.3456 s becomes 12345 ms. The notification is rebuilt only when
        // this whole-millisecond value differs from the stored one.
        long durationMs = (long)(((Number)this.durationSeconds.getValue()).doubleValue() * 1000.0);
        if (durationMs != ms.duration) {
            ms.duration = durationMs;
            ms.updateNotification();
        }

        ArdPlayerMediaSessionController ms2 = this.player.getMediaSession();
        boolean hasError = ((Boolean)this.hasError.getValue()).booleanValue();
        boolean isPrepared = ((Boolean)this.isPrepared.getValue()).booleanValue();
        // The value -1 stands for "no position" while errored or not yet prepared. For example,
        // 3.2 s played gives 3200.
        long positionMs = (!hasError && isPrepared) ?
            (long)(((Number)this.positionSeconds.getValue()).doubleValue() * 1000.0)
            : -1L;

        PlayerBackend holder = this.player.getCurrentMediaElement();
        // Without a current media element the speed defaults to the normal rate 1.0.
        float playbackSpeed = holder != null ? holder.getPlaybackSpeed() : 1.0f;

        PlaybackStateHolder playbackState = ms2.playbackState;
        boolean isInitialisation = false;
        // A changed state forces both publishing and a notification refresh further down.
        if (playbackState.state != state) {
            isInitialisation = true;
        }
        // Snapshot taken before updatePlaybackActions, so any change it makes to the actions is
        // caught by the comparison below.
        long oldActions = playbackState.actions;

        ms2.updatePlaybackActions(false);

        // The old index is kept because playbackState.queueIndex is overwritten before the change
        // test.
        long oldQueueIndex = playbackState.queueIndex;

        // Queue position of the current media: first in the playlist items, then in the follow-up list.
        AbstractArdPlayer targetPlayer = ms2.getPlayer();
        Long foundIndex = null;
        if (targetPlayer != null) {
            MediaCollection mc = targetPlayer.getMc();
            if (mc != null) {
                String mediaId = mc.getId();
                if (mediaId != null) {
                    AbstractArdPlayer playerRef = ms2.getPlayer();
                    Integer idx = null;
                    if (playerRef != null) {
                        Playlist pl = playerRef.getPlaylist();
                        if (pl != null) {
                            List itemsList = pl.items;
                            int itemIndex = -1;
                            // The first item whose mediaId equals the current id wins; later
                            // duplicates are never reached.
                            for (int i = 0; i < itemsList.size(); i++) {
                                PlaylistItem item = (PlaylistItem) itemsList.get(i);
                                if (Intrinsics.areEqual(item.mediaId, mediaId)) {
                                    itemIndex = i;
                                    break;
                                }
                            }
                            // Follow-up items are numbered after all playlist items: with 5 items
                            // and a match at position 2 of moreOf, the queue index is 7.
                            if (itemIndex == -1) {
                                List moreList = pl.moreOf;
                                int offset = -1;
                                for (int j = 0; j < moreList.size(); j++) {
                                    PlaylistItem moreItem = (PlaylistItem) moreList.get(j);
                                    if (Intrinsics.areEqual(moreItem.mediaId, mediaId)) {
                                        offset = j;
                                        break;
                                    }
                                }
                                if (offset != -1) {
                                    idx = Integer.valueOf(itemsList.size() + offset);
                                }
                            } else {
                                idx = Integer.valueOf(itemIndex);
                            }
                        }
                    }
                    if (idx != null) {
                        foundIndex = idx.longValue();
                    }
                }
            }
        }

        // -1 covers a missing player, collection, id, playlist or match.
        long newQueueIndex = -1L;
        if (foundIndex != null) {
            newQueueIndex = foundIndex.longValue();
        }
        playbackState.queueIndex = newQueueIndex;

        // A stored position of -1 or a missing position value makes every call publish again,
        // until real values arrive.
        if (forceUpdate
                || isInitialisation
                || playbackState.position == -1L
                || positionMs == -1L
                || oldActions != playbackState.actions
                || oldQueueIndex != newQueueIndex
                || playbackState.playbackSpeed != playbackSpeed) {
            // The record is updated only inside this branch, so the stored state stays the last
            // published one, which the next call compares against.
            playbackState.position = positionMs;
            playbackState.playbackSpeed = playbackSpeed;
            playbackState.state = state;

            Log.d("[ARDP][MediaSession]", "setState -> " + playbackState);

            MediaSessionCompat session = ms2.getMediaSession();
            if (session != null) {
                PlaybackStateCompat.Builder builder = ms2.playbackStateBuilder;
                int stateVal = state.getPlaybackState();
                // Only -1 is negative here, so the value passed on is either positionMs itself or
                // -1 for unknown.
                long posToUse = (positionMs < 0L) ? -1L : positionMs;
                // The elapsed-realtime stamp lets session clients extrapolate the position from it
                // at playbackSpeed.
                long rtTime = SystemClock.elapsedRealtime();
                builder.setState(stateVal, posToUse, playbackSpeed, rtTime);
                // The active queue item id is the queue index found above, or -1 when there is
                // none.
                builder.setActiveQueueItemId(playbackState.queueIndex);
                session.setPlaybackState(builder.build());
            }
        }

        // A change in position, actions, queue index or speed alone republishes the state but
        // leaves the notification as it is.
        boolean shouldUpdateNotification = forceUpdate
            || isInitialisation;

        if (shouldUpdateNotification) {
            ms2.updateNotification();
        }
    }
}
