/*
 * Builds two static lookup tables when the class loads. Each turns a TeaserLayoutContext or
 * TeaserWidthClass constant's ordinal into a fixed case number starting at 1. Because the tables
 * are indexed by ordinal and store their own numbers, the case numbers do not depend on the order
 * in which the constants are declared.
 */
package unnamed;

import de.dradefen.apps.ui.design.system.mobile.components.grid.TeaserLayoutContext;
import de.dradefen.apps.ui.design.system.mobile.components.grid.TeaserWidthClass;

public abstract class TeaserEnumMappings {
    public static final int[] $SwitchMap$de$ard$apps$ui$design$system$mobile$components$grid$TeaserLayoutContext;
    public static final int[] $SwitchMap$de$ard$apps$ui$design$system$mobile$components$grid$TeaserWidthClass;

    static {
        // Sized to the enum's constant count at run time; any ordinal not assigned below stays 0,
        // which none of the case numbers use.
        int[] layoutContexts = new int[TeaserLayoutContext.values().length];
        // Each assignment has its own NoSuchFieldError guard. A constant missing at run time
        // leaves its slot at 0 instead of failing class initialization, and the other constants
        // still get their numbers.
        try {
            layoutContexts[TeaserLayoutContext.GRID.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            layoutContexts[TeaserLayoutContext.SWIPER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$ard$apps$ui$design$system$mobile$components$grid$TeaserLayoutContext = layoutContexts;
        int[] widthClasses = new int[TeaserWidthClass.values().length];
        try {
            widthClasses[TeaserWidthClass.COMPACT_SQUARE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            widthClasses[TeaserWidthClass.COMPACT_LANDSCAPE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            widthClasses[TeaserWidthClass.COMPACT_PORTRAIT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            widthClasses[TeaserWidthClass.CHARTS_SQUARE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            widthClasses[TeaserWidthClass.CHARTS_LANDSCAPE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            // Example: the slot at RECENT's ordinal holds 6, whatever that ordinal is.
            widthClasses[TeaserWidthClass.RECENT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            widthClasses[TeaserWidthClass.WIDE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            widthClasses[TeaserWidthClass.STAGE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            widthClasses[TeaserWidthClass.CARD.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            widthClasses[TeaserWidthClass.UNDEFINED.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$ard$apps$ui$design$system$mobile$components$grid$TeaserWidthClass = widthClasses;
    }
}
