/*
 * Colour values for reading navigation, drawn from DesignTokens2. In declaration order, text,
 * icon, label, title, body, caption and hint resolve to neutralContent, while link, highlight,
 * selection and indicator resolve to brandPrimary. Each alias must stay below its source.
 */
package unnamed;

public abstract class ReadNavigationFlags {
    public static final long accent = DesignTokens2.brandPrimary;
    public static final long content = DesignTokens2.neutralContent;
    public static final long text = content;
    public static final long icon = text;
    public static final long link = accent;
    public static final long label = icon;
    public static final long highlight = link;
    public static final long title = label;
    public static final long body = title;
    public static final long caption = body;
    public static final long selection = highlight;
    public static final long hint = caption;
    public static final long indicator = selection;
    public static final long accentStrong = DesignTokens2.brandPrimaryStrong;
    public static final long accentMedium = DesignTokens2.brandPrimaryMedium;
    public static final long accentSubtle = DesignTokens2.brandPrimarySubtle;
    public static final long outline = DesignTokens2.neutralOutline;
}
