/*
 * Defines 102 long color tokens. Each token is read from a PaletteColors field, computed by
 * ColorConversions.fromRgb, or copied from an earlier token, so many tokens share one value
 * through chains of copies. Thirty distinct PaletteColors fields and two fromRgb results supply
 * every value. Because each alias copies its source's value, changing a chain head or its
 * PaletteColors source changes every token downstream of it.
 */
package unnamed;

/**
 * Abstract with only static members, so it cannot be instantiated directly, and tokens are read as
 * ColorTokens8.paletteColorN.
 */
public abstract class ColorTokens8 {

    public static final long paletteColor1 = PaletteColors.color17;
    public static final long paletteColor2 = PaletteColors.color52;
    public static final long paletteColor3 = PaletteColors.color1;
    public static final long paletteColor4 = PaletteColors.color51;
    /**
     * Aliases refer only to fields declared above them. Java rejects a simple-name forward
     * reference in a static initializer, so moving an alias above its source will not compile.
     * paletteColor5 resolves to PaletteColors.color51, and paletteColor20, 21, 23, 25, 26, 27, 42,
     * 43, 47, 48, 60 and 96 all reach that same value through this chain.
     */
    public static final long paletteColor5 = paletteColor4;
    public static final long paletteColor6 = PaletteColors.color19;
    public static final long paletteColor7 = PaletteColors.color34;
    public static final long paletteColor8 = paletteColor7;
    public static final long paletteColor9 = paletteColor8;
    /**
     * One of only two tokens not taken from PaletteColors. ColorConversions.fromRgb computes it
     * from an integer literal during class initialization, and no other token copies it.
     */
    public static final long paletteColor10 = ColorConversions.fromRgb(3080286);
    public static final long paletteColor11 = PaletteColors.color18;
    public static final long paletteColor12 = PaletteColors.color20;
    public static final long paletteColor13 = PaletteColors.color21;
    public static final long paletteColor14 = PaletteColors.color22;
    public static final long paletteColor15 = PaletteColors.color45;
    public static final long paletteColor16 = paletteColor15;
    /**
     * paletteColor17 copies paletteColor3, so it is PaletteColors.color1, and paletteColor101 and
     * 102 also end at color1 through it.
     */
    public static final long paletteColor17 = paletteColor3;
    public static final long paletteColor18 = paletteColor16;
    public static final long paletteColor19 = PaletteColors.color40;
    public static final long paletteColor20 = paletteColor5;
    public static final long paletteColor21 = paletteColor20;
    public static final long paletteColor22 = PaletteColors.color47;
    public static final long paletteColor23 = paletteColor21;
    public static final long paletteColor24 = PaletteColors.color37;
    public static final long paletteColor25 = paletteColor23;
    public static final long paletteColor26 = paletteColor25;
    public static final long paletteColor27 = paletteColor26;
    public static final long paletteColor28 = paletteColor19;
    public static final long paletteColor29 = PaletteColors.color2;
    public static final long paletteColor30 = PaletteColors.color41;
    public static final long paletteColor31 = paletteColor30;
    public static final long paletteColor32 = paletteColor31;
    public static final long paletteColor33 = PaletteColors.color33;
    /**
     * paletteColor34 copies paletteColor11 and so is PaletteColors.color18. Tokens 36, 37, 40, 46,
     * 55 and 57 all resolve to color18 through it.
     */
    public static final long paletteColor34 = paletteColor11;
    public static final long paletteColor35 = paletteColor29;
    public static final long paletteColor36 = paletteColor34;
    public static final long paletteColor37 = paletteColor36;
    public static final long paletteColor38 = paletteColor2;
    public static final long paletteColor39 = paletteColor24;
    public static final long paletteColor40 = paletteColor37;
    public static final long paletteColor41 = paletteColor38;
    public static final long paletteColor42 = paletteColor27;
    public static final long paletteColor43 = paletteColor42;
    public static final long paletteColor44 = paletteColor32;
    public static final long paletteColor45 = paletteColor33;
    public static final long paletteColor46 = paletteColor40;
    public static final long paletteColor47 = paletteColor43;
    public static final long paletteColor48 = paletteColor47;
    /**
     * paletteColor49 reaches PaletteColors.color45 by way of 18, 16 and 15, and 50, 70, 71 and 79
     * continue the same chain.
     */
    public static final long paletteColor49 = paletteColor18;
    public static final long paletteColor50 = paletteColor49;
    public static final long paletteColor51 = PaletteColors.color25;
    public static final long paletteColor52 = PaletteColors.color24;
    public static final long paletteColor53 = PaletteColors.color39;
    /**
     * The second fromRgb token, likewise computed from an integer literal and copied by no other
     * token.
     */
    public static final long paletteColor54 = ColorConversions.fromRgb(2818133);
    public static final long paletteColor55 = paletteColor46;
    public static final long paletteColor56 = paletteColor45;
    public static final long paletteColor57 = paletteColor55;
    public static final long paletteColor58 = PaletteColors.color32;
    public static final long paletteColor59 = paletteColor58;
    public static final long paletteColor60 = paletteColor48;
    public static final long paletteColor61 = paletteColor59;
    public static final long paletteColor62 = paletteColor44;
    /**
     * paletteColor63 reaches PaletteColors.color40 through 28 and 19, and 77, 78, 84 and 95 extend
     * the chain.
     */
    public static final long paletteColor63 = paletteColor28;
    public static final long paletteColor64 = PaletteColors.color44;
    public static final long paletteColor65 = paletteColor64;
    public static final long paletteColor66 = PaletteColors.color43;
    public static final long paletteColor67 = PaletteColors.color42;
    public static final long paletteColor68 = paletteColor66;
    public static final long paletteColor69 = paletteColor67;
    public static final long paletteColor70 = paletteColor50;
    public static final long paletteColor71 = paletteColor70;
    public static final long paletteColor72 = PaletteColors.color35;
    public static final long paletteColor73 = paletteColor52;
    /**
     * paletteColor74 copies 22, which is PaletteColors.color47, and 76, 80, 83, 86 and 89 all end
     * there as well.
     */
    public static final long paletteColor74 = paletteColor22;
    public static final long paletteColor75 = paletteColor73;
    public static final long paletteColor76 = paletteColor74;
    public static final long paletteColor77 = paletteColor63;
    public static final long paletteColor78 = paletteColor77;
    public static final long paletteColor79 = paletteColor71;
    public static final long paletteColor80 = paletteColor76;
    public static final long paletteColor81 = PaletteColors.color46;
    public static final long paletteColor82 = paletteColor75;
    public static final long paletteColor83 = paletteColor80;
    public static final long paletteColor84 = paletteColor78;
    public static final long paletteColor85 = PaletteColors.color48;
    public static final long paletteColor86 = paletteColor83;
    public static final long paletteColor87 = paletteColor81;
    public static final long paletteColor88 = paletteColor72;
    public static final long paletteColor89 = paletteColor86;
    public static final long paletteColor90 = PaletteColors.color36;
    /**
     * paletteColor91 is PaletteColors.color33, reached through 56, 45 and 33.
     */
    public static final long paletteColor91 = paletteColor56;
    public static final long paletteColor92 = PaletteColors.color31;
    public static final long paletteColor93 = paletteColor61;
    public static final long paletteColor94 = PaletteColors.color23;
    public static final long paletteColor95 = paletteColor84;
    public static final long paletteColor96 = paletteColor60;
    public static final long paletteColor97 = paletteColor92;
    public static final long paletteColor98 = paletteColor97;
    /**
     * paletteColor99 reaches PaletteColors.color32 through 93, 61, 59 and 58, and paletteColor100
     * copies it.
     */
    public static final long paletteColor99 = paletteColor93;
    public static final long paletteColor100 = paletteColor99;
    public static final long paletteColor101 = paletteColor17;
    public static final long paletteColor102 = paletteColor101;

}
