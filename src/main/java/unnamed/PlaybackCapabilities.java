/*
 * Defines color values as longs, all drawn from DesignTokens2, for the title, icon, container,
 * divider, outline and subtitle roles. Many constants alias another constant of this class, which
 * in turn points at a token, so changing one base token moves every alias that leads to it.
 */
package unnamed;

public abstract class PlaybackCapabilities {

    public static final long TITLE_COLOR = DesignTokens2.TEXT_PRIMARY;
    public static final long ICON_COLOR = DesignTokens2.ACCENT;
    public static final long BACKGROUND_COLOR = DesignTokens2.SURFACE;
    /**
     * The pressed, focused and hovered container colors below all resolve through this chain to
     * DesignTokens2.SURFACE. For example, HOVERED_CONTAINER_COLOR goes through FOCUSED, PRESSED
     * and CONTAINER to BACKGROUND_COLOR.
     */
    public static final long CONTAINER_COLOR = PlaybackCapabilities.BACKGROUND_COLOR;
    public static final long PRESSED_CONTAINER_COLOR = PlaybackCapabilities.CONTAINER_COLOR;
    public static final long FOCUSED_CONTAINER_COLOR = PlaybackCapabilities.PRESSED_CONTAINER_COLOR;
    public static final long DIVIDER_COLOR = DesignTokens2.DIVIDER;
    public static final long HOVERED_CONTAINER_COLOR = PlaybackCapabilities.FOCUSED_CONTAINER_COLOR;
    /**
     * The icon states resolve to DesignTokens2.ACCENT; FOCUSED_ICON_COLOR goes through
     * PRESSED_ICON_COLOR and this constant to ICON_COLOR.
     */
    public static final long ACTIVE_ICON_COLOR = PlaybackCapabilities.ICON_COLOR;
    public static final long PRESSED_ICON_COLOR = PlaybackCapabilities.ACTIVE_ICON_COLOR;
    /**
     * Resolves to DesignTokens2.TEXT_PRIMARY through TITLE_COLOR.
     */
    public static final long ACTIVE_TITLE_COLOR = PlaybackCapabilities.TITLE_COLOR;
    public static final long FOCUSED_ICON_COLOR = PlaybackCapabilities.PRESSED_ICON_COLOR;
    /**
     * Resolves to DesignTokens2.DIVIDER through DIVIDER_COLOR.
     */
    public static final long OUTLINE_COLOR = PlaybackCapabilities.DIVIDER_COLOR;
    public static final long HIGH_CONTAINER_COLOR = DesignTokens2.SURFACE_HIGH;
    public static final long MEDIUM_CONTAINER_COLOR = DesignTokens2.SURFACE_MEDIUM;
    public static final long LOW_CONTAINER_COLOR = DesignTokens2.SURFACE_LOW;
    /**
     * Each pressed tier takes the value of its unpressed tier: high, medium and low.
     */
    public static final long PRESSED_HIGH_CONTAINER_COLOR = PlaybackCapabilities.HIGH_CONTAINER_COLOR;
    public static final long PRESSED_MEDIUM_CONTAINER_COLOR = PlaybackCapabilities.MEDIUM_CONTAINER_COLOR;
    public static final long PRESSED_LOW_CONTAINER_COLOR = PlaybackCapabilities.LOW_CONTAINER_COLOR;
    public static final long SUBTITLE_COLOR = DesignTokens2.TEXT_SECONDARY;
}
