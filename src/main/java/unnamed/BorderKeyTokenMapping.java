/*
 * Builds a lookup table from each ArdBorderKeyTokens constant to a fixed case number, so code that
 * branches on a border token can switch on a stable integer instead of the enum's ordinal. The
 * table is filled once in the static initializer and then published through a single static array.
 * Tokens map to 1 through 26 in the order listed: base borders, then fixed borders, then
 * component-specific borders. Any slot that is not set keeps 0.
 */
package unnamed;

import de.dradefen.apps.ui.design.system.tokens.ArdBorderKeyTokens;

public abstract class BorderKeyTokenMapping {
    /**
     * Indexed by ArdBorderKeyTokens ordinal. A value of 0 means the token has no case number, so a
     * switch that uses this table falls to its default branch for it.
     */
    public static final int[] $SwitchMap$de$ard$apps$ui$design$system$tokens$ArdBorderKeyTokens;

    static {
        // Sized from the enum's current constant count, so every ordinal is a valid index.
        // Constants not listed below stay 0.
        int[] mapping = new int[ArdBorderKeyTokens.values().length];
        try {
            // Each assignment has its own try block, so a constant missing from the enum at
            // runtime raises NoSuchFieldError only for its own entry. The error is swallowed and
            // the remaining entries are still filled.
            mapping[ArdBorderKeyTokens.BaseBorder00.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ArdBorderKeyTokens.BaseBorder01.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ArdBorderKeyTokens.BaseBorder02.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ArdBorderKeyTokens.BaseBorder04.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ArdBorderKeyTokens.FixedBorder00.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ArdBorderKeyTokens.FixedBorder01.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ArdBorderKeyTokens.FixedBorder02.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ArdBorderKeyTokens.FixedBorder03.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ArdBorderKeyTokens.FixedBorder04.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            // Component-specific border tokens start at case 10, after the four base tokens and
            // the five fixed tokens.
            mapping[ArdBorderKeyTokens.SpecificsAccordionBase.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ArdBorderKeyTokens.SpecificsButtonBase.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ArdBorderKeyTokens.SpecificsButtonFocus.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ArdBorderKeyTokens.SpecificsButtonTabBottom.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ArdBorderKeyTokens.SpecificsBottomBarTop.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ArdBorderKeyTokens.SpecificsDropdownBase.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ArdBorderKeyTokens.SpecificsModalBase.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ArdBorderKeyTokens.SpecificsNotificationBase.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ArdBorderKeyTokens.SpecificsInputIdle.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ArdBorderKeyTokens.SpecificsProfilButtonBase.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ArdBorderKeyTokens.SpecificsPremiumModulRectangle.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ArdBorderKeyTokens.SpecificsPremiumTeaserFocus.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ArdBorderKeyTokens.SpecificsStageRectangle.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ArdBorderKeyTokens.SpecificsStageSlide.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ArdBorderKeyTokens.SpecificsTabGroupBottom.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ArdBorderKeyTokens.SpecificsTeaserBase.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ArdBorderKeyTokens.SpecificsTeaserFocus.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        // Assigned only once every entry has been set, so the field never refers to a partly
        // filled array.
        $SwitchMap$de$ard$apps$ui$design$system$tokens$ArdBorderKeyTokens = mapping;
    }
}
