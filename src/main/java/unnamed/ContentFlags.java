/*
 * Defines long constants for named roles. Each constant is set either straight from a
 * DesignTokens2 value or from another constant declared above it, so several roles share one
 * underlying value.
 */
package unnamed;

public abstract class ContentFlags {

    public static final long accent = DesignTokens2.accent;

    public static final long background = DesignTokens2.backdrop;

    /**
     * The aliases form chains. surface takes background, then surfaceVariant, container and
     * containerVariant follow in turn, so all five equal DesignTokens2.backdrop, and repointing
     * background moves them all. In the same way, onSurface, onSurfaceVariant and onContainer
     * resolve to DesignTokens2.foreground, and accentVariant and selection resolve to
     * DesignTokens2.accent.
     */
    public static final long surface = ContentFlags.background;

    public static final long surfaceVariant = ContentFlags.surface;

    public static final long onBackground = DesignTokens2.foreground;

    public static final long onSurface = ContentFlags.onBackground;

    public static final long accentVariant = ContentFlags.accent;

    public static final long onSurfaceVariant = ContentFlags.onSurface;

    public static final long container = ContentFlags.surfaceVariant;

    public static final long onContainer = ContentFlags.onSurfaceVariant;

    public static final long highlight = DesignTokens2.highlight;

    public static final long containerVariant = ContentFlags.container;

    public static final long selection = ContentFlags.accentVariant;

    public static final long outline = DesignTokens2.outline;

    public static final long divider = DesignTokens2.divider;

    public static final long shadow = DesignTokens2.shadow;

    public static final long overlay = DesignTokens2.overlay;
}
