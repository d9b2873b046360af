/*
 * Holds one theme's border widths as twenty-six public final floats. The constructor assigns them
 * once and nothing changes them afterwards, so any reader sees exactly the values the instance was
 * built with.
 */
package unnamed;

/**
 * Border widths of one theme, one field a border key (ArdBorderKeyTokens), in key order; DesignTokenResolver.borderValue scales them. Values are positional: the constructor takes them in
 * field order.
 */
public final class BorderTokens {
    /**
     * The base group has entries 00, 01, 02 and 04 but no 03, while the fixed group runs 00
     * through 04. Code that walks these keys by number must not assume the two groups line up.
     */
    public final float baseBorder00;
    public final float baseBorder01;
    public final float baseBorder02;
    public final float baseBorder04;
    /**
     * Because the base group has only four entries, fixedBorder00 is the fifth constructor
     * argument, directly after baseBorder04.
     */
    public final float fixedBorder00;
    public final float fixedBorder01;
    public final float fixedBorder02;
    public final float fixedBorder03;
    public final float fixedBorder04;
    /**
     * Each field from here on names a component and a part or state of it. These seventeen follow
     * the nine base and fixed entries, for twenty-six in all.
     */
    public final float specificsAccordionBase;
    public final float specificsButtonBase;
    public final float specificsButtonFocus;
    public final float specificsButtonTabBottom;
    public final float specificsBottomBarTop;
    public final float specificsDropdownBase;
    public final float specificsModalBase;
    public final float specificsNotificationBase;
    public final float specificsInputIdle;
    public final float specificsProfilButtonBase;
    public final float specificsPremiumModulRectangle;
    public final float specificsPremiumTeaserFocus;
    public final float specificsStageRectangle;
    public final float specificsStageSlide;
    public final float specificsTabGroupBottom;
    public final float specificsTeaserBase;
    public final float specificsTeaserFocus;

    /**
     * Every parameter is a float, so the compiler cannot catch two arguments passed in swapped
     * slots. Adding or removing a field shifts each later value at every call site.
     */
    public BorderTokens(float baseBorder00, float baseBorder01, float baseBorder02, float baseBorder04, float fixedBorder00, float fixedBorder01, float fixedBorder02, float fixedBorder03, float fixedBorder04, float specificsAccordionBase, float specificsButtonBase, float specificsButtonFocus, float specificsButtonTabBottom, float specificsBottomBarTop, float specificsDropdownBase, float specificsModalBase, float specificsNotificationBase, float specificsInputIdle, float specificsProfilButtonBase, float specificsPremiumModulRectangle, float specificsPremiumTeaserFocus, float specificsStageRectangle, float specificsStageSlide, float specificsTabGroupBottom, float specificsTeaserBase, float specificsTeaserFocus) {
        // Values are stored exactly as passed, with no range check, so zero, negative or NaN
        // widths stay unchanged for whatever reads them.
        this.baseBorder00 = baseBorder00;
        this.baseBorder01 = baseBorder01;
        this.baseBorder02 = baseBorder02;
        this.baseBorder04 = baseBorder04;
        this.fixedBorder00 = fixedBorder00;
        this.fixedBorder01 = fixedBorder01;
        this.fixedBorder02 = fixedBorder02;
        this.fixedBorder03 = fixedBorder03;
        this.fixedBorder04 = fixedBorder04;
        this.specificsAccordionBase = specificsAccordionBase;
        this.specificsButtonBase = specificsButtonBase;
        this.specificsButtonFocus = specificsButtonFocus;
        this.specificsButtonTabBottom = specificsButtonTabBottom;
        this.specificsBottomBarTop = specificsBottomBarTop;
        this.specificsDropdownBase = specificsDropdownBase;
        this.specificsModalBase = specificsModalBase;
        this.specificsNotificationBase = specificsNotificationBase;
        this.specificsInputIdle = specificsInputIdle;
        this.specificsProfilButtonBase = specificsProfilButtonBase;
        this.specificsPremiumModulRectangle = specificsPremiumModulRectangle;
        this.specificsPremiumTeaserFocus = specificsPremiumTeaserFocus;
        this.specificsStageRectangle = specificsStageRectangle;
        this.specificsStageSlide = specificsStageSlide;
        this.specificsTabGroupBottom = specificsTabGroupBottom;
        this.specificsTeaserBase = specificsTeaserBase;
        this.specificsTeaserFocus = specificsTeaserFocus;
    }
}
