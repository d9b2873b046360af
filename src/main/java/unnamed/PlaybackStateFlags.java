/*
 * A table of long token values taken from DesignTokens2. Many fields are aliases chained to
 * earlier fields. Every surface field, from surfaceVariant through surfaceDim, resolves to
 * surfaceBase. accentVariant, accentContainer and accentDim resolve to accentPrimary.
 */
package unnamed;

public abstract class PlaybackStateFlags {

    public static final long accent = DesignTokens2.accentPrimary;
    public static final long surface = DesignTokens2.surfaceBase;
    /**
     * Each alias reads a field declared above it. Static initializers run top to bottom, so unless
     * these values are compile-time constants, moving a line above its source would read it before
     * it is assigned.
     */
    public static final long surfaceVariant = PlaybackStateFlags.surface;
    public static final long surfaceContainer = PlaybackStateFlags.surfaceVariant;
    public static final long outline = DesignTokens2.outlineBase;
    public static final long surfaceContainerLow = PlaybackStateFlags.surfaceContainer;
    public static final long accentVariant = PlaybackStateFlags.accent;
    public static final long surfaceContainerLowest = PlaybackStateFlags.surfaceContainerLow;
    public static final long surfaceContainerHigh = PlaybackStateFlags.surfaceContainerLowest;
    public static final long surfaceContainerHighest = PlaybackStateFlags.surfaceContainerHigh;
    public static final long accentContainer = PlaybackStateFlags.accentVariant;
    public static final long surfaceDim = PlaybackStateFlags.surfaceContainerHighest;
    public static final long accentDim = PlaybackStateFlags.accentContainer;
    public static final long content = DesignTokens2.contentPrimary;
    public static final long contentVariant = DesignTokens2.contentSecondary;
    public static final long contentMuted = DesignTokens2.contentTertiary;
    public static final long status = DesignTokens2.statusPrimary;
    public static final long statusVariant = DesignTokens2.statusSecondary;
    public static final long statusMuted = DesignTokens2.statusTertiary;
    public static final long overlay = DesignTokens2.overlay;
}
