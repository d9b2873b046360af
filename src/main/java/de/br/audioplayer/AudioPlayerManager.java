/*
 * A process-wide singleton that ties one MediaSessionCompat, one MediaQueue and whichever
 * AudioPlayer is current (a local player from ModelMapper or a CastPlayer) together. Session
 * callbacks, media-button intents and cast session events arrive here and become queue moves,
 * seeks and player calls. After such changes refreshSession pushes state back to the session by
 * rebuilding queue metadata, then item metadata, then playback state. The lists listeners and
 * callbacks are walked in insertion order to notify clients. playbackStateHolder is passed to the
 * CastPlayer so both players share one state object. rewind, fastForward, isAtLiveEdge and the key
 * handler read config directly, so config must be set before they run.
 */
package de.br.audioplayer;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.KeyEvent;

import androidx.mediarouter.media.MediaRouter;

import com.google.android.exoplayer2.ui.j_2;
import com.google.android.gms.cast.ApplicationMetadata;

import control.BitmapProvider;
import control.CastCallback;
import control.CastPlayer;
import control.PlayerCallback;
import control.PlayerListener;
import control.QueueCallback;
import control.VolumeObserver;

import d8.i_2;

import de.dradefen.audiothek.data.player.PlayerManager;
import de.br.audioplayer.cast.CastOptionsProvider;

import i1.k_2;

import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import live.SearchQuery;

import mapper.ModelMapper;

import media.MediaItem;
import media.MediaQueue;
import media.MetadataFactory;
import media.PlayerConfig;

import q5.z0_2;

import remote.RemoteEvent;
import remote.RemotePlayer;

import s7.g_2;
import s7.h_2;

public final class AudioPlayerManager<T extends MediaItem> extends MediaSessionCompat.Callback implements h_2<g_2>, AudioPlayer.Callback {

    /**
     * Set once by getInstance; it holds only the application context, never an activity context.
     */
    @SuppressLint("StaticFieldLeak")
    public static AudioPlayerManager instance;
    /**
     * Application context used for services, string resources, the MediaRouter and the
     * media-button component.
     */
    public final Context appContext;
    /**
     * current playback state
     */
    public final MediaPlayInfo playbackStateHolder;
    /**
     * Holds the items and the current index; advanceQueue and skipToPrevious move the index, and
     * release empties it.
     */
    public final MediaQueue<T> queue;
    /**
     * PlayerListener instances, cast on each notify; every notify method walks this list in
     * insertion order.
     */
    public final LinkedList listeners;
    /**
     * Additional callbacks
     */
    public final LinkedList callbacks;
    /**
     * player to control media playback
     */
    public AudioPlayer player;
    /**
     * Starts true, is set true again by seekToLive and release and is recomputed by seekToDate;
     * isSeekAllowed and isAtLiveEdge combine it with config.restartAtLive.
     */
    public boolean nearEnd = true;
    /**
     * Its field c is cast to PlayerManager in prepare to look up the saved resume position of the
     * current item.
     */
    public k_2 playerHolder;
    /**
     * Handed to the CastPlayer and ended through b(true) by release when finishing while a
     * RemotePlayer is in use.
     */
    public com.google.android.gms.cast.framework.a_2 castSession;
    public VolumeObserver volumeObserver;
    public PlayerConfig config;
    /**
     * When non-null it overrides the player's own speed in getSpeed.
     */
    public Float speed;
    public MediaSessionCompat mediaSession;
    public BitmapProvider<T> artworkProvider;
    public CastPlayer castPlayer;
    public CastCallback castCallback;
    /**
     * Counts headset-hook key-downs within one 400 ms window; resetTapCount sets it back to 0.
     */
    public int mediaButtonPressCount = 0;
    public Handler mediaButtonHandler;
    public boolean autoPlay = false;
    /**
     * Result of the last savePosition in saveSeekPosition; while true, play skips its own position
     * save after resuming.
     */
    public boolean seekPending = false;
    /**
     * Receives the playback events of the cast player.
     */
    public PlayerListener listener = new PlayerListener() {
        @Override
        public final void onStateChanged(MediaPlayInfo mediaPlayInfo) {
            // The session state is updated before listeners run, so listeners reading the session
            // see the new state.
            updatePlaybackState(mediaPlayInfo);
            notifyStateChanged();
            resetTapCount();
        }

        @Override
        public final void onPlayStateChanged(boolean longerChange, boolean update) {
            notifyPlayStateChanged(longerChange, update);
            // Any play-state change also stops live updates and drops playbackListener.
            resetPlayer();
        }

        @Override
        public final void onSeek(int newPosition, int previous) {
            // notify seek changed
            notifySeekChanged(newPosition, previous);
        }

        @Override
        public final void onSearch(String host) {
        }

        @Override
        public final void onPlayerChanged() {
        }

        @Override
        public final void onRemoteEvent(RemoteEvent event, String str) {
        }

        @Override
        public final void onUnknownMediaId(String mediaId, Bundle extras) {
        }

        @Override
        public final void onCustomAction() {
        }
    };
    /**
     * Created lazily in play for LIVE items and reused on later plays; resetPlayer clears it.
     */
    public SearchQuery playbackListener;
    /**
     * Bound to the looper of the thread that builds the manager; scheduleUpdate posts on it.
     */
    public final Handler uiHandler = new Handler();
    /**
     * Every callback only debounces through scheduleUpdate; switchToCast adds it to the cast
     * session and switchToLocal removes it.
     */
    public final r7.a_2.c_2 castSessionListener = new r7.a_2.c_2() {
        @Override
        public final void a(int id) {
            scheduleUpdate();
        }

        @Override
        public final void d() {
            scheduleUpdate();
        }

        @Override
        public final void c(ApplicationMetadata metadata) {
            scheduleUpdate();
        }
    };

