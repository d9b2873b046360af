/*
 * Builds a fixed lookup table that turns each ColorSchemeKeyTokens constant into a small case
 * number from 1 to 98. The static initializer runs once, when the class is first initialized. It
 * sizes the table from the enum's constant count, then fills one slot per named constant, each
 * inside its own try block. Readers index the table with a token's ordinal() and branch on the
 * number they get back. Each number is tied to a constant's name rather than its position, so a
 * token's number stays the same even if the loaded enum declares its constants in a different
 * order.
 */
package unnamed;

import de.dradefen.apps.ui.designTokens.ColorSchemeKeyTokens;

// Maps each ColorSchemeKeyTokens ordinal to the case index used by switch statements over the tokens.
public abstract class ColorSchemeKeyTokensOrdinalMap {
    /**
     * The table is indexed by ColorSchemeKeyTokens ordinal. Each slot holds the case number for
     * that constant, or 0 when no assignment below reached it. Class initialization runs once
     * under the JVM's initialization lock, so every thread that reads this field sees the filled
     * table. A lookup needs a non-null token, because the index comes from calling ordinal() on
     * it. For example, reading the slot at ColorSchemeKeyTokens.Separator.ordinal() yields 7 once
     * the class is initialized. The reference is final, but the int entries are ordinary array
     * slots.
     */
    public static final int[] $SwitchMap$de$ard$apps$ui$designTokens$ColorSchemeKeyTokens;
    
