package unnamed;

/**
 * Playback handle exposing a listener setter, an activity query and a stop call.
 */
public interface PlaybackControl {
    void setListener(ComposeFunction2 listener);
    boolean isActive();
    void stop();
}
