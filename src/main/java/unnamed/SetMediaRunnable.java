/*
 * Runnable with two modes fixed by which constructor is used. Mode 0 takes a semaphore permit and
 * posts a CastLoadRunnable to a handler with the media details and the semaphore. Mode 1 works
 * directly on an ExoPlayer: it resets report flags, picks a MIME type and subtitles, builds a
 * media entry and loads it at a start position. It then emits size events and stores the entry,
 * releasing a permit in a finally block whether or not loading succeeds. Mode 1 releases without
 * acquiring.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.media3.exoplayer.ExoPlayer;

import com.google.common.collect.ImmutableList;

import de.briritra.ardplayer.lib.AbstractArdPlayer;
import de.briritra.ardplayer.lib.ArdPlayerMediaSessionController;
import de.briritra.ardplayer.lib.impl.exoplayer.ExoPlayerEvents;
import de.briritra.ardplayer.lib.impl.exoplayer.JSExoplayerWrapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.concurrent.Semaphore;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import androidx.media3.common.Player;
import androidx.media3.common.VideoSize;

public final class SetMediaRunnable implements Runnable {

    /**
     * 0 selects the cast path and 1 the ExoPlayer path. Each constructor fills target and wrapper
     * with the types that branch later casts them to.
     */
    public final byte mode;
    public final String mediaUri;
    public final String mimeType;
    public final String label;
    /**
     * Holds a CastPlayer in mode 0 and a JSExoplayerWrapper in mode 1. run casts it according to
     * mode.
     */
    public final PlayerEventDispatcher wrapper;
    /**
     * Start position in seconds. Mode 1 multiplies it by 1000 for the player and for the extras
     * bundle.
     */
    public final double startTimeSec;
    public final boolean isLive;
    public final Semaphore permit;
    /**
     * Holds a Handler in mode 0 and an ExoPlayer in mode 1.
     */
    public final Object target;

    public SetMediaRunnable(Semaphore semaphore, Handler handler, CastPlayer castPlayer, String str, String str2, boolean z, String str3, double d) {
        this.mode = (byte) 0;
        this.permit = semaphore;
        this.target = handler;
        this.wrapper = castPlayer;
        this.mediaUri = str;
        this.mimeType = str2;
        this.isLive = z;
        this.label = str3;
        this.startTimeSec = d;
    }

    public SetMediaRunnable(Object target, Semaphore permit, String mediaUri, String str, JSExoplayerWrapper jSExoplayerWrapper, double d, boolean z, String label) {
        this.mode = (byte) 1;
        this.target = target;
        this.permit = permit;
        this.mediaUri = mediaUri;
        this.mimeType = str;
        this.wrapper = jSExoplayerWrapper;
        this.startTimeSec = d;
        this.isLive = z;
        this.label = label;
    }

    @Override
    public final void run() {
        try {
            byte b = this.mode;
            Object target = this.target;
            PlayerEventDispatcher wrapper = this.wrapper;
            switch (b)
            {
                case 0: {
                    Semaphore semaphore = this.permit;
                    // Blocks until a permit is free. This branch hands the semaphore to
                    // CastLoadRunnable and releases nothing itself.
                    semaphore.acquire();
                    Handler handler = (Handler) target;
                    CastPlayer castPlayer = (CastPlayer) wrapper;
                    String str = this.label;
                    double d = this.startTimeSec;
                    String str2 = this.mediaUri;
                    String str3 = this.mimeType;
                    boolean z = this.isLive;
                    handler.post(new CastLoadRunnable(semaphore, castPlayer, str2, str3, z, str, d));
                    return;
                }
                default: {
                    Semaphore semaphore2 = this.permit;
                    String mimeType = this.mimeType;
                    boolean z2 = this.isLive;
                    String mediaUri = this.mediaUri;
                    double d = this.startTimeSec;
                    JSExoplayerWrapper jSExoplayerWrapper = (JSExoplayerWrapper) wrapper;
                    LinkedHashMap linkedHashMap = jSExoplayerWrapper.imageUrls;
                    AbstractArdPlayer abstractArdPlayer = jSExoplayerWrapper.ardPlayer;
                    ArrayList arrayList = jSExoplayerWrapper.subtitles;
                    // All setup runs under this try, so the permit is released even when parsing,
                    // mapping or loading throws.
                    try {
                        ExoPlayer exoPlayer = (ExoPlayer) target;
                        Log.v("[ARDP][JSExoWrapper][MEDIA]", "impl set media uri " + mediaUri + " - " + mimeType + " (" + arrayList.size() + " subtitles, start at " + d + ", live: " + z2 + ")");
                        // Clearing both flags means the new item starts with no start or
                        // completion recorded.
                        abstractArdPlayer.setLive$lib(z2);
                        jSExoplayerWrapper.completionReported = false;
                        jSExoplayerWrapper.startReported = false;
                        // The mpegurl MIME type, or a URI ending in .m3u8, is rewritten to
                        // application/x-mpegURL. Any other type passes through unchanged.
                        if (Intrinsics.areEqual(mimeType, "application/vnd.apple.mpegurl") || IntParser.endsWith(mediaUri, ".m3u8", false)) {
                            mimeType = "application/x-mpegURL";
                        }
                        ArdPlayerMediaSessionController mediaSession = abstractArdPlayer.getMediaSession();
                        // The session image URL is the imageUrls value for the key N0 returns over
                        // the key set. When that key is null, a null URL is passed.
                        Number firstKey = (Integer) kotlin.collections.a.N0((Iterable) linkedHashMap.keySet());
                        mediaSession.setImageUrl(firstKey != null ? (String) linkedHashMap.get(Integer.valueOf(firstKey.intValue())) : null, false);
                        PlayerDefaults playerDefaults = PlayerDefaults.INSTANCE;
                        // The mapper is read from a delegated property of PlayerDefaults. When
                        // set, it turns the URI into a MediaEntry whose builder is reused, so its
                        // other settings carry over.
                        Function1 mediaItemMapper = (Function1) PlayerDefaults.mediaItemMapper.getValue(playerDefaults, PlayerDefaults.delegateProperties[4]);
                        MediaEntry mappedEntry;
                        if (mediaItemMapper != null) {
                            Log.v("[ARDP][JSExoWrapper][MEDIA]", "using item mapper!");
                            mappedEntry = (MediaEntry) mediaItemMapper.invoke(mediaUri);
                        } else {
                            mappedEntry = null;
                        }
                        MediaEntryBuilder builder;
                        // Without a mapped entry, the builder starts fresh with only the parsed
                        // URI, or a null URI when mediaUri is null.
                        if (mappedEntry != null) {
                            builder = mappedEntry.buildUpon();
                        } else {
                            builder = new MediaEntryBuilder();
                            builder.uri = mediaUri == null ? null : Uri.parse(mediaUri);
                        }
                        // A MIME type in the mapped entry's playback config beats the normalised
                        // one. For example, a mapper giving video/mp4 overrides
                        // application/x-mpegURL.
                        if (mappedEntry != null) {
                            PlaybackConfig playbackConfig = mappedEntry.playbackConfig;
                            String str4 = playbackConfig != null ? playbackConfig.mimeType : null;
                            if (str4 != null) {
                                mimeType = str4;
                            }
                        }
                        builder.mimeType = mimeType;
                        // The wrapper's subtitle list is used unless the mapped entry has a
                        // non-empty list of its own. ImmutableList.copyOf snapshots it, so
                        // clearing the wrapper list later does not empty the entry.
                        Collection subtitleConfigurations = arrayList;
                        if (mappedEntry != null) {
                            PlaybackConfig playbackConfig2 = mappedEntry.playbackConfig;
                            Collection list = playbackConfig2 != null ? playbackConfig2.subtitleConfigurations : null;
                            if (list != null && !list.isEmpty()) {
                                subtitleConfigurations = list;
                            }
                        }
                        builder.subtitleConfigurations = ImmutableList.copyOf(subtitleConfigurations);
                        // start times above 1e9 seconds are absolute epoch times
                        boolean startIsEpochTime = d > 1E09;
                        // The label becomes the entry title in both paths.
                        MetadataBuilder metadataBuilder = new MetadataBuilder();
                        metadataBuilder.title = this.label;
                        // Only live media with an epoch start get the start stored in extras, in
                        // milliseconds. For example, 2000000000.25 s becomes 2000000000250.
                        if (z2 && d > 0.0 && startIsEpochTime) {
                            Bundle bundle = new Bundle();
                            bundle.putLong("startTimeSinceUnixEpochMs", (long) (d * 1000.0));
                            metadataBuilder.extras = bundle;
                        }
                        builder.metadata = new EntryMetadata(metadataBuilder);
                        MediaEntry mediaEntry = builder.build();
                        // Live media with an epoch start, or a start of 0 or less, load at the
                        // default position; the !(d > 0.0) test also routes NaN there. Otherwise
                        // the start is an offset, so 90.5 s loads at 90500 ms.
                        if (z2 && startIsEpochTime || !(d > 0.0)) {
                            ((Player) exoPlayer).setMediaEntry(mediaEntry);
                        } else {
                            ((Player) exoPlayer).setMediaEntryAt(mediaEntry, (long) (d * 1000.0));
                        }
                        PlayerPosition playerPosition = (PlayerPosition) exoPlayer;
                        // ensureThread runs before each read of the player's size fields.
                        playerPosition.ensureThread();
                        VideoSize videoSize = playerPosition.videoSize;
                        // The current sizes are emitted right after loading as text such as
                        // {width: 1920, height: 1080}, with 4 passed through to emit$default.
                        PlayerEventDispatcher.emit$default(jSExoplayerWrapper, ExoPlayerEvents.VIDEO_SIZE_CHANGE, "{width: " + videoSize.width + ", height: " + videoSize.height + "}", 4);
                        playerPosition.ensureThread();
                        SurfaceDimensions surfaceSize = playerPosition.surfaceSize;
                        PlayerEventDispatcher.emit$default(jSExoplayerWrapper, ExoPlayerEvents.SURFACE_SIZE_CHANGE, "{width: " + surfaceSize.width + ", height: " + surfaceSize.height + "}", 4);
                        // The stored entry and cleared subtitle list are updated last. A throw
                        // earlier leaves both as they were, while the permit is still released.
                        jSExoplayerWrapper.currentMediaEntry = mediaEntry;
                        arrayList.clear();
                    }
                    finally {
                        semaphore2.release();
                    }
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows any throwable unwrapped, including InterruptedException, because run cannot
            // declare checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The generic cast lets a checked throwable escape undeclared. The RuntimeException return
     * type only lets callers write throw before the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
