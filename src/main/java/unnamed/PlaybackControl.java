/*
 * Contract: set a two-argument callback, ask whether active, and stop.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface PlaybackControl {
    void setListener(Function2 listener);
    boolean isActive();
    void stop();
}
