/*
 * Holds the twelve layout-grid measurements of one theme as plain floats, read field by field
 * wherever a layout needs a width, gap, gutter or margin.
 */
package unnamed;

/**
 * Page grid of one theme (max width, gaps, gutter, margins), one field a layout grid key, in key order. Values are positional: the constructor takes them in
 * field order.
 */
public final class LayoutGridTokens {
    /**
     * An upper bound on the page content's width, unlike the other fields, which are spacings.
     */
    public final float sizingWidthPageContentMaxWidth;
    public final float spacingGapHorizontal;
    public final float spacingGapComponentsVertical;
    /**
     * The vertical gap between components comes in three sizes: the plain, Small and Large fields,
     * each set on its own.
     */
    public final float spacingGapComponentsVerticalSmall;
    public final float spacingGapComponentsVerticalLarge;
    public final float spacingGutterBase;
    /**
     * Margins are a base value plus one field per side and a small bottom margin; the sides are
     * not computed from spacingMarginBase.
     */
    public final float spacingMarginBase;
    public final float spacingMarginLeft;
    public final float spacingMarginRight;
    public final float spacingMarginTop;
    public final float spacingMarginBottom;
    public final float spacingMarginBottomSmall;

    /**
     * All twelve parameters are floats, so swapping two of them still compiles; match each
     * argument to the order of the fields above.
     */
    public LayoutGridTokens(float sizingWidthPageContentMaxWidth, float spacingGapHorizontal, float spacingGapComponentsVertical, float spacingGapComponentsVerticalSmall, float spacingGapComponentsVerticalLarge, float spacingGutterBase, float spacingMarginBase, float spacingMarginLeft, float spacingMarginRight, float spacingMarginTop, float spacingMarginBottom, float spacingMarginBottomSmall) {
        this.sizingWidthPageContentMaxWidth = sizingWidthPageContentMaxWidth;
        this.spacingGapHorizontal = spacingGapHorizontal;
        this.spacingGapComponentsVertical = spacingGapComponentsVertical;
        this.spacingGapComponentsVerticalSmall = spacingGapComponentsVerticalSmall;
        this.spacingGapComponentsVerticalLarge = spacingGapComponentsVerticalLarge;
        this.spacingGutterBase = spacingGutterBase;
        this.spacingMarginBase = spacingMarginBase;
        this.spacingMarginLeft = spacingMarginLeft;
        this.spacingMarginRight = spacingMarginRight;
        this.spacingMarginTop = spacingMarginTop;
        this.spacingMarginBottom = spacingMarginBottom;
        this.spacingMarginBottomSmall = spacingMarginBottomSmall;
    }
}
