/*
 * Typography values stored as packed longs, copied from DesignTokens2 when the class loads; many
 * entries alias others in this class.
 */
package unnamed;

public abstract class TypographyTokens {
    public static final long Body;
    public static final long BodySmall;
    public static final long BodyStrong;
    public static final long Button;
    public static final long ButtonSmall;
    public static final long Caption;
    public static final long Code;
    public static final long Display;
    public static final long DisplayLarge;
    public static final long DisplaySmall;
    public static final long Headline;
    public static final long Hint;
    public static final long Label;
    public static final long LabelStrong;
    public static final long Lead;
    public static final long Note;
    public static final long Overline;
    public static final long Quote;
    public static final long Subtitle;
    public static final long Tag;
    public static final long Title;
    
    static {
        // Order matters: each alias reads a field assigned earlier in this block, and moving it
        // above its source would copy the default 0.
        Title = DesignTokens2.title;
        Subtitle = DesignTokens2.subtitle;
        Headline = DesignTokens2.headline;
        Body = DesignTokens2.body;
        // Through this chain, BodyStrong, BodySmall, Caption, LabelStrong, Code and ButtonSmall
        // all end up with Body's value.
        BodyStrong = TypographyTokens.Body;
        BodySmall = TypographyTokens.BodyStrong;
        Caption = TypographyTokens.BodySmall;
        // Label and, through it, Button both take Title's value.
        Label = TypographyTokens.Title;
        LabelStrong = TypographyTokens.Caption;
        Overline = DesignTokens2.overline;
        Code = TypographyTokens.LabelStrong;
        Button = TypographyTokens.Label;
        ButtonSmall = TypographyTokens.Code;
        Display = DesignTokens2.display;
        DisplaySmall = DesignTokens2.displaySmall;
        DisplayLarge = DesignTokens2.displayLarge;
        Quote = DesignTokens2.quote;
        // Lead, Hint and Note copy DisplaySmall, DisplayLarge and Quote respectively.
        Lead = TypographyTokens.DisplaySmall;
        Hint = TypographyTokens.DisplayLarge;
        Note = TypographyTokens.Quote;
        Tag = DesignTokens2.tag;
    }
}