    static {
        // The length comes from values().length, so every ordinal the loaded enum can produce, 0
        // through length minus one, is a valid index; values() is used only for its length here.
        // Java fills a new int array with zeros. Because 0 is not among the numbers 1 to 98
        // written below, any constant left unassigned reads as 0 and matches none of the numbered
        // cases.
        $SwitchMap$de$ard$apps$ui$designTokens$ColorSchemeKeyTokens = new int[ColorSchemeKeyTokens.values().length];
        // Each assignment sits in its own try block. If a referenced constant does not exist in
        // the ColorSchemeKeyTokens class that is actually loaded, the JVM raises NoSuchFieldError,
        // and only that one entry is lost. The empty catch lets the initializer move on to the
        // next constant. Without it, an uncaught error would fail class initialization, and every
        // later use of this class would throw.
        try {
            // Branding gets case number 1 wherever it sits in the enum. If its ordinal is 0, slot
            // 0 becomes 1. If the enum placed it at ordinal 5, slot 5 would hold 1 instead, and a
            // lookup through Branding.ordinal() would still return 1.
            ColorSchemeKeyTokensOrdinalMap.$SwitchMap$de$ard$apps$ui$designTokens$ColorSchemeKeyTokens[ColorSchemeKeyTokens.Branding.ordinal()] = 1;
        }
        catch (final NoSuchFieldError noSuchFieldError) {}
        try {
            // Numbers climb by one per assignment in the order written here, not in ordinal order.
            // So PageBackground gets 2 and PageBackgroundTransparent gets 3, however those
            // constants are declared. Inserting a new assignment in the middle and renumbering
            // would change the value of every later token. The numbers only mean something when
            // they match what the reading code compares against, so both sides must change
            // together.
            ColorSchemeKeyTokensOrdinalMap.$SwitchMap$de$ard$apps$ui$designTokens$ColorSchemeKeyTokens[ColorSchemeKeyTokens.PageBackground.ordinal()] = 2;
        }
        catch (final NoSuchFieldError noSuchFieldError2) {}
        try {
            ColorSchemeKeyTokensOrdinalMap.$SwitchMap$de$ard$apps$ui$designTokens$ColorSchemeKeyTokens[ColorSchemeKeyTokens.PageBackgroundTransparent.ordinal()] = 3;
        }
        catch (final NoSuchFieldError noSuchFieldError3) {}
        try {
            // Overlay01 takes 4. No number is written twice, so each listed constant maps to a
            // distinct value, and a lookup can tell any two listed tokens apart by number alone.
            ColorSchemeKeyTokensOrdinalMap.$SwitchMap$de$ard$apps$ui$designTokens$ColorSchemeKeyTokens[ColorSchemeKeyTokens.Overlay01.ordinal()] = 4;
        }
        catch (final NoSuchFieldError noSuchFieldError4) {}
        try {
            // Shadow01 and Shadow01Temp take 5 and 6. They are separate constants with separate
            // ordinals, so each gets its own slot and its own number.
            ColorSchemeKeyTokensOrdinalMap.$SwitchMap$de$ard$apps$ui$designTokens$ColorSchemeKeyTokens[ColorSchemeKeyTokens.Shadow01.ordinal()] = 5;
        }
        catch (final NoSuchFieldError noSuchFieldError5) {}
        try {
            ColorSchemeKeyTokensOrdinalMap.$SwitchMap$de$ard$apps$ui$designTokens$ColorSchemeKeyTokens[ColorSchemeKeyTokens.Shadow01Temp.ordinal()] = 6;
        }
        catch (final NoSuchFieldError noSuchFieldError6) {}
        try {
            // Separator takes 7, the last single-entry token before the surface families begin.
            ColorSchemeKeyTokensOrdinalMap.$SwitchMap$de$ard$apps$ui$designTokens$ColorSchemeKeyTokens[ColorSchemeKeyTokens.Separator.ordinal()] = 7;
        }
        catch (final NoSuchFieldError noSuchFieldError7) {}
        try {
            // The Surface01 family occupies 8 through 10, written in the order base, Hover,
            // Active. Each suffix is its own constant and maps independently of the base entry.
            ColorSchemeKeyTokensOrdinalMap.$SwitchMap$de$ard$apps$ui$designTokens$ColorSchemeKeyTokens[ColorSchemeKeyTokens.Surface01.ordinal()] = 8;
        }
        catch (final NoSuchFieldError noSuchFieldError8) {}
        try {
            ColorSchemeKeyTokensOrdinalMap.$SwitchMap$de$ard$apps$ui$designTokens$ColorSchemeKeyTokens[ColorSchemeKeyTokens.Surface01Hover.ordinal()] = 9;
        }
        catch (final NoSuchFieldError noSuchFieldError9) {}
        try {
            ColorSchemeKeyTokensOrdinalMap.$SwitchMap$de$ard$apps$ui$designTokens$ColorSchemeKeyTokens[ColorSchemeKeyTokens.Surface01Active.ordinal()] = 10;
        }
        catch (final NoSuchFieldError noSuchFieldError10) {}
        try {
            // Surface02 and its variants run from 11 to 14 in the order base, Temp, Hover, Active.
            // Suppose Surface02Temp were absent from the loaded enum. Its NoSuchFieldError would
            // be swallowed, and Surface02Hover would still get 13, because each number is a
            // literal rather than a running counter.
            ColorSchemeKeyTokensOrdinalMap.$SwitchMap$de$ard$apps$ui$designTokens$ColorSchemeKeyTokens[ColorSchemeKeyTokens.Surface02.ordinal()] = 11;
        }
        catch (final NoSuchFieldError noSuchFieldError11) {}
        try {
            ColorSchemeKeyTokensOrdinalMap.$SwitchMap$de$ard$apps$ui$designTokens$ColorSchemeKeyTokens[ColorSchemeKeyTokens.Surface02Temp.ordinal()] = 12;
        }
        catch (final NoSuchFieldError noSuchFieldError12) {}
        try {
            ColorSchemeKeyTokensOrdinalMap.$SwitchMap$de$ard$apps$ui$designTokens$ColorSchemeKeyTokens[ColorSchemeKeyTokens.Surface02Hover.ordinal()] = 13;
        }
        catch (final NoSuchFieldError noSuchFieldError13) {}
        try {
            ColorSchemeKeyTokensOrdinalMap.$SwitchMap$de$ard$apps$ui$designTokens$ColorSchemeKeyTokens[ColorSchemeKeyTokens.Surface02Active.ordinal()] = 14;
        }
        catch (final NoSuchFieldError noSuchFieldError14) {}
        try {
            // Surface03 has five entries, 15 through 19, and includes both Surface03Temp and
            // Surface03Temp2 ahead of Hover and Active.
            ColorSchemeKeyTokensOrdinalMap.$SwitchMap$de$ard$apps$ui$designTokens$ColorSchemeKeyTokens[ColorSchemeKeyTokens.Surface03.ordinal()] = 15;
        }
        catch (final NoSuchFieldError noSuchFieldError15) {}
        try {
            ColorSchemeKeyTokensOrdinalMap.$SwitchMap$de$ard$apps$ui$designTokens$ColorSchemeKeyTokens[ColorSchemeKeyTokens.Surface03Temp.ordinal()] = 16;
        }
        catch (final NoSuchFieldError noSuchFieldError16) {}
        try {
            ColorSchemeKeyTokensOrdinalMap.$SwitchMap$de$ard$apps$ui$designTokens$ColorSchemeKeyTokens[ColorSchemeKeyTokens.Surface03Temp2.ordinal()] = 17;
        }
        catch (final NoSuchFieldError noSuchFieldError17) {}
        try {
            ColorSchemeKeyTokensOrdinalMap.$SwitchMap$de$ard$apps$ui$designTokens$ColorSchemeKeyTokens[ColorSchemeKeyTokens.Surface03Hover.ordinal()] = 18;
        }
        catch (final NoSuchFieldError noSuchFieldError18) {}
        try {
            ColorSchemeKeyTokensOrdinalMap.$SwitchMap$de$ard$apps$ui$designTokens$ColorSchemeKeyTokens[ColorSchemeKeyTokens.Surface03Active.ordinal()] = 19;
        }
        catch (final NoSuchFieldError noSuchFieldError19) {}
        try {
            // The button tokens start here at 20. ButtonPrimary uses the order Default, Hover,
            // Pressed, Active, Disabled for 20 to 24. The Secondary, Square, Chip, Text and Live
            // groups after it repeat that same five-step order.
            ColorSchemeKeyTokensOrdinalMap.$SwitchMap$de$ard$apps$ui$designTokens$ColorSchemeKeyTokens[ColorSchemeKeyTokens.ButtonPrimaryDefault.ordinal()] = 20;
        }
        catch (final NoSuchFieldError noSuchFieldError20) {}
        try {
            ColorSchemeKeyTokensOrdinalMap.$SwitchMap$de$ard$apps$ui$designTokens$ColorSchemeKeyTokens[ColorSchemeKeyTokens.ButtonPrimaryHover.ordinal()] = 21;
        }
        catch (final NoSuchFieldError noSuchFieldError21) {}
        try {
            ColorSchemeKeyTokensOrdinalMap.$SwitchMap$de$ard$apps$ui$designTokens$ColorSchemeKeyTokens[ColorSchemeKeyTokens.ButtonPrimaryPressed.ordinal()] = 22;
        }
        catch (final NoSuchFieldError noSuchFieldError22) {}
        try {
            ColorSchemeKeyTokensOrdinalMap.$SwitchMap$de$ard$apps$ui$designTokens$ColorSchemeKeyTokens[ColorSchemeKeyTokens.ButtonPrimaryActive.ordinal()] = 23;
        }
        catch (final NoSuchFieldError noSuchFieldError23) {}
        try {
            ColorSchemeKeyTokensOrdinalMap.$SwitchMap$de$ard$apps$ui$designTokens$ColorSchemeKeyTokens[ColorSchemeKeyTokens.ButtonPrimaryDisabled.ordinal()] = 24;
        }
        catch (final NoSuchFieldError noSuchFieldError24) {}
        try {
            // ButtonSecondary fills 25 to 29. For example, ButtonSecondaryPressed is third in its
            // group, so it gets 25 + 2 = 27.
            ColorSchemeKeyTokensOrdinalMap.$SwitchMap$de$ard$apps$ui$designTokens$ColorSchemeKeyTokens[ColorSchemeKeyTokens.ButtonSecondaryDefault.ordinal()] = 25;
        }
        catch (final NoSuchFieldError noSuchFieldError25) {}
        try {
            ColorSchemeKeyTokensOrdinalMap.$SwitchMap$de$ard$apps$ui$designTokens$ColorSchemeKeyTokens[ColorSchemeKeyTokens.ButtonSecondaryHover.ordinal()] = 26;
        }
        catch (final NoSuchFieldError noSuchFieldError26) {}
        try {
            ColorSchemeKeyTokensOrdinalMap.$SwitchMap$de$ard$apps$ui$designTokens$ColorSchemeKeyTokens[ColorSchemeKeyTokens.ButtonSecondaryPressed.ordinal()] = 27;
        }
        catch (final NoSuchFieldError noSuchFieldError27) {}
        try {
            ColorSchemeKeyTokensOrdinalMap.$SwitchMap$de$ard$apps$ui$designTokens$ColorSchemeKeyTokens[ColorSchemeKeyTokens.ButtonSecondaryActive.ordinal()] = 28;
        }
        catch (final NoSuchFieldError noSuchFieldError28) {}
        try {
            ColorSchemeKeyTokensOrdinalMap.$SwitchMap$de$ard$apps$ui$designTokens$ColorSchemeKeyTokens[ColorSchemeKeyTokens.ButtonSecondaryDisabled.ordinal()] = 29;
        }
        catch (final NoSuchFieldError noSuchFieldError29) {}
        try {
            // ButtonSquare fills 30 to 34 in the same Default, Hover, Pressed, Active, Disabled
            // order.
            ColorSchemeKeyTokensOrdinalMap.$SwitchMap$de$ard$apps$ui$designTokens$ColorSchemeKeyTokens[ColorSchemeKeyTokens.ButtonSquareDefault.ordinal()] = 30;
        }
        catch (final NoSuchFieldError noSuchFieldError30) {}
        try {
            ColorSchemeKeyTokensOrdinalMap.$SwitchMap$de$ard$apps$ui$designTokens$ColorSchemeKeyTokens[ColorSchemeKeyTokens.ButtonSquareHover.ordinal()] = 31;
        }
        catch (final NoSuchFieldError noSuchFieldError31) {}
        try {
            ColorSchemeKeyTokensOrdinalMap.$SwitchMap$de$ard$apps$ui$designTokens$ColorSchemeKeyTokens[ColorSchemeKeyTokens.ButtonSquarePressed.ordinal()] = 32;
        }
        catch (final NoSuchFieldError noSuchFieldError32) {}
        try {
            ColorSchemeKeyTokensOrdinalMap.$SwitchMap$de$ard$apps$ui$designTokens$ColorSchemeKeyTokens[ColorSchemeKeyTokens.ButtonSquareActive.ordinal()] = 33;
        }
        catch (final NoSuchFieldError noSuchFieldError33) {}
        try {
            ColorSchemeKeyTokensOrdinalMap.$SwitchMap$de$ard$apps$ui$designTokens$ColorSchemeKeyTokens[ColorSchemeKeyTokens.ButtonSquareDisabled.ordinal()] = 34;
        }
        catch (final NoSuchFieldError noSuchFieldError34) {}
        try {
            // ButtonChip fills 35 to 39, again in the five-step order, ending with
            // ButtonChipDisabled at 39.
            ColorSchemeKeyTokensOrdinalMap.$SwitchMap$de$ard$apps$ui$designTokens$ColorSchemeKeyTokens[ColorSchemeKeyTokens.ButtonChipDefault.ordinal()] = 35;
        }
        catch (final NoSuchFieldError noSuchFieldError35) {}
        try {
            ColorSchemeKeyTokensOrdinalMap.$SwitchMap$de$ard$apps$ui$designTokens$ColorSchemeKeyTokens[ColorSchemeKeyTokens.ButtonChipHover.ordinal()] = 36;
        }
        catch (final NoSuchFieldError noSuchFieldError36) {}
        try {
            ColorSchemeKeyTokensOrdinalMap.$SwitchMap$de$ard$apps$ui$designTokens$ColorSchemeKeyTokens[ColorSchemeKeyTokens.ButtonChipPressed.ordinal()] = 37;
        }
        catch (final NoSuchFieldError noSuchFieldError37) {}
        try {
            ColorSchemeKeyTokensOrdinalMap.$SwitchMap$de$ard$apps$ui$designTokens$ColorSchemeKeyTokens[ColorSchemeKeyTokens.ButtonChipActive.ordinal()] = 38;
        }
        catch (final NoSuchFieldError noSuchFieldError38) {}
        try {
            ColorSchemeKeyTokensOrdinalMap.$SwitchMap$de$ard$apps$ui$designTokens$ColorSchemeKeyTokens[ColorSchemeKeyTokens.ButtonChipDisabled.ordinal()] = 39;
        }
        catch (final NoSuchFieldError noSuchFieldError39) {}
        try {
            // ButtonTab has six entries, 40 to 45, because ButtonTabActiveTemp sits between Active
            // and Disabled. That extra entry pushes ButtonTabDisabled to 45 rather than 44, and it
            // shifts every later number by one compared with a strict five-per-group pattern.
            ColorSchemeKeyTokensOrdinalMap.$SwitchMap$de$ard$apps$ui$designTokens$ColorSchemeKeyTokens[ColorSchemeKeyTokens.ButtonTabDefault.ordinal()] = 40;
        }
        catch (final NoSuchFieldError noSuchFieldError40) {}
        try {
            ColorSchemeKeyTokensOrdinalMap.$SwitchMap$de$ard$apps$ui$designTokens$ColorSchemeKeyTokens[ColorSchemeKeyTokens.ButtonTabHover.ordinal()] = 41;
        }
        catch (final NoSuchFieldError noSuchFieldError41) {}
        try {
            ColorSchemeKeyTokensOrdinalMap.$SwitchMap$de$ard$apps$ui$designTokens$ColorSchemeKeyTokens[ColorSchemeKeyTokens.ButtonTabPressed.ordinal()] = 42;
        }
        catch (final NoSuchFieldError noSuchFieldError42) {}
        try {
            ColorSchemeKeyTokensOrdinalMap.$SwitchMap$de$ard$apps$ui$designTokens$ColorSchemeKeyTokens[ColorSchemeKeyTokens.ButtonTabActive.ordinal()] = 43;
        }
        catch (final NoSuchFieldError noSuchFieldError43) {}
        try {
            ColorSchemeKeyTokensOrdinalMap.$SwitchMap$de$ard$apps$ui$designTokens$ColorSchemeKeyTokens[ColorSchemeKeyTokens.ButtonTabActiveTemp.ordinal()] = 44;
        }
        catch (final NoSuchFieldError noSuchFieldError44) {}
        try {
            ColorSchemeKeyTokensOrdinalMap.$SwitchMap$de$ard$apps$ui$designTokens$ColorSchemeKeyTokens[ColorSchemeKeyTokens.ButtonTabDisabled.ordinal()] = 45;
        }
        catch (final NoSuchFieldError noSuchFieldError45) {}
        try {
            // ButtonText returns to five entries, 46 to 50, in the Default, Hover, Pressed,
            // Active, Disabled order.
            ColorSchemeKeyTokensOrdinalMap.$SwitchMap$de$ard$apps$ui$designTokens$ColorSchemeKeyTokens[ColorSchemeKeyTokens.ButtonTextDefault.ordinal()] = 46;
        }
        catch (final NoSuchFieldError noSuchFieldError46) {}
        try {
            ColorSchemeKeyTokensOrdinalMap.$SwitchMap$de$ard$apps$ui$designTokens$ColorSchemeKeyTokens[ColorSchemeKeyTokens.ButtonTextHover.ordinal()] = 47;
        }
        catch (final NoSuchFieldError noSuchFieldError47) {}
        try {
            ColorSchemeKeyTokensOrdinalMap.$SwitchMap$de$ard$apps$ui$designTokens$ColorSchemeKeyTokens[ColorSchemeKeyTokens.ButtonTextPressed.ordinal()] = 48;
        }
        catch (final NoSuchFieldError noSuchFieldError48) {}
        try {
            ColorSchemeKeyTokensOrdinalMap.$SwitchMap$de$ard$apps$ui$designTokens$ColorSchemeKeyTokens[ColorSchemeKeyTokens.ButtonTextActive.ordinal()] = 49;
        }
        catch (final NoSuchFieldError noSuchFieldError49) {}
        try {
            ColorSchemeKeyTokensOrdinalMap.$SwitchMap$de$ard$apps$ui$designTokens$ColorSchemeKeyTokens[ColorSchemeKeyTokens.ButtonTextDisabled.ordinal()] = 50;
        }
        catch (final NoSuchFieldError noSuchFieldError50) {}
        try {
            // ButtonLive fills 51 to 55 in that same order, with ButtonLiveDisabled at 55.
            ColorSchemeKeyTokensOrdinalMap.$SwitchMap$de$ard$apps$ui$designTokens$ColorSchemeKeyTokens[ColorSchemeKeyTokens.ButtonLiveDefault.ordinal()] = 51;
        }
        catch (final NoSuchFieldError noSuchFieldError51) {}
        try {
            ColorSchemeKeyTokensOrdinalMap.$SwitchMap$de$ard$apps$ui$designTokens$ColorSchemeKeyTokens[ColorSchemeKeyTokens.ButtonLiveHover.ordinal()] = 52;
        }
        catch (final NoSuchFieldError noSuchFieldError52) {}
        try {
            ColorSchemeKeyTokensOrdinalMap.$SwitchMap$de$ard$apps$ui$designTokens$ColorSchemeKeyTokens[ColorSchemeKeyTokens.ButtonLivePressed.ordinal()] = 53;
        }
        catch (final NoSuchFieldError noSuchFieldError53) {}
        try {
            ColorSchemeKeyTokensOrdinalMap.$SwitchMap$de$ard$apps$ui$designTokens$ColorSchemeKeyTokens[ColorSchemeKeyTokens.ButtonLiveActive.ordinal()] = 54;
        }
        catch (final NoSuchFieldError noSuchFieldError54) {}
        try {
            ColorSchemeKeyTokensOrdinalMap.$SwitchMap$de$ard$apps$ui$designTokens$ColorSchemeKeyTokens[ColorSchemeKeyTokens.ButtonLiveDisabled.ordinal()] = 55;
        }
        catch (final NoSuchFieldError noSuchFieldError55) {}
        try {
            // ButtonMono fills 56 to 60 but writes Active (58) before Pressed (59), the reverse of
            // every other button group. As a result, ButtonMonoPressed reads as 59, not 58, and
            // ButtonMonoActive reads as 58, not 59.
            ColorSchemeKeyTokensOrdinalMap.$SwitchMap$de$ard$apps$ui$designTokens$ColorSchemeKeyTokens[ColorSchemeKeyTokens.ButtonMonoDefault.ordinal()] = 56;
        }
        catch (final NoSuchFieldError noSuchFieldError56) {}
        try {
            ColorSchemeKeyTokensOrdinalMap.$SwitchMap$de$ard$apps$ui$designTokens$ColorSchemeKeyTokens[ColorSchemeKeyTokens.ButtonMonoHover.ordinal()] = 57;
        }
        catch (final NoSuchFieldError noSuchFieldError57) {}
        try {
            ColorSchemeKeyTokensOrdinalMap.$SwitchMap$de$ard$apps$ui$designTokens$ColorSchemeKeyTokens[ColorSchemeKeyTokens.ButtonMonoActive.ordinal()] = 58;
        }
        catch (final NoSuchFieldError noSuchFieldError58) {}
        try {
            ColorSchemeKeyTokensOrdinalMap.$SwitchMap$de$ard$apps$ui$designTokens$ColorSchemeKeyTokens[ColorSchemeKeyTokens.ButtonMonoPressed.ordinal()] = 59;
        }
        catch (final NoSuchFieldError noSuchFieldError59) {}
        try {
            ColorSchemeKeyTokensOrdinalMap.$SwitchMap$de$ard$apps$ui$designTokens$ColorSchemeKeyTokens[ColorSchemeKeyTokens.ButtonMonoDisabled.ordinal()] = 60;
        }
        catch (final NoSuchFieldError noSuchFieldError60) {}
        try {
            // OnSurfaceTint takes 61, the single entry between the button tokens and the text
            // tokens.
            ColorSchemeKeyTokensOrdinalMap.$SwitchMap$de$ard$apps$ui$designTokens$ColorSchemeKeyTokens[ColorSchemeKeyTokens.OnSurfaceTint.ordinal()] = 61;
        }
        catch (final NoSuchFieldError noSuchFieldError61) {}
        try {
            // TextPrimary and its four variants occupy 62 to 66. The Constant, Invert, InvertTemp
            // and InvertConstant constants are each looked up through their own ordinal, so each
            // one keeps its own number.
            ColorSchemeKeyTokensOrdinalMap.$SwitchMap$de$ard$apps$ui$designTokens$ColorSchemeKeyTokens[ColorSchemeKeyTokens.TextPrimary.ordinal()] = 62;
        }
        catch (final NoSuchFieldError noSuchFieldError62) {}
        try {
            ColorSchemeKeyTokensOrdinalMap.$SwitchMap$de$ard$apps$ui$designTokens$ColorSchemeKeyTokens[ColorSchemeKeyTokens.TextPrimaryConstant.ordinal()] = 63;
        }
        catch (final NoSuchFieldError noSuchFieldError63) {}
        try {
            ColorSchemeKeyTokensOrdinalMap.$SwitchMap$de$ard$apps$ui$designTokens$ColorSchemeKeyTokens[ColorSchemeKeyTokens.TextPrimaryInvert.ordinal()] = 64;
        }
        catch (final NoSuchFieldError noSuchFieldError64) {}
        try {
            ColorSchemeKeyTokensOrdinalMap.$SwitchMap$de$ard$apps$ui$designTokens$ColorSchemeKeyTokens[ColorSchemeKeyTokens.TextPrimaryInvertTemp.ordinal()] = 65;
        }
        catch (final NoSuchFieldError noSuchFieldError65) {}
        try {
            ColorSchemeKeyTokensOrdinalMap.$SwitchMap$de$ard$apps$ui$designTokens$ColorSchemeKeyTokens[ColorSchemeKeyTokens.TextPrimaryInvertConstant.ordinal()] = 66;
        }
        catch (final NoSuchFieldError noSuchFieldError66) {}
        try {
            // TextSecondary, TextSecondaryTemp, TextTeritary and TextDisabled follow as 67 to 70,
            // closing the text tokens.
            ColorSchemeKeyTokensOrdinalMap.$SwitchMap$de$ard$apps$ui$designTokens$ColorSchemeKeyTokens[ColorSchemeKeyTokens.TextSecondary.ordinal()] = 67;
        }
        catch (final NoSuchFieldError noSuchFieldError67) {}
        try {
            ColorSchemeKeyTokensOrdinalMap.$SwitchMap$de$ard$apps$ui$designTokens$ColorSchemeKeyTokens[ColorSchemeKeyTokens.TextSecondaryTemp.ordinal()] = 68;
        }
        catch (final NoSuchFieldError noSuchFieldError68) {}
        try {
            ColorSchemeKeyTokensOrdinalMap.$SwitchMap$de$ard$apps$ui$designTokens$ColorSchemeKeyTokens[ColorSchemeKeyTokens.TextTeritary.ordinal()] = 69;
        }
        catch (final NoSuchFieldError noSuchFieldError69) {}
        try {
            ColorSchemeKeyTokensOrdinalMap.$SwitchMap$de$ard$apps$ui$designTokens$ColorSchemeKeyTokens[ColorSchemeKeyTokens.TextDisabled.ordinal()] = 70;
        }
        catch (final NoSuchFieldError noSuchFieldError70) {}
        try {
            // The accent tokens occupy 71 to 98. Group sizes vary, from a single entry for
            // Accent03 to five entries for Accent06, so an accent's number cannot be worked out
            // from its digits. For example, Accent01 with Temp and Temp2 takes 71 to 73, which
            // makes Accent02 74 rather than 72.
            ColorSchemeKeyTokensOrdinalMap.$SwitchMap$de$ard$apps$ui$designTokens$ColorSchemeKeyTokens[ColorSchemeKeyTokens.Accent01.ordinal()] = 71;
        }
        catch (final NoSuchFieldError noSuchFieldError71) {}
        try {
            ColorSchemeKeyTokensOrdinalMap.$SwitchMap$de$ard$apps$ui$designTokens$ColorSchemeKeyTokens[ColorSchemeKeyTokens.Accent01Temp.ordinal()] = 72;
        }
        catch (final NoSuchFieldError noSuchFieldError72) {}
        try {
            ColorSchemeKeyTokensOrdinalMap.$SwitchMap$de$ard$apps$ui$designTokens$ColorSchemeKeyTokens[ColorSchemeKeyTokens.Accent01Temp2.ordinal()] = 73;
        }
        catch (final NoSuchFieldError noSuchFieldError73) {}
        try {
            // Accent02 and Accent02Temp take 74 and 75, and Accent03 follows alone at 76.
            ColorSchemeKeyTokensOrdinalMap.$SwitchMap$de$ard$apps$ui$designTokens$ColorSchemeKeyTokens[ColorSchemeKeyTokens.Accent02.ordinal()] = 74;
        }
        catch (final NoSuchFieldError noSuchFieldError74) {}
        try {
            ColorSchemeKeyTokensOrdinalMap.$SwitchMap$de$ard$apps$ui$designTokens$ColorSchemeKeyTokens[ColorSchemeKeyTokens.Accent02Temp.ordinal()] = 75;
        }
        catch (final NoSuchFieldError noSuchFieldError75) {}
        try {
            ColorSchemeKeyTokensOrdinalMap.$SwitchMap$de$ard$apps$ui$designTokens$ColorSchemeKeyTokens[ColorSchemeKeyTokens.Accent03.ordinal()] = 76;
        }
        catch (final NoSuchFieldError noSuchFieldError76) {}
        try {
            // Accent04 with Temp and Temp2 spans 77 to 79.
            ColorSchemeKeyTokensOrdinalMap.$SwitchMap$de$ard$apps$ui$designTokens$ColorSchemeKeyTokens[ColorSchemeKeyTokens.Accent04.ordinal()] = 77;
        }
        catch (final NoSuchFieldError noSuchFieldError77) {}
        try {
            ColorSchemeKeyTokensOrdinalMap.$SwitchMap$de$ard$apps$ui$designTokens$ColorSchemeKeyTokens[ColorSchemeKeyTokens.Accent04Temp.ordinal()] = 78;
        }
        catch (final NoSuchFieldError noSuchFieldError78) {}
        try {
            ColorSchemeKeyTokensOrdinalMap.$SwitchMap$de$ard$apps$ui$designTokens$ColorSchemeKeyTokens[ColorSchemeKeyTokens.Accent04Temp2.ordinal()] = 79;
        }
        catch (final NoSuchFieldError noSuchFieldError79) {}
        try {
            // Accent05 and Accent05Temp take 80 and 81.
            ColorSchemeKeyTokensOrdinalMap.$SwitchMap$de$ard$apps$ui$designTokens$ColorSchemeKeyTokens[ColorSchemeKeyTokens.Accent05.ordinal()] = 80;
        }
        catch (final NoSuchFieldError noSuchFieldError80) {}
        try {
            ColorSchemeKeyTokensOrdinalMap.$SwitchMap$de$ard$apps$ui$designTokens$ColorSchemeKeyTokens[ColorSchemeKeyTokens.Accent05Temp.ordinal()] = 81;
        }
        catch (final NoSuchFieldError noSuchFieldError81) {}
        try {
            // Accent06 is the largest accent group, spanning 82 to 86 with Temp through Temp4
            // after the base constant.
            ColorSchemeKeyTokensOrdinalMap.$SwitchMap$de$ard$apps$ui$designTokens$ColorSchemeKeyTokens[ColorSchemeKeyTokens.Accent06.ordinal()] = 82;
        }
        catch (final NoSuchFieldError noSuchFieldError82) {}
        try {
            ColorSchemeKeyTokensOrdinalMap.$SwitchMap$de$ard$apps$ui$designTokens$ColorSchemeKeyTokens[ColorSchemeKeyTokens.Accent06Temp.ordinal()] = 83;
        }
        catch (final NoSuchFieldError noSuchFieldError83) {}
        try {
            ColorSchemeKeyTokensOrdinalMap.$SwitchMap$de$ard$apps$ui$designTokens$ColorSchemeKeyTokens[ColorSchemeKeyTokens.Accent06Temp2.ordinal()] = 84;
        }
        catch (final NoSuchFieldError noSuchFieldError84) {}
        try {
            ColorSchemeKeyTokensOrdinalMap.$SwitchMap$de$ard$apps$ui$designTokens$ColorSchemeKeyTokens[ColorSchemeKeyTokens.Accent06Temp3.ordinal()] = 85;
        }
        catch (final NoSuchFieldError noSuchFieldError85) {}
        try {
            ColorSchemeKeyTokensOrdinalMap.$SwitchMap$de$ard$apps$ui$designTokens$ColorSchemeKeyTokens[ColorSchemeKeyTokens.Accent06Temp4.ordinal()] = 86;
        }
        catch (final NoSuchFieldError noSuchFieldError86) {}
        try {
            ColorSchemeKeyTokensOrdinalMap.$SwitchMap$de$ard$apps$ui$designTokens$ColorSchemeKeyTokens[ColorSchemeKeyTokens.Accent07.ordinal()] = 87;
        }
        catch (final NoSuchFieldError noSuchFieldError87) {}
        try {
            ColorSchemeKeyTokensOrdinalMap.$SwitchMap$de$ard$apps$ui$designTokens$ColorSchemeKeyTokens[ColorSchemeKeyTokens.Accent07Temp.ordinal()] = 88;
        }
        catch (final NoSuchFieldError noSuchFieldError88) {}
        try {
            // Accent08 and Accent09 are single entries at 89 and 90, following Accent07 and
            // Accent07Temp at 87 and 88.
            ColorSchemeKeyTokensOrdinalMap.$SwitchMap$de$ard$apps$ui$designTokens$ColorSchemeKeyTokens[ColorSchemeKeyTokens.Accent08.ordinal()] = 89;
        }
        catch (final NoSuchFieldError noSuchFieldError89) {}
        try {
            ColorSchemeKeyTokensOrdinalMap.$SwitchMap$de$ard$apps$ui$designTokens$ColorSchemeKeyTokens[ColorSchemeKeyTokens.Accent09.ordinal()] = 90;
        }
        catch (final NoSuchFieldError noSuchFieldError90) {}
        try {
            // Accent10 with its Temp and Temp2 variants takes 91 to 93, and Accent11 follows alone
            // at 94.
            ColorSchemeKeyTokensOrdinalMap.$SwitchMap$de$ard$apps$ui$designTokens$ColorSchemeKeyTokens[ColorSchemeKeyTokens.Accent10.ordinal()] = 91;
        }
        catch (final NoSuchFieldError noSuchFieldError91) {}
        try {
            ColorSchemeKeyTokensOrdinalMap.$SwitchMap$de$ard$apps$ui$designTokens$ColorSchemeKeyTokens[ColorSchemeKeyTokens.Accent10Temp.ordinal()] = 92;
        }
        catch (final NoSuchFieldError noSuchFieldError92) {}
        try {
            ColorSchemeKeyTokensOrdinalMap.$SwitchMap$de$ard$apps$ui$designTokens$ColorSchemeKeyTokens[ColorSchemeKeyTokens.Accent10Temp2.ordinal()] = 93;
        }
        catch (final NoSuchFieldError noSuchFieldError93) {}
        try {
            ColorSchemeKeyTokensOrdinalMap.$SwitchMap$de$ard$apps$ui$designTokens$ColorSchemeKeyTokens[ColorSchemeKeyTokens.Accent11.ordinal()] = 94;
        }
        catch (final NoSuchFieldError noSuchFieldError94) {}
        try {
            // Accent12 and Accent12Temp take 95 and 96, and Accent13 follows at 97.
            ColorSchemeKeyTokensOrdinalMap.$SwitchMap$de$ard$apps$ui$designTokens$ColorSchemeKeyTokens[ColorSchemeKeyTokens.Accent12.ordinal()] = 95;
        }
        catch (final NoSuchFieldError noSuchFieldError95) {}
        try {
            ColorSchemeKeyTokensOrdinalMap.$SwitchMap$de$ard$apps$ui$designTokens$ColorSchemeKeyTokens[ColorSchemeKeyTokens.Accent12Temp.ordinal()] = 96;
        }
        catch (final NoSuchFieldError noSuchFieldError96) {}
        try {
            ColorSchemeKeyTokensOrdinalMap.$SwitchMap$de$ard$apps$ui$designTokens$ColorSchemeKeyTokens[ColorSchemeKeyTokens.Accent13.ordinal()] = 97;
        }
        catch (final NoSuchFieldError noSuchFieldError97) {}
        try {
            // Accent14 takes 98, the highest number written. Every value in the table therefore
            // lies between 0 and 98, where 0 marks a slot that no assignment filled.
            ColorSchemeKeyTokensOrdinalMap.$SwitchMap$de$ard$apps$ui$designTokens$ColorSchemeKeyTokens[ColorSchemeKeyTokens.Accent14.ordinal()] = 98;
        }
        catch (final NoSuchFieldError noSuchFieldError98) {}
    }
}
