package unnamed;

/**
 * A gesture on the player's view, as the layout controller takes it (LayoutController.onGestureEvent); the name stood
 * nowhere, and no file reads a member of it.
 */
public final class GestureEvent {
}
