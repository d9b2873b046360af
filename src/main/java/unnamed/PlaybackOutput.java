/*
 * Declares an output with readiness, configuration, listener, flush, stop and release operations.
 */
package unnamed;

public interface PlaybackOutput {

    boolean isReady();

    void setConfig(PlaybackOutputConfig config);

    void release();

    void flush();

    void setListener(PlaybackOutputListener listener);

    void stop();
}
