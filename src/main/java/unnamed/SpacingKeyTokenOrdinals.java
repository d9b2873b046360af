/*
 * Builds a lookup table once, during class initialization, that maps each spacing token's runtime
 * ordinal to a fixed case number from 1 to 109. Because the table uses runtime ordinals, switch
 * code can branch on tokens even when the enum's constant order changes. The array is sized to the
 * enum's current values, and each known constant is written in its own guarded step. The finished
 * table is published through a single static field, and slots for tokens not named here keep 0.
 */
package unnamed;

import de.dradefen.apps.ui.design.system.tokens.ArdSpacingKeyTokens;

// Maps each spacing token's ordinal to its case index in switch statements over the tokens.
public abstract class SpacingKeyTokenOrdinals {
    /**
     * Indexed by token ordinal. A stored value of 0 means the token has no case number, and any
     * other value is the label a switch jumps to.
     */
    public static final int[] $SwitchMap$de$ard$apps$ui$design$system$tokens$ArdSpacingKeyTokens;

    static {
        // Sizing by values().length keeps every ordinal() of the loaded enum within bounds, so the
        // writes below cannot overflow the array, however many constants it has.
        int[] ordinals = new int[ArdSpacingKeyTokens.values().length];
        // Each write sits in its own try, so a constant missing from the loaded enum raises
        // NoSuchFieldError only for that step. The catch drops the error, no slot is written, and
        // later entries are still filled.
        try {
            // Numbers start at 1 because 0 is the unmapped default. GapBaseGap00 takes case 1, the
            // first of the 13 base gap tokens numbered 1 through 13.
            ordinals[ArdSpacingKeyTokens.GapBaseGap00.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSpacingKeyTokens.GapBaseGap02.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSpacingKeyTokens.GapBaseGap04.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSpacingKeyTokens.GapBaseGap08.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // The digits in the token names are never parsed: GapBaseGap12 gets case 5 only from its
        // fifth place in this listing.
        try {
            ordinals[ArdSpacingKeyTokens.GapBaseGap12.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSpacingKeyTokens.GapBaseGap16.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        // Case numbers follow this listing, not the enum order. Whatever ordinal GapBaseGap24 has
        // at runtime, its slot holds 7, the seventh base gap entry.
        try {
            ordinals[ArdSpacingKeyTokens.GapBaseGap24.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSpacingKeyTokens.GapBaseGap32.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSpacingKeyTokens.GapBaseGap40.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSpacingKeyTokens.GapBaseGap48.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSpacingKeyTokens.GapBaseGap56.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSpacingKeyTokens.GapBaseGap64.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        // GapBaseGap72 closes the base gaps at 13, and the next group continues the count with no
        // numbers skipped or reused.
        try {
            ordinals[ArdSpacingKeyTokens.GapBaseGap72.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        // Fixed gaps run from 14 to 24, eleven tokens from GapFixedGap00 to GapFixedGap56. This
        // list names no fixed gap 64 or 72, so the group is two entries shorter than the base
        // gaps.
        try {
            ordinals[ArdSpacingKeyTokens.GapFixedGap00.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSpacingKeyTokens.GapFixedGap02.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSpacingKeyTokens.GapFixedGap04.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSpacingKeyTokens.GapFixedGap08.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSpacingKeyTokens.GapFixedGap12.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSpacingKeyTokens.GapFixedGap16.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSpacingKeyTokens.GapFixedGap24.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSpacingKeyTokens.GapFixedGap32.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSpacingKeyTokens.GapFixedGap40.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSpacingKeyTokens.GapFixedGap48.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        // GapFixedGap56 at 24 is the last gap before the paddings; the 13 base gaps plus the 11
        // fixed gaps account for every case below 25.
        try {
            ordinals[ArdSpacingKeyTokens.GapFixedGap56.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        // Base paddings take 25 to 36. PaddingBasePadding00 is 25 because 24 gap cases come before
        // it, and the twelve steps 00 through 64 end at 36.
        try {
            ordinals[ArdSpacingKeyTokens.PaddingBasePadding00.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSpacingKeyTokens.PaddingBasePadding02.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSpacingKeyTokens.PaddingBasePadding04.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSpacingKeyTokens.PaddingBasePadding08.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSpacingKeyTokens.PaddingBasePadding12.ordinal()] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSpacingKeyTokens.PaddingBasePadding16.ordinal()] = 30;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSpacingKeyTokens.PaddingBasePadding24.ordinal()] = 31;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSpacingKeyTokens.PaddingBasePadding32.ordinal()] = 32;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSpacingKeyTokens.PaddingBasePadding40.ordinal()] = 33;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSpacingKeyTokens.PaddingBasePadding48.ordinal()] = 34;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSpacingKeyTokens.PaddingBasePadding56.ordinal()] = 35;
        } catch (NoSuchFieldError e) {}
        // PaddingBasePadding64 closes the base paddings at 36. Unlike the base gaps, this group
        // has no 72 step.
        try {
            ordinals[ArdSpacingKeyTokens.PaddingBasePadding64.ordinal()] = 36;
        } catch (NoSuchFieldError e) {}
        // PaddingFixedPadding00 takes 37 on its own; the other fixed paddings resume only at 79,
        // after the specific paddings. A switch must not assume that fixed paddings form one
        // contiguous range.
        try {
            ordinals[ArdSpacingKeyTokens.PaddingFixedPadding00.ordinal()] = 37;
        } catch (NoSuchFieldError e) {}
        // Component-specific paddings span 38 to 78, which is forty-one entries (78 minus 38 plus
        // 1).
        try {
            ordinals[ArdSpacingKeyTokens.PaddingSpecificButtonBaseLr.ordinal()] = 38;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSpacingKeyTokens.PaddingSpecificButtonBaseTb.ordinal()] = 39;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSpacingKeyTokens.PaddingSpecificButtonBaseOnlyIcon.ordinal()] = 40;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSpacingKeyTokens.PaddingSpecificButtonChipTb.ordinal()] = 41;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSpacingKeyTokens.PaddingSpecificButtonExtendedSquare.ordinal()] = 42;
        } catch (NoSuchFieldError e) {}
        // Specific paddings are listed by component: button first, then branding rail, context
        // menu, infoblock, label and so on. The numbers only have to be distinct, so the grouping
        // has no effect on the lookup.
        try {
            ordinals[ArdSpacingKeyTokens.PaddingSpecificBrandingRailRailTop.ordinal()] = 43;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSpacingKeyTokens.PaddingSpecificContextMenuMenuTop.ordinal()] = 44;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSpacingKeyTokens.PaddingSpecificInfoblockFocused.ordinal()] = 45;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSpacingKeyTokens.PaddingSpecificLabelLabelLr.ordinal()] = 46;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSpacingKeyTokens.PaddingSpecificLabelLabelTb.ordinal()] = 47;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSpacingKeyTokens.PaddingSpecificLabelNumber.ordinal()] = 48;
        } catch (NoSuchFieldError e) {}
        // Each number from 1 to 109 is written once in this table. If two tokens shared a number,
        // a switch reading the table could not tell them apart.
        try {
            ordinals[ArdSpacingKeyTokens.PaddingSpecificLiveCardEmptyBase.ordinal()] = 49;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSpacingKeyTokens.PaddingSpecificLiveCardDefaultBase.ordinal()] = 50;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSpacingKeyTokens.PaddingSpecificMyChannelTextLr.ordinal()] = 51;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSpacingKeyTokens.PaddingSpecificPremiumModulTop.ordinal()] = 52;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSpacingKeyTokens.PaddingSpecificSideBarItemLeft.ordinal()] = 53;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSpacingKeyTokens.PaddingSpecificSideBarItemRight.ordinal()] = 54;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSpacingKeyTokens.PaddingSpecificStageVideoMetadata.ordinal()] = 55;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSpacingKeyTokens.PaddingSpecificStageVideoMetadataTop.ordinal()] = 56;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSpacingKeyTokens.PaddingSpecificStageVideoTextblockRight.ordinal()] = 57;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSpacingKeyTokens.PaddingSpecificStageVideoOffsetTVFocus.ordinal()] = 58;
        } catch (NoSuchFieldError e) {}
        // If a constant named here is gone from the loaded enum, only that step fails. A token
        // that replaced it has no entry, reads 0, and matches no case label from 1 to 109.
        try {
            ordinals[ArdSpacingKeyTokens.PaddingSpecificStageAudioStageTop.ordinal()] = 59;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSpacingKeyTokens.PaddingSpecificStageAudioStageTop2ndLevel.ordinal()] = 60;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSpacingKeyTokens.PaddingSpecificStageAudioPlayBottom.ordinal()] = 61;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSpacingKeyTokens.PaddingSpecificStageAudioMetadatenTop.ordinal()] = 62;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSpacingKeyTokens.PaddingSpecificStageAudioTopWellenheimat.ordinal()] = 63;
        } catch (NoSuchFieldError e) {}
        // Status paddings take 64 and 65, with Lr before Tb, the same order used for the button
        // pair at 38 and 39 and the label pair at 46 and 47.
        try {
            ordinals[ArdSpacingKeyTokens.PaddingSpecificStatusLr.ordinal()] = 64;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSpacingKeyTokens.PaddingSpecificStatusTb.ordinal()] = 65;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSpacingKeyTokens.PaddingSpecificTeaserBase.ordinal()] = 66;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSpacingKeyTokens.PaddingSpecificTeaserImageTopTop.ordinal()] = 67;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSpacingKeyTokens.PaddingSpecificTeaserCardTitleTop.ordinal()] = 68;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSpacingKeyTokens.PaddingSpecificTeaserEpgWideTb.ordinal()] = 69;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSpacingKeyTokens.PaddingSpecificTeaserMini.ordinal()] = 70;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSpacingKeyTokens.PaddingSpecificTeaserFocused.ordinal()] = 71;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSpacingKeyTokens.PaddingSpecificTeaserEpisodeChartsLeft.ordinal()] = 72;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSpacingKeyTokens.PaddingSpecificTeaserWideTeaserLeft.ordinal()] = 73;
        } catch (NoSuchFieldError e) {}
        // PaddingSpecificTextBodyTop at 74 and the four top bar tokens at 75 to 78 finish the
        // specific paddings.
        try {
            ordinals[ArdSpacingKeyTokens.PaddingSpecificTextBodyTop.ordinal()] = 74;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSpacingKeyTokens.PaddingSpecificTopBarSmall.ordinal()] = 75;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSpacingKeyTokens.PaddingSpecificTopBarMedium.ordinal()] = 76;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSpacingKeyTokens.PaddingSpecificTopBarTitleWrapper.ordinal()] = 77;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSpacingKeyTokens.PaddingSpecificTopBarTbIPadTvOS.ordinal()] = 78;
        } catch (NoSuchFieldError e) {}
        // The remaining fixed paddings resume at 79. PaddingFixedPadding02 through
        // PaddingFixedPadding64 are eleven tokens ending at 89, with the same steps as the base
        // paddings after 00.
        try {
            ordinals[ArdSpacingKeyTokens.PaddingFixedPadding02.ordinal()] = 79;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSpacingKeyTokens.PaddingFixedPadding04.ordinal()] = 80;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSpacingKeyTokens.PaddingFixedPadding08.ordinal()] = 81;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSpacingKeyTokens.PaddingFixedPadding12.ordinal()] = 82;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSpacingKeyTokens.PaddingFixedPadding16.ordinal()] = 83;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSpacingKeyTokens.PaddingFixedPadding24.ordinal()] = 84;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSpacingKeyTokens.PaddingFixedPadding32.ordinal()] = 85;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSpacingKeyTokens.PaddingFixedPadding40.ordinal()] = 86;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSpacingKeyTokens.PaddingFixedPadding48.ordinal()] = 87;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSpacingKeyTokens.PaddingFixedPadding56.ordinal()] = 88;
        } catch (NoSuchFieldError e) {}
        // PaddingFixedPadding64 at 89 is the last padding. The 24 gaps, 12 base paddings, 1 fixed
        // 00, 41 specific paddings and 11 fixed paddings add up to 89.
        try {
            ordinals[ArdSpacingKeyTokens.PaddingFixedPadding64.ordinal()] = 89;
        } catch (NoSuchFieldError e) {}
        // Component-specific gaps take the last twenty numbers, 90 to 109, and their order mixes
        // button, list, live card and other components.
        try {
            ordinals[ArdSpacingKeyTokens.GapSpecificsButtonBase.ordinal()] = 90;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSpacingKeyTokens.GapSpecificsListList.ordinal()] = 91;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSpacingKeyTokens.GapSpecificsButtonSmall.ordinal()] = 92;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSpacingKeyTokens.GapSpecificsLiveCardBase.ordinal()] = 93;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSpacingKeyTokens.GapSpecificsLiveCardContent.ordinal()] = 94;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSpacingKeyTokens.GapSpecificsLiveCardContentWide.ordinal()] = 95;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSpacingKeyTokens.GapSpecificsProfilButtonLabelOffset.ordinal()] = 96;
        } catch (NoSuchFieldError e) {}
        // Negative-offset tokens are mapped like any other. The table stores only case numbers,
        // never spacing values, so a token's sign or size plays no part here.
        try {
            ordinals[ArdSpacingKeyTokens.GapSpecificsPremiumModulImageNegativOffset.ordinal()] = 97;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSpacingKeyTokens.GapSpecificsPremiumTeaserImageNegativOffset.ordinal()] = 98;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSpacingKeyTokens.GapSpecificsStageVideoOffsetMobile.ordinal()] = 99;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSpacingKeyTokens.GapSpecificsStageVideoOffsetMobileSlides.ordinal()] = 100;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSpacingKeyTokens.GapSpecificsStageVideoOffsetMobileRubrics.ordinal()] = 101;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSpacingKeyTokens.GapSpecificsStageVideoSlides.ordinal()] = 102;
        } catch (NoSuchFieldError e) {}
        // GapSpecificsTableTr, GapSpecificsTableTd and GapSpecificsTableBase take 103, 104 and
        // 105.
        try {
            ordinals[ArdSpacingKeyTokens.GapSpecificsTableTr.ordinal()] = 103;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSpacingKeyTokens.GapSpecificsTableTd.ordinal()] = 104;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSpacingKeyTokens.GapSpecificsTableBase.ordinal()] = 105;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSpacingKeyTokens.GapSpecificsTeaserNegativOffset.ordinal()] = 106;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSpacingKeyTokens.GapSpecificsTeaserNegativOffsetChart.ordinal()] = 107;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSpacingKeyTokens.GapSpecificsTeaserNegativOffsetChartHover.ordinal()] = 108;
        } catch (NoSuchFieldError e) {}
        // GapSpecificsTeaserNegativOffsetChartSmall gets 109, the largest number, so any nonzero
        // slot lies between 1 and 109.
        try {
            ordinals[ArdSpacingKeyTokens.GapSpecificsTeaserNegativOffsetChartSmall.ordinal()] = 109;
        } catch (NoSuchFieldError e) {}
        // The field is assigned only after all writes finish, so code that reads it after class
        // initialization sees the complete table. A new token needs its own step here with the
        // next number, 110, or its slot stays 0.
        $SwitchMap$de$ard$apps$ui$design$system$tokens$ArdSpacingKeyTokens = ordinals;
    }
}
