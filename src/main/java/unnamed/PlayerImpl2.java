/*
 * Player state holder built from a builder. The constructor copies the context, config, clock,
 * release flag and load control, creates an analytics collector over the builder's analytics
 * source, and starts empty sets for listeners and track selectors. Positions start at the unset
 * time value, and the playback state starts at -1.
 */
package unnamed;

import android.content.Context;
import android.util.Pair;
import android.util.SparseArray;

import com.google.common.collect.ImmutableList;

import java.util.concurrent.CopyOnWriteArraySet;

public final class PlayerImpl2 {

    public static final StateToken DEFAULT_STATE;

    public PlayerQueue queue;
    public final HandlerFactory clock;
    public final Context context;
    public final PlayerConfig config;
    public final boolean released;
    public final CopyOnWriteArraySet listeners;
    public final SparseArray trackSelectors;
    public final PlaybackAnalyticsCollector analyticsCollector;
    public final PlayerLoadControl loadControl;
    public final long seekOffset;
    public Pair pendingPair;
    public int pendingIndex;
    public int playbackState;
    public long lastPosition;
    public byte repeatMode;
    public MediaSourceHolder mediaSource;

    public PlayerImpl2(PlayerBuilder builder) {
        this.context = builder.context;
        this.queue = new PlayerQueue();

        PlayerConfig track2Factory = builder.config;
        // getClass throws NullPointerException if the builder has no config, so construction fails
        // early.
        track2Factory.getClass();
        this.config = track2Factory;

        this.trackSelectors = new SparseArray();
        ImmutableList.of();

        this.released = builder.released;
        this.clock = builder.clock;

        // -9223372036854775807L (C.TIME_UNSET) is passed through unchanged; any other offset is negated
        long seekOffset = builder.seekOffset;
        // For example, an offset of 5000 is stored as -5000.
        this.seekOffset = seekOffset != -9223372036854775807L ? -seekOffset : -9223372036854775807L;

        PlayerLoadControl loadControl = builder.loadControl;
        this.loadControl = loadControl;

        PlaybackAnalyticsCollector analyticsCollector = new PlaybackAnalyticsCollector(builder.analyticsSource, loadControl, builder.clock);
        this.analyticsCollector = analyticsCollector;
        // A copy-on-write set lets listeners be iterated while others are added or removed.
        this.listeners = new CopyOnWriteArraySet();

        FormatBuilder formatBuilder = new FormatBuilder();
        new androidx.media3.common.Format(formatBuilder);

        // lastPosition starts at the same unset value that the seek offset check uses.
        this.lastPosition = -9223372036854775807L;
        this.playbackState = -1;
        this.repeatMode = (byte) 0;
    }

    static {
        DEFAULT_STATE = new StateToken((byte) 1);
    }
}
