/*
 * Listener interface whose event and seek callbacks do nothing unless an implementer overrides
 * them.
 */
package unnamed;

public interface MediaEventListener extends TimeSeekable, MarkerBase {
    default void onEventReceived(NodeCoordinates nodeCoordinates) {
    }

    @Override
    default void seekTo(long j) {
    }
}
