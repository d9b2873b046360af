/*
 * Colour values for playback screens, each taken from a DesignTokens2 token either directly or
 * through another field here.
 */
package unnamed;

public abstract class PlaybackFlags {
    public static final long background = DesignTokens2.neutralBackground;
    public static final long surface = DesignTokens2.neutralSurface;
    public static final long content = DesignTokens2.neutralContent;
    /**
     * Aliases resolve in declaration order, so text, icon, label, title, body and caption all
     * equal neutralContent, container and card equal neutralBackground, and link equals
     * brandSecondary. Java forbids reading a later static field by simple name, so each alias must
     * stay below its source.
     */
    public static final long text = content;
    public static final long icon = text;
    public static final long accent = DesignTokens2.brandSecondary;
    public static final long label = icon;
    public static final long container = background;
    public static final long title = label;
    public static final long body = title;
    public static final long link = accent;
    public static final long card = container;
    public static final long caption = body;
    public static final long surfaceVariant = DesignTokens2.neutralSurfaceVariant;
    public static final long accentStrong = DesignTokens2.brandSecondaryStrong;
    public static final long accentMedium = DesignTokens2.brandSecondaryMedium;
    public static final long accentSubtle = DesignTokens2.brandSecondarySubtle;
    public static final long contentStrong = DesignTokens2.neutralContentStrong;
    public static final long contentMedium = DesignTokens2.neutralContentMedium;
    public static final long contentSubtle = DesignTokens2.neutralContentSubtle;
    public static final long divider = DesignTokens2.neutralDivider;
}
