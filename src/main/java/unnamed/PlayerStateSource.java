/*
 * Checks retry and support for playback items and observes state per selector.
 */
package unnamed;

public interface PlayerStateSource {
    boolean canRetry(PlaybackItem item);

    kotlinx.coroutines.flow.b observe(PlaybackSelector selector);

    boolean isSupported(PlaybackItem item);
}
