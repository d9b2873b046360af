/*
 * The same token table as PlaybackStateFlags, with the same alias chains. Every surface alias
 * resolves to surfaceBase, and the content, status, outline and overlay fields match it one for
 * one.
 */
package unnamed;

public abstract class PlaybackStateFlagsV2 {

    /**
     * Only this source differs from PlaybackStateFlags, so accent and its aliases accentVariant,
     * accentContainer and accentDim take accentSecondary.
     */
    public static final long accent = DesignTokens2.accentSecondary;
    public static final long surface = DesignTokens2.surfaceBase;
    public static final long surfaceVariant = PlaybackStateFlagsV2.surface;
    public static final long surfaceContainer = PlaybackStateFlagsV2.surfaceVariant;
    public static final long outline = DesignTokens2.outlineBase;
    public static final long surfaceContainerLow = PlaybackStateFlagsV2.surfaceContainer;
    public static final long accentVariant = PlaybackStateFlagsV2.accent;
    public static final long surfaceContainerLowest = PlaybackStateFlagsV2.surfaceContainerLow;
    public static final long surfaceContainerHigh = PlaybackStateFlagsV2.surfaceContainerLowest;
    public static final long surfaceContainerHighest = PlaybackStateFlagsV2.surfaceContainerHigh;
    public static final long accentContainer = PlaybackStateFlagsV2.accentVariant;
    public static final long surfaceDim = PlaybackStateFlagsV2.surfaceContainerHighest;
    public static final long accentDim = PlaybackStateFlagsV2.accentContainer;
    public static final long content = DesignTokens2.contentPrimary;
    public static final long contentVariant = DesignTokens2.contentSecondary;
    public static final long contentMuted = DesignTokens2.contentTertiary;
    public static final long status = DesignTokens2.statusPrimary;
    public static final long statusVariant = DesignTokens2.statusSecondary;
    public static final long statusMuted = DesignTokens2.statusTertiary;
    public static final long overlay = DesignTokens2.overlay;
}
