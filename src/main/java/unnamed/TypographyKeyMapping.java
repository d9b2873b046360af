/*
 * Lookup table from typography token ordinals to case numbers 1 through 30, filled once at class
 * load. The fifteen regular tokens take 1 to 15, and their fifteen emphasized counterparts take 16
 * to 30 in the same order: display, headline, title, body, label, each as large, medium, small.
 * Reading a constant absent from the runtime enum throws NoSuchFieldError, which each block
 * swallows so the rest of the table still fills.
 */
package unnamed;

import androidx.compose.material3.tokens.TypographyKeyTokens;

public abstract class TypographyKeyMapping {
    public static final int[] $SwitchMap$androidx$compose$material3$tokens$TypographyKeyTokens;

    static {
        // Sized from values() so any ordinal indexes it. Every slot starts at 0, which names no
        // case, so a token without an entry maps to no number.
        int[] iArr = new int[TypographyKeyTokens.values().length];
        try {
            // Display large, medium and small take 1, 2 and 3.
            iArr[TypographyKeyTokens.DisplayLarge.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TypographyKeyTokens.DisplayMedium.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TypographyKeyTokens.DisplaySmall.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            // Headline large, medium and small take 4, 5 and 6.
            iArr[TypographyKeyTokens.HeadlineLarge.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TypographyKeyTokens.HeadlineMedium.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TypographyKeyTokens.HeadlineSmall.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            // Title large, medium and small take 7, 8 and 9.
            iArr[TypographyKeyTokens.TitleLarge.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TypographyKeyTokens.TitleMedium.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TypographyKeyTokens.TitleSmall.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            // Body large, medium and small take 10, 11 and 12.
            iArr[TypographyKeyTokens.BodyLarge.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TypographyKeyTokens.BodyMedium.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TypographyKeyTokens.BodySmall.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            // Label large, medium and small take 13, 14 and 15.
            iArr[TypographyKeyTokens.LabelLarge.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TypographyKeyTokens.LabelMedium.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TypographyKeyTokens.LabelSmall.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            // Emphasized variants start at 16, so each emphasized token's number is exactly 15
            // higher than its regular twin's. For example, TitleLarge is 7 and
            // TitleLargeEmphasized is 22.
            iArr[TypographyKeyTokens.DisplayLargeEmphasized.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TypographyKeyTokens.DisplayMediumEmphasized.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TypographyKeyTokens.DisplaySmallEmphasized.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TypographyKeyTokens.HeadlineLargeEmphasized.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TypographyKeyTokens.HeadlineMediumEmphasized.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TypographyKeyTokens.HeadlineSmallEmphasized.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TypographyKeyTokens.TitleLargeEmphasized.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TypographyKeyTokens.TitleMediumEmphasized.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TypographyKeyTokens.TitleSmallEmphasized.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TypographyKeyTokens.BodyLargeEmphasized.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TypographyKeyTokens.BodyMediumEmphasized.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TypographyKeyTokens.BodySmallEmphasized.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TypographyKeyTokens.LabelLargeEmphasized.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TypographyKeyTokens.LabelMediumEmphasized.ordinal()] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TypographyKeyTokens.LabelSmallEmphasized.ordinal()] = 30;
        } catch (NoSuchFieldError e) {}
        // The field is assigned only after every slot is written, and class initialization
        // completes before any reader can see it.
        $SwitchMap$androidx$compose$material3$tokens$TypographyKeyTokens = iArr;
    }
}
