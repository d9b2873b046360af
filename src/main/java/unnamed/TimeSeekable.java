/*
 * Extends MarkerBase for objects that can move to a position given in milliseconds.
 */
package unnamed;

public interface TimeSeekable extends MarkerBase {
    void seekTo(long positionMs);
}
