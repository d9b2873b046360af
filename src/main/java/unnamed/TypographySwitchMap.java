/*
 * Maps each typography key token ordinal to a switch case number. Heading01 to Heading06 take 1 to
 * 6, Body01 to Body03 take 7 to 9, Label01 to Label03 take 10 to 12, and Info01 to Info05 take 13
 * to 17. Any constant not listed keeps 0, as does any listed constant missing at run time. That is
 * because each store catches NoSuchFieldError instead of failing class initialization.
 */
package unnamed;

import de.dradefen.apps.ui.design.system.tokens.ArdTypographyKeyTokens;

public abstract class TypographySwitchMap {
    public static final int[] $SwitchMap$de$ard$apps$ui$design$system$tokens$ArdTypographyKeyTokens;

    static {
        // The array is sized by the enum's constant count at run time, so every ordinal is a valid
        // index even when constants were added.
        int[] iArr = new int[ArdTypographyKeyTokens.values().length];
        try {
            // Each try stores one case number. A NoSuchFieldError leaves that slot at 0 and moves
            // on to the next store.
            iArr[ArdTypographyKeyTokens.Heading01.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ArdTypographyKeyTokens.Heading02.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ArdTypographyKeyTokens.Heading03.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ArdTypographyKeyTokens.Heading04.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ArdTypographyKeyTokens.Heading05.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ArdTypographyKeyTokens.Heading06.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ArdTypographyKeyTokens.Body01.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ArdTypographyKeyTokens.Body02.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ArdTypographyKeyTokens.Body03.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ArdTypographyKeyTokens.Label01.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ArdTypographyKeyTokens.Label02.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ArdTypographyKeyTokens.Label03.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ArdTypographyKeyTokens.Info01.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ArdTypographyKeyTokens.Info02.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ArdTypographyKeyTokens.Info03.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ArdTypographyKeyTokens.Info04.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ArdTypographyKeyTokens.Info05.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        // The field is assigned only after every slot has been tried, during class initialization.
        $SwitchMap$de$ard$apps$ui$design$system$tokens$ArdTypographyKeyTokens = iArr;
    }
}
