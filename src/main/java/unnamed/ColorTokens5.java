/*
 * Table of twenty-one color values held as longs. Each slot either copies a DesignTokens2 palette
 * entry or aliases an earlier slot, so several slots share one palette color.
 */
package unnamed;

public abstract class ColorTokens5 {

    public static final long colorSlot00 = DesignTokens2.paletteColor00;
    public static final long colorSlot01 = DesignTokens2.paletteColor01;
    public static final long colorSlot02 = DesignTokens2.paletteColor02;
    /**
     * The aliases chain. Slots 03, 04, 06, 08 and 10 all end at paletteColor02. Slots 09 and 12
     * end at paletteColor05, slot 11 at paletteColor00, and slot 13 at paletteColor07. Each alias
     * names a slot declared above it, so keep that order when moving lines.
     */
    public static final long colorSlot03 = ColorTokens5.colorSlot02;
    public static final long colorSlot04 = ColorTokens5.colorSlot03;
    public static final long colorSlot05 = DesignTokens2.paletteColor05;
    public static final long colorSlot06 = ColorTokens5.colorSlot04;
    public static final long colorSlot07 = DesignTokens2.paletteColor07;
    public static final long colorSlot08 = ColorTokens5.colorSlot06;
    public static final long colorSlot09 = ColorTokens5.colorSlot05;
    public static final long colorSlot10 = ColorTokens5.colorSlot08;
    public static final long colorSlot11 = ColorTokens5.colorSlot00;
    public static final long colorSlot12 = ColorTokens5.colorSlot09;
    public static final long colorSlot13 = ColorTokens5.colorSlot07;
    public static final long colorSlot14 = DesignTokens2.paletteColor14;
    public static final long colorSlot15 = DesignTokens2.paletteColor15;
    public static final long colorSlot16 = DesignTokens2.paletteColor16;
    public static final long colorSlot17 = DesignTokens2.paletteColor17;
    public static final long colorSlot18 = DesignTokens2.paletteColor18;
    public static final long colorSlot19 = DesignTokens2.paletteColor19;
    public static final long colorSlot20 = DesignTokens2.paletteColor20;

}