    /**
     * retrieve the AudioPlayerManager singleton instance
     *
     * @return the singleton instance
     */
    public static synchronized <T extends MediaItem> AudioPlayerManager<T> getInstance(final Context context) {
        // The static method is synchronized on the class, so concurrent first callers get one
        // instance; the context of later calls is ignored.
        if (instance == null) {
            instance = new AudioPlayerManager<>(context);
        }
        return instance;
    }

    /**
     * Only stores the application context and empty collections; player, session, config and
     * artwork provider are created lazily on first use.
     */
    public AudioPlayerManager(final Context context) {
        appContext = context.getApplicationContext();
        queue = new MediaQueue<>();
        playbackStateHolder = new MediaPlayInfo();
        listeners = new LinkedList<>();
        callbacks = new LinkedList<>();
    }

    /**
     * Falls back to ArtworkProvider unless a provider was assigned before the first call.
     */
    public final BitmapProvider<T> getArtworkProvider() {
        if (artworkProvider == null) {
            artworkProvider = new ArtworkProvider();
        }
        return artworkProvider;
    }

    /**
     * With no current item the type is ON_DEMAND, so callers never receive null.
     */
    public final AudioType getAudioType() {
        final MediaItem iCast = queue.getCurrent();
        if (iCast != null) {
            return iCast.getAudioType();
        }
        return AudioType.ON_DEMAND;
    }

    /**
     * For LIVE_SEEKABLE the position is the player's wall-clock time measured from local midnight;
     * for all other types it is the player's position. Example: a current time of 14:30:05.250
     * gives 50,400,000 + 1,800,000 + 5,250 = 52,205,250 ms.
     */
    public final long getPositionMillis() {
        if (getAudioType() == AudioType.LIVE_SEEKABLE) {
            final Calendar calendarStart =
                    Calendar.getInstance();
            calendarStart.setTimeInMillis(getCurrentTime());
            calendarStart.set(Calendar.MILLISECOND, 0);
            calendarStart.set(Calendar.SECOND, 0);
            calendarStart.set(Calendar.MINUTE, 0);
            // Both hour fields are cleared so the 12-hour and 24-hour hour fields agree on
            // midnight.
            calendarStart.set(Calendar.HOUR, 0);
            calendarStart.set(Calendar.HOUR_OF_DAY, 0);
            // getCurrentTime is read a second time here, so the result can include time that
            // passed after the first read.
            long timeWithOutDate = getCurrentTime() - calendarStart.getTimeInMillis();
            return timeWithOutDate;
        } else {
            return getPlayer().getCurrentPosition();
        }
    }

    /**
     * Only LIVE reports 0; LIVE_SEEKABLE and on-demand items report the player's duration.
     */
    public final int getDuration2() {
        if (isLive()) {
            return 0;
        }
        return getPlayer().getDuration();
    }

    public final PlayerConfig getConfig() {
        if (this.config == null) {
            this.config = new PlayerConfig();
        }
        return this.config;
    }

    public final float getSpeed() {
        // Refreshes the player's speed before it is read as the fallback value.
        getPlayer().refreshSpeed();
        return (this.speed == null) ? getPlayer().getSpeed() : this.speed.floatValue();
    }

    /**
     * Builds the session once, with RemoteControlReceiver as media-button receiver and this
     * manager as callback; later calls return the same object until release nulls it.
     */
    public final MediaSessionCompat getMediaSession() {
        if (this.mediaSession == null) {
            // Create a MediaSessionCompat
            ComponentName mediaButtonReceiver = new ComponentName(appContext,
                    RemoteControlReceiver.class);
            this.mediaSession = new MediaSessionCompat(appContext, "AudioPlayerManager",
                    mediaButtonReceiver, null);
            this.mediaSession.setCallback(this, null);
            this.mediaSession.setActive(true);
            // The first playback state uses getPositionMillis and getPlayer, so building the
            // session also creates the local player if none exists.
            PlaybackStateCompat playbackState = new PlaybackStateCompat.Builder()
                    .setActions(getActions())
                    .setState(this.playbackStateHolder.getState(), getPositionMillis(), getPlayer()
                            .getSpeed(), SystemClock.elapsedRealtime())
                    .build();
            this.mediaSession.setPlaybackState(playbackState);
            // Publishes the current queue right away, so a session built after setQueue already
            // shows it.
            updateQueueMetadata();
        }
        return this.mediaSession;
    }

    /**
     * True only for AudioType.LIVE; LIVE_SEEKABLE counts as not live here.
     */
    public final boolean isLive() {
        final MediaItem iCast = queue.getCurrent();
        return iCast != null && iCast.getAudioType() == AudioType.LIVE;
    }

    public final boolean isAtLiveEdge() {
        if (!getAudioType().isLiveStream()) {
            return false;
        }
        // At the edge either because restartAtLive is set and nearEnd holds, or because the
        // position is within 20 s of the duration.
        return (config.restartAtLive && nearEnd) || isNearEnd(getPosition());
    }

