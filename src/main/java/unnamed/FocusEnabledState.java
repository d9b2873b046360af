package unnamed;

/**
 * Whether the display list's nodes may take focus: the value of the renderer's focus-enabled
 * composition local (false by default).
 */
public final class FocusEnabledState {
    public final boolean enabled;

    public FocusEnabledState(boolean enabled) {
        this.enabled = enabled;
    }
}
