package unnamed;

import de.briritra.ardplayer.lib.ArdPlayerLayoutState;

/**
 * The player sheet's layout, which the app and the player's page move between hidden, collapsed and
 * expanded.
 */
public interface LayoutController {

    ArdPlayerLayoutState getLayoutState();

    void setLayoutState(ArdPlayerLayoutState state);

    /** Locks the sheet's drag while any reason (the page's native scroll type) holds it; nothing by default. */
    default void setLockReason(String reason, boolean locked) {
    }

    /** A gesture on the player's view; nothing by default. */
    default void onGestureEvent(GestureEvent event) {
    }

    /** Whether the player is active, its sheet then kept in the controller's own state; nothing by default. */
    default void setPlayerActive(boolean active) {
    }
}