    /**
     * check if given position is within 20 seconds of the end of the program
     *
     * @param position position in program to check
     * @return true if position is near end
     */
    public final boolean isNearEnd(int position) {
        // Returns false when the current item is not a live stream; with no current item it still
        // compares against getDuration2. Example: duration 3,600,000 and position 3,590,000 differ
        // by 10,000 ≤ 20,000, so true; for LIVE the duration is 0, so only positions within 20 s
        // of 0 match.
        final MediaItem iCast = queue.getCurrent();
        if (iCast != null) {
            getCurrentTime();
            iCast.getStartTime();
            if (!iCast.getAudioType().isLiveStream()) {
                return false;
            }
        }
        return Math.abs(getDuration2() - position) <= 20 * 1000;
    }

    /**
     * Stores autoPlay, makes sure the session exists and refreshes it, then prepares the player
     * with the saved resume position. The player always receives true for playing when ready,
     * whatever autoPlay is.
     */
    public final void prepare(boolean autoPlay) {
        this.autoPlay = autoPlay;
        final T iCast = queue.getCurrent();
        if (mediaSession == null) {
            mediaSession = getMediaSession();
        }
        // A remote player leaves the session inactive so the local session does not take media
        // controls while casting.
        setMediaSessionActive(!(player instanceof RemotePlayer));
        refreshSession();

        // Stays null when there is no current item or no playerHolder, so the player falls back to
        // its own start point.
        Integer time = null;
        if (iCast != null) {
            k_2 playerHolder = this.playerHolder;
            if (playerHolder != null) {
                String mediaId = iCast.getId();
                PlayerManager playerManager = (PlayerManager) playerHolder.c;
                time = playerManager.progressRepository.positions.getPosition(mediaId);
            }
        }
        getPlayer().prepare(iCast, true, time, getConfig());
        // Posted to the main looper, so the task runs after prepare returns, even when prepare was
        // called on that thread.
        new Handler(Looper.getMainLooper()).post(new t0.d_2(this, 2));
        // observe volume changes
        final VolumeObserver iVolumeObserver = this.volumeObserver;
        // Re-registers only an observer flagged as unregistered; it watches Settings.System
        // including descendants and feeds volume changes to the observer's listener.
        if (iVolumeObserver != null && iVolumeObserver.unregistered) {
            iVolumeObserver.unregister();
            if (iVolumeObserver.listener != null) {
                final Handler handler = new Handler();
                AudioManager audioManager =
                        (AudioManager) iVolumeObserver.context.getSystemService(Context.AUDIO_SERVICE);
                if (audioManager != null) {
                    iVolumeObserver.contentObserver = new VolumeObserver.VolumeContentObserver(handler,
                            audioManager,
                            iVolumeObserver.listener);
                    iVolumeObserver.context.getContentResolver().registerContentObserver(
                            Settings.System.CONTENT_URI,
                            true,
                            iVolumeObserver.contentObserver);
                }
                // Cleared whenever a listener exists, even when no AudioManager was found and
                // nothing was registered.
                iVolumeObserver.unregistered = false;
            }
        }
    }

    /**
     * Queue callbacks hear onSkipToNext even when there is no next item. With a next item
     * listeners get (false, autoPlay) before the move and the new item is prepared; at the end
     * listeners get (true, autoPlay), the player completes and false is returned.
     */
    public final boolean advanceQueue(boolean autoPlay) {
        if (queue.callbacks != null) {
            for (QueueCallback callback : queue.getCallbacks()) {
                callback.onSkipToNext();
            }
        }
        if (hasNext()) {
            notifyPlayStateChanged(false, autoPlay);
            // The pre-increment stores the new index before moveTo reads it; example: index 2
            // becomes 3 and 3 is passed.
            this.queue.moveTo(true, ++this.queue.index, autoPlay);
            prepare(autoPlay);
            return true;
        }
        notifyPlayStateChanged(true, autoPlay);
        getPlayer().complete();
        return false;
    }

    public final void notifyPause() {
        final Iterator it = callbacks.iterator();
        while (it.hasNext()) {
            ((PlayerCallback) it.next()).onPause();
        }
    }

    public final void notifySeekChanged(int newPosition, int previous) {
        final Iterator it = listeners.iterator();
        while (it.hasNext()) {
            ((PlayerListener) it.next()).onSeek(newPosition, previous);
        }
    }

    public final void notifyStateChanged() {
        final Iterator it = listeners.iterator();
        while (it.hasNext()) {
            ((PlayerListener) it.next()).onStateChanged(playbackStateHolder);
        }
    }

    public final void notifyPlayStateChanged(boolean longerChange, boolean autoPlay) {
        Iterator it = listeners.iterator();
        while (it.hasNext()) {
            ((PlayerListener) it.next()).onPlayStateChanged(longerChange, autoPlay);
        }
    }

    /**
     * Registers for cast session changes when Play services are present, builds the CastPlayer
     * once with the shared state holder and listener, then makes it current; setPlayer returns
     * early when it already is.
     */
    public final void switchToCast() {
        if (CastOptionsProvider.hasServices(appContext)) {
            com.google.android.gms.cast.framework.a_2 sessionManager = s7.b_2.c().b();
            if (sessionManager != null && sessionManager.c() != null) {
                s7.d_2 session = sessionManager.c();
                r7.a_2.c_2 castListener = castSessionListener;
                i_2.e("Must be called from the main thread.");
                if (castListener != null) {
                    session.d.add(castListener);
                }
            }
        }
        if (castPlayer == null) {
            this.castPlayer = new CastPlayer(appContext, playbackStateHolder, castSession, this);
            PlayerListener listener = this.listener;
            this.castPlayer.listeners.add(listener);
        }
        this.setPlayer(castPlayer);
        // Refreshes the UI after 500 ms instead of at once, merging this with any cast callbacks
        // that arrive meanwhile.
        scheduleUpdate();
    }

