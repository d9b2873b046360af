package unnamed;

import de.briritra.ardplayer.lib.ArdPlayerLayoutState;

/**
 * The player sheet's layout, which the app and the player's page move between hidden, collapsed and
 * expanded.
 */
public interface LayoutController {

    ArdPlayerLayoutState getLayoutState();

    void setLayoutState(ArdPlayerLayoutState state);
}