    /**
     * Switch back to local audio playback.
     */
    public final void switchToLocal() {
        if (CastOptionsProvider.hasServices(appContext)) {
            com.google.android.gms.cast.framework.a_2 sessionManager = s7.b_2.c().b();
            if (sessionManager != null && sessionManager.c() != null) {
                final s7.d_2 session = sessionManager.c();
                r7.a_2.c_2 castListener = castSessionListener;
                i_2.e("Must be called from the main thread.");
                if (castListener != null) {
                    session.d.remove(castListener);
                }
            }
        }
        setPlayer(ModelMapper.createPlayer(this));
    }

    /**
     * Returns true when the intent was consumed. The STOP_SERVICE action stops and finishes. For
     * media buttons the headset hook counts taps on key-down, while every other key acts only on
     * key-up. Before dispatch every callback gets onMediaButton, and any exception is passed to
     * the player's onError and counted as consumed.
     */
    public final boolean handleMediaIntent(final Intent mediaButtonEvent) {
        final String action = mediaButtonEvent.getAction();
        if (action == null) {
            return false;
        }
        if (!action.equals("de.br.audioplayer.STOP_SERVICE")) {
            if (!action.equals("android.intent.action.MEDIA_BUTTON")) {
                return false;
            }
            final KeyEvent event =
                    (KeyEvent) mediaButtonEvent.getParcelableExtra("android.intent.extra.KEY_EVENT");
            if (event != null) {
                // Example: three quick taps give count 3, and the single task scheduled by the
                // first tap runs 400 ms after it; a fourth tap resets the count and cancels that
                // task.
                if (event.getKeyCode() == KeyEvent.KEYCODE_HEADSETHOOK) {
                    if (event.getAction() == KeyEvent.ACTION_DOWN
                            && event.getRepeatCount() == 0) {
                        mediaButtonPressCount++;
                        if (mediaButtonPressCount == 1) {
                            if (mediaButtonHandler == null) {
                                mediaButtonHandler = new Handler();
                            }
                            mediaButtonHandler.postDelayed(new j_2(this, 2), 400);
                        }
                        // resetTapCount also removes the pending 400 ms task, so a run of more
                        // than three taps ends with nothing scheduled.
                        if (mediaButtonPressCount > 3) {
                            resetTapCount();
                        }
                        // abort propagating
                        return true;
                    } else {
                        // do not proceed on key up or repeats
                        return false;
                    }
                }
                // only react on key up
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    return false;
                }
            }
            resetTapCount();
            // Without a KeyEvent the key code comes from an int extra under the same key; the -1
            // default falls to the default branch and returns false.
            int keyCode = event != null ? event.getKeyCode() : mediaButtonEvent.getIntExtra(Intent.EXTRA_KEY_EVENT,
                    -1);
            try {
                final Iterator it = callbacks.iterator();
                while (it.hasNext()) {
                    ((PlayerCallback) it.next()).onMediaButton();
                }
                switch (keyCode) {
                    case KeyEvent.KEYCODE_MOVE_END:
                        seekToLive();
                        return true;
                    case KeyEvent.KEYCODE_MEDIA_PLAY:
                        play();
                        // abort propagating
                        return true;
                    case KeyEvent.KEYCODE_MEDIA_PAUSE:
                        pause2();
                        // abort propagating
                        return true;
                    case KeyEvent.KEYCODE_MEDIA_STEP_FORWARD:
                        fastForward();
                        return true;
                    case KeyEvent.KEYCODE_MEDIA_STEP_BACKWARD:
                        rewind();
                        return true;
                    // Not consumed, so the play/pause toggle is left to whoever handles an
                    // unconsumed event.
                    case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                        return false;
                    case KeyEvent.KEYCODE_MEDIA_STOP:
                        // With restartAtLive the stream is left at the live edge but paused;
                        // otherwise playback stops and finishes.
                        if (config.restartAtLive) {
                            // seek to live and pause
                            seekToLive();
                            pause2();
                        } else {
                            stop(true);
                        }
                        return true;
                    case KeyEvent.KEYCODE_MEDIA_NEXT:
                        skipToNext();
                        // abort propagating
                        return true;
                    case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
                        skipToPrevious();
                        // abort propagating
                        return true;
                    case KeyEvent.KEYCODE_MEDIA_REWIND:
                        rewind();
                        return true;
                    case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD:
                        fastForward();
                        return true;
                    default:
                        return false;
                }
            } catch (Exception e) {
                getPlayer().onError(e);
                return true;
            }
        }
        stop(true);
        return true;
    }

    /**
     * Position is saved before live updates stop and before the player pauses, so the save
     * reflects the moment of the pause.
     */
    public final void pause2() {
        saveSeekPosition();
        resetPlayer();
        resetTapCount();
        getPlayer().pause();
    }

    @Override
    public final void b(String customAction) {
        switch (customAction) {
            case "FAST_FORWARD":
            case "64":
                // forward
                fastForward();
                break;
            case "REWIND":
            case "8":
                // rewind
                rewind();
                break;
            case "32":
                skipToNext();
                break;
            case "16":
                skipToPrevious();
                break;
            default:
                // try to handle in clients
                Iterator it = listeners.iterator();
                while (it.hasNext()) {
                    ((PlayerListener) it.next()).onCustomAction();
                }
        }
    }

    /**
     * Skip to the previous item in the queue or restart the current one.
     *
     * @return true if the previous item has been prepared.
     */
    public final boolean skipToPrevious() {
        // Queue callbacks always hear onSkipToPrevious first. Without a previous item playback
        // pauses at 0; past 5 s the current item restarts; otherwise the previous item is prepared
        // without autoplay. Example: at position 4,000 ms with a previous item, the queue steps
        // back.
        if (queue.callbacks != null) {
            for (QueueCallback cb : queue.getCallbacks()) {
                cb.onSkipToPrevious();
            }
        }
        if (!queue.hasPrevious()) {
            // start playlist at the beginning
            pause2();
            seekTo2(0);
            // abort
            return false;
        } else {
            if (getPosition() > 5000) {
                // start current item from the beginning
                seekTo2(0);
                // abort
                return false;
            }
            notifyPlayStateChanged(false, false);
            this.queue.moveTo(false, --this.queue.index, false);
            prepare(false);
            return true;
        }
    }

    /**
     * removeCallbacksAndMessages(null) drops every pending task on the handler, including the 400
     * ms tap task.
     */
    public final void resetTapCount() {
        mediaButtonPressCount = 0;
        if (mediaButtonHandler != null) {
            mediaButtonHandler.removeCallbacksAndMessages(null);
        }
    }

    public final void rewind() {
        // Example: rewindSeconds 15 gives a jump of -15,000 ms.
        seekBy(-(1000 * (this.config.rewindSeconds)));
    }

    /**
     * Live streams jump in wall-clock time through seekToDate; other items jump in position,
     * clamped at 0. Example: position 3,590,000, duration 3,600,000, jump +30,000 gives 3,620,000,
     * which is past the end, so seekToLive runs, and it does nothing for non-live types.
     */
    public final void seekBy(int jump) {
        if (getAudioType().isLiveStream()) {
            long currentTime = getCurrentTime() + jump;
            T iCast = this.queue.getCurrent();
            if (iCast != null) {
                iCast.getEndTime();
            }
            seekToDate(new Date(currentTime));
        } else {
            int position = Math.max(0,
                    getPlayer().getCurrentPosition() + jump);
            if (position <= getPlayer().getDuration()) {
                seekTo2(position);
            } else {
                seekToLive();
            }
        }
    }

    public final void seekTo2(int position) {
        // The old position is read before seeking so listeners receive both values.
        final int prev = getPosition();
        getPlayer().seekTo(position);
        // notify seek changed
        notifySeekChanged(position, prev);
    }

    public final void seekToDate(Date newDate) {
        final int prev = getPosition();
        // The player maps the date to a position; nearEnd becomes false when that position is 0 or
        // lower.
        int newPosition = getPlayer().seekToDate(newDate);
        // notify seek changed
        notifySeekChanged(newPosition, prev);
        nearEnd = newPosition > 0 && isNearEnd(newPosition);
    }

    /**
     * Only live types move; the reported new position is getDuration2, which is 0 for LIVE, and
     * nearEnd is set so restartAtLive logic treats the stream as at the edge.
     */
    public final void seekToLive() {
        if (getAudioType().isLiveStream()) {
            final int prev = getPosition();
            getPlayer().seekToLive();
            int newPosition = getDuration2();
            // notify seek changed
            notifySeekChanged(newPosition, prev);
            nearEnd = true;
        }
    }

    @Override
    public final void i() {
        saveSeekPosition();
        pause2();
        notifyPause();
    }

    /**
     * Activation also hands the session to the MediaRouter; deactivation leaves the router's
     * session set, and only release clears it.
     */
    public final void setMediaSessionActive(boolean active) {
        if (this.mediaSession != null) {
            if (active) {
                MediaRouter.getInstance(appContext)
                        .setMediaSessionCompat(this.mediaSession);
                this.mediaSession.setActive(true);
            } else {
                this.mediaSession.setActive(false);
            }
        }
    }

    /**
     * Replaces the queue and at once republishes queue, metadata and state to the session.
     */
    public final void setQueue(List<T> items, int index) {
        this.queue.setItems(items, index);
        refreshSession();
    }

    /**
     * Without config seeking to live is never allowed; play uses a true result to jump to the live
     * edge before resuming.
     */
    public final boolean isSeekAllowed() {
        if (config == null) {
            return false;
        }
        return (config.restartAtLive && nearEnd);
    }

    @Override
    public final void m() {
        play();
        Iterator it = callbacks.iterator();
        while (it.hasNext()) {
            ((PlayerCallback) it.next()).onPlay();
        }
    }

    /**
     * Works only when items or originalItems are non-empty. A prepared player with a session
     * resumes; otherwise the item is prepared and started. Live items then start live updates. The
     * player's listener is always cleared and its callback set to this manager, even when the
     * queue is empty.
     */
    public final void play() {
        if (isSeekAllowed()) {
            seekToLive();
        }
        List list = queue.items;
        if ((list != null && list.size() > 0)
                ||
                !(queue.originalItems == null || queue.originalItems.size() <= 0)) {
            if (mediaSession != null
                    && getPlayer().isPrepared()) {
                getPlayer().resume(getConfig());
                if (!seekPending) {
                    // Skipped when an earlier saveSeekPosition reported a pending seek, keeping
                    // that saved position.
                    getPlayer().savePosition(new Date(getCurrentTime()));
                }
            } else {
                prepare(false);
                Objects.requireNonNull(getPlayer());
                getPlayer().start();
            }
            updateMetadata();
            if (isLive()) {
                if (playbackListener == null) {
                    playbackListener = new SearchQuery(this);
                }
                getPlayer().startLiveUpdates(queue.getCurrent(), playbackListener);
            }
        }
        if (getPlayer() != null) {
            this.getPlayer().listener = null;
            this.getPlayer().callback = this;
        }
    }

    @Override
    public final void n(String mediaId, Bundle extras) {
        boolean found = false;
        Objects.requireNonNull(this.queue);
        if (mediaId != null) {
            List list = this.queue.items;
            if (list != null) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    if (mediaId.equals(((MediaItem) it.next()).getId())) {
                        found = true;
                        break;
                    }
                }
            }
            if (!found) {
                List<T> list2 = this.queue.originalItems;
                if (list2 != null) {
                    Iterator<T> it2 = list2.iterator();
                    while (it2.hasNext()) {
                        if (mediaId.equals(it2.next().getId())) {
                            found = true;
                            break;
                        }
                    }
                }
            }
        }
        if (found) {
            T iCast = this.queue.getCurrent();
            // abort if it is the same media id
            if (iCast == null || !iCast.getId().equals(mediaId)) {
                List<T> items = this.queue.originalItems;
                if (items != null) {
                    this.queue.setItems(items, 0);
                }
                if (hasQueue()) {
                    for (int i = 0; i < this.queue.items.size(); i++) {
                        if (((MediaItem) this.queue.items.get(i)).getId().equals(mediaId)) {
                            this.queue.setItems(this.queue.items, i);
                            break;
                        }
                    }
                }
                prepare(false);
            }
            play();
        } else {
            for (Iterator listener2 = this.listeners.iterator();
                 listener2.hasNext(); ) {
                ((PlayerListener) listener2.next()).onUnknownMediaId(mediaId, extras);
            }
        }
    }

    /**
     * Releases including the session, then detaches the listener and callback from the player.
     */
    public final void stop(boolean finish) {
        release(finish, true);
        if (getPlayer() != null) {
            getPlayer().listener = null;
            getPlayer().callback = null;
        }
    }

    /**
     * Order matters: the player stops and the queue empties before refreshSession, so the
     * still-existing session shows the empty state. Only after that is the session torn down when
     * releaseSession is true. Listeners hear onStateChanged twice, before and after teardown, and
     * finally onPlayStateChanged with finish.
     */
    public final void release(boolean finish, boolean releaseSession) {
        nearEnd = true;
        resetPlayer();
        resetTapCount();
        getPlayer().pause();
        getPlayer().stop(finish);
        List items = queue.items;
        if (items != null) {
            items.clear();
        }
        // index 0 together with null items leaves hasQueue false until setQueue runs again.
        queue.items = null;
        queue.index = 0;
        refreshSession();
        notifyStateChanged();
        appContext.stopService(new Intent(appContext, AudioPlayerService.class));
        if (releaseSession) {
            MediaRouter.getInstance(appContext).setMediaSessionCompat(null);
            if (mediaSession != null) {
                mediaSession.setActive(false);
                this.mediaSession.release();
                // Nulling the field makes the next getMediaSession build a fresh session.
                this.mediaSession = null;
            }
        }
        final VolumeObserver iVolumeObserver = this.volumeObserver;
        // The volume observer stays registered unless finishing, so a temporary stop keeps volume
        // tracking.
        if (iVolumeObserver != null && finish) {
            iVolumeObserver.unregister();
        }
        if (finish && this.player instanceof RemotePlayer) {
            if (castSession != null) {
                castSession.b(true);
            }
        }
        notifyStateChanged();
        notifyPlayStateChanged(finish, false);
    }

    /**
     * Stops the player's live updates and drops the SearchQuery so play builds a new one.
     */
    public final void resetPlayer() {
        getPlayer().stopLiveUpdates();
        playbackListener = null;
    }

    @Override
    public final void q(final String screen) {
        if (screen != null) {
            for (Iterator listener = this.listeners.iterator();
                 listener.hasNext(); ) {
                ((PlayerListener) listener.next()).onSearch(screen);
            }
        }
    }

    /**
     * Hands playback from the current player to newPlayer, carrying over play-when-ready and
     * position. At the live edge the position is null so the new player starts at live; otherwise
     * the old position is used. Listeners hear onPlayerChanged last.
     */
    public final void setPlayer(AudioPlayer newPlayer) {
        if (getPlayer() == newPlayer) {
            return;
        }
        Objects.requireNonNull(getPlayer());
        if (queue.getCurrent() != null) {
            T iCast = queue.getCurrent();
            getCurrentTime();
            iCast.getDurationMillis();
        }
        // Read before the old player stops, because stopping can change the shared state holder.
        boolean playWhenReady = playbackStateHolder.playWhenReady;
        boolean atLiveEdge = isAtLiveEdge();
        Integer time;
        if (atLiveEdge) {
            time = null;
        } else {
            time = getPosition();
        }
        AudioPlayer oldPlayer = getPlayer();
        AudioPlayer.Position lastPosition = new AudioPlayer.Position();
        lastPosition.position = oldPlayer.getCurrentPosition();
        lastPosition.duration = oldPlayer.getDuration();
        oldPlayer.getCurrentTime();
        // getPlayer still returns the old player here; the field is replaced on the next line.
        getPlayer().stop(false);
        this.player = newPlayer;
        // The old position and duration are passed on only when a start position was chosen, not
        // at the live edge.
        newPlayer.pendingPosition = time != null ? lastPosition : null;
        setMediaSessionActive(!(newPlayer instanceof RemotePlayer));
        if (hasQueue()) {
            Objects.requireNonNull(getPlayer());
            // Prepares with the captured play-when-ready, so a paused stream stays paused on the
            // new player.
            getPlayer().prepare(queue.getCurrent(), playWhenReady, time, getConfig());
        }
        Iterator it = listeners.iterator();
        while (it.hasNext()) {
            ((PlayerListener) it.next()).onPlayerChanged();
        }
    }

    @Override
    public final void r() {
        rewind();
    }

    /**
     * Stores the player's answer so play knows a saved position is pending.
     */
    public final void saveSeekPosition() {
        seekPending = getPlayer().savePosition(new Date(getCurrentTime()));
    }

    @Override
    public final void s(final long j) {
        seekTo2((int) j);
    }

    /**
     * Skips without autoplay; the next item is prepared but listeners receive autoPlay false.
     */
    public final boolean skipToNext() {
        return advanceQueue(false);
    }

    @Override
    public final void t(long id) {
        n("" + id, null);
    }

    @Override
    public final void u() {
        saveSeekPosition();
        Objects.requireNonNull(config);
        release(false, false);
        Iterator it = callbacks.iterator();
        while (it.hasNext()) {
            ((PlayerCallback) it.next()).onStop();
        }
    }

    /**
     * Does nothing without a session. Custom actions depend on type: LIVE_SEEKABLE offers rewind
     * unless seeking to live is allowed, and fast-forward and LIVE only away from the edge. LIVE
     * gets none; other types get rewind, fast-forward, previous, and next only when a next item
     * exists.
     */
    public final void updatePlaybackState(final MediaPlayInfo state) {
        if (mediaSession == null) {
            return;
        }
        PlaybackStateCompat.Builder playbackState =
                new PlaybackStateCompat.Builder()
                        .setActions(getActions())
                        .setState(state.getState(), getPositionMillis(), getPlayer().getSpeed());
        if (state.hasError()) {
            playbackState.setErrorMessage(PlaybackStateCompat.ERROR_CODE_APP_ERROR,
                    state.getErrorMessage(appContext));
        }

        if (getAudioType() == AudioType.LIVE_SEEKABLE) {
            Objects.requireNonNull(config);
            if (!isPlaybackDisabled()) {
                if (!isSeekAllowed()) {
                    String label = appContext.getString(R.string.player_action_rewind);
                    playbackState.addCustomAction(
                            new PlaybackStateCompat.CustomAction.Builder("8",
                                    label, config.rewindIcon)
                                    .build()
                    );

                }
                if (!isAtLiveEdge() && !isSeekAllowed()) {
                    final String label = appContext.getString(R.string.player_action_fast_forward);
                    playbackState.addCustomAction(
                            new PlaybackStateCompat.CustomAction.Builder("64",
                                    label, config.fastForwardIcon)
                                    .build()
                    );
                }
                Objects.requireNonNull(getConfig());
                if (!isAtLiveEdge() && !isSeekAllowed()) {

                    playbackState.addCustomAction(
                            new PlaybackStateCompat.CustomAction.Builder("LIVE",
                                    appContext.getString(R.string.player_action_jump_to_live),
                                    R.drawable.ic_fast_forward_to_live_lg)
                                    .build()
                    );
                }
            }
        } else if (!isLive()) {
            if (!isPlaybackDisabled()) {
                PlaybackStateCompat.CustomAction rewindAction =
                        new PlaybackStateCompat.CustomAction.Builder("8",
                                appContext.getString(R.string.player_action_rewind),
                                config.rewindIcon)
                                .build();
                PlaybackStateCompat.CustomAction fastForwardAction =
                        new PlaybackStateCompat.CustomAction.Builder("64",
                                appContext.getString(R.string.player_action_fast_forward),
                                config.fastForwardIcon)
                                .build();
                PlaybackStateCompat.CustomAction previousAction =
                        new PlaybackStateCompat.CustomAction.Builder("16",
                                appContext.getString(R.string.player_action_previous),
                                R.drawable.ic_skip_previous)
                                .build();
                PlaybackStateCompat.CustomAction nextAction =
                        new PlaybackStateCompat.CustomAction.Builder("32",
                                appContext.getString(R.string.player_action_next),
                                R.drawable.ic_skip_next)
                                .build();
                Objects.requireNonNull(config);
                playbackState
                        .addCustomAction(rewindAction)
                        .addCustomAction(fastForwardAction)
                        .addCustomAction(previousAction);

                if (hasNext()) {
                    playbackState.addCustomAction(nextAction);
                }
            }
        }
        if (hasQueue()) {
            final T iCast = queue.getCurrent();
            long queueId;
            // parse
            try {
                // Same rule as updateQueueMetadata, so the active id matches a queue entry.
                // Example: "12345" gives 12345, while a non-numeric id uses its hashCode.
                queueId = Long.parseLong(iCast.getId());
            } catch (Exception e) {
                // ignore
                queueId = iCast.getId().hashCode();
            }
            playbackState.setActiveQueueItemId(queueId);
        }
        // apply to the session
        {
            if (mediaSession != null) {
                mediaSession.setPlaybackState(playbackState.build());
            }
        }
    }

    /**
     * Tells the player the current item before the session gets metadata built with the artwork
     * provider, then refreshes the playback state.
     */
    public final void updateMetadata() {
        if (queue.hasItems()) {
            getPlayer().setItem(queue.getCurrent());
            if (mediaSession != null) {

                mediaSession.setMetadata(MetadataFactory.create(config, queue.getCurrent(), getArtworkProvider()));
                updatePlaybackState(playbackStateHolder);
            }
        }
    }

    /**
     * A single item clears the session queue. Larger queues keep only the first item for each id.
     * Example: ids A, B, A give two queue items.
     */
    public final void updateQueueMetadata() {
        if (mediaSession == null || !queue.hasItems()) {
            return;
        }
        if (queue.items.size() > 1) {
            this.mediaSession.setQueueTitle(null);
            MediaSessionCompat session = mediaSession;
            PlayerConfig config = this.config;
            BitmapProvider<T> provider = getArtworkProvider();

            Objects.requireNonNull(queue);
            final List<MediaSessionCompat.QueueItem> queue2 = new LinkedList<>();

            // keep track of distinct ids to avoid crashes when rendering the queue
            final HashSet<String> distinctIds = new HashSet<>();
            for (T item : queue.getItems()) {
                if (!distinctIds.contains(item.getId())) {
                    distinctIds.add(item.getId());
                    MediaDescriptionCompat description =
                            MetadataFactory.create(config, item, provider).getDescription();
                    long queueId;
                    // parse
                    try {
                        queueId = Long.parseLong(item.getId());
                    } catch (Exception e) {
                        // ignore
                        queueId = item.getId().hashCode();
                    }
                    queue2.add(new MediaSessionCompat.QueueItem(description, queueId));
                }
            }
            session.setQueue(queue2);
        } else {
            // do not allow next button
            mediaSession.setQueue(null);
        }
    }

    @Override
    public final void f(g_2 session, String sessionId) {
        switchToCast();
    }

    @Override
    public final void d(g_2 session, int errorCode) {
        switchToLocal();
    }

    @Override
    public final void h(g_2 session, int id) {
        switchToLocal();
    }

    @Override
    public final void j(g_2 session, int errorCode) {
        switchToLocal();
    }

    @Override
    public final void e(g_2 session) {
        switchToLocal();
    }

    @Override
    public final void k(g_2 session, boolean wasSuspended) {
        switchToCast();
    }

    @Override
    public final void o(g_2 session, int errorCode) {
        switchToLocal();
    }

    @Override
    public final void p(g_2 session, String sessionId) {
        // ignore
    }

    @Override
    public final void l(g_2 iSession) {
        // ignore
    }

    public final void refreshSession() {
        updateQueueMetadata();
        updateMetadata();
        updatePlaybackState(playbackStateHolder);
    }

    /**
     * Debounces: pending work is dropped and one task runs 500 ms after the last call. Example:
     * calls at 0, 100 and 300 ms give one run at 800 ms.
     */
    public final void scheduleUpdate() {
        uiHandler.removeCallbacksAndMessages(null);
        uiHandler.postDelayed(new z0_2(this, 8), 500);
    }

    @Override
    public final void c() {
        fastForward();
    }

    public final void fastForward() {
        // Example: fastForwardSeconds 30 gives a jump of +30,000 ms.
        seekBy(1000 * (this.config.fastForwardSeconds));
    }

    /**
     * Always false, so getActions and updatePlaybackState always take their full-action paths.
     */
    public final boolean isPlaybackDisabled() {
        return false;
    }

    /**
     * Creates a local player on first use, so callers receive a player without checking for null.
     */
    public final AudioPlayer getPlayer() {
        if (this.player == null) {
            this.player = ModelMapper.createPlayer(this);
        }
        return this.player;
    }

    /**
     * Stop, pause, play, rewind, fast-forward, seek and play-from-search are always offered; skip
     * previous/next are added only for live streams when config is set.
     */
    public final long getActions() {
        if (isPlaybackDisabled()) {
            return PlaybackStateCompat.ACTION_STOP | PlaybackStateCompat.ACTION_PAUSE;
        }
        PlayerConfig config = this.config;
        if (config != null) {
            Objects.requireNonNull(config);
        }
        long actions = PlaybackStateCompat.ACTION_STOP | PlaybackStateCompat.ACTION_PAUSE
                | PlaybackStateCompat.ACTION_PLAY | PlaybackStateCompat.ACTION_REWIND
                | PlaybackStateCompat.ACTION_FAST_FORWARD | PlaybackStateCompat.ACTION_SEEK_TO
                | PlaybackStateCompat.ACTION_PLAY_FROM_SEARCH;
        if (this.config != null && getAudioType().isLiveStream()) {
            Objects.requireNonNull(this.config);
            actions |= PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS | PlaybackStateCompat.ACTION_SKIP_TO_NEXT;
        }
        return actions;
    }

    public final long getCurrentTime() {
        return getPlayer().getCurrentTime();
    }

    public final int getPosition() {
        return getPlayer().getCurrentPosition();
    }

    public final boolean hasNext() {
        return queue.hasNext();
    }

    public final boolean hasQueue() {
        return queue.hasItems();
    }

    public final boolean isSessionActive() {
        return mediaSession != null;
    }

    @Override
    public final boolean onMediaButtonEvent(Intent intent) {
        return handleMediaIntent(intent);
    }

    /**
     * Forwards media button broadcasts to the AudioPlayerManager
     */
    public static class RemoteControlReceiver extends BroadcastReceiver {

        @Override
        public final void onReceive(final Context context, final Intent intent) {
            // The receiver's context is enough because getInstance keeps only the application
            // context; the handled result is not used.
            AudioPlayerManager<MediaItem> player = AudioPlayerManager.getInstance(context);
            player.handleMediaIntent(intent);
        }
    }
}
