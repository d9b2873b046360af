/*
 * Builds a fixed table that turns the ordinal of an ArdSizingKeyTokens constant into a case number
 * from 1 to 148. The numbers follow the order of the entries below: height base, height fixed and
 * height specifics first, then the same three groups for width. The table is filled once, while
 * the class initializes, and is then published through one static field whose slots are indexed by
 * ordinal. Each entry is guarded, so a constant that is missing from the enum at run time leaves
 * its slot at 0 and initialization goes on. Because every lookup goes through the ordinal, the
 * case numbers stay the same even if the enum's constants are reordered.
 */
package unnamed;

import de.dradefen.apps.ui.design.system.tokens.ArdSizingKeyTokens;

/**
 * Keeps no instance state: all its content is static, and being abstract it cannot be instantiated
 * directly, so it is only ever used through the class itself.
 */
public abstract class ArdSizingKeyTokenOrdinalMap {
    /**
     * Slot i holds the case number of the constant whose ordinal is i, or 0 when no entry below
     * covers that constant. Its length is the number of constants the enum has at run time, so any
     * constant beyond the 148 listed here also reads as 0. The reference is assigned exactly once,
     * at the end of the static block.
     */
    public static final int[] $SwitchMap$de$ard$apps$ui$design$system$tokens$ArdSizingKeyTokens;

    // Maps each ArdSizingKeyTokens ordinal to its switch case index.
    static {
        // The array is sized from values().length so that every ordinal the running enum can
        // produce is a valid index. A new int array starts with every slot at 0, and 0 works as
        // the "not mapped" value because no entry below assigns it.
        int[] ordinals = new int[ArdSizingKeyTokens.values().length];
        // Each store sits in its own try so that one missing constant skips only its own slot. If
        // the enum class loaded at run time lacks a constant named here, referencing it raises
        // NoSuchFieldError; the error is caught and ignored, and the following stores still run.
        // Without this guard on every entry, one absent constant would abort the whole initializer
        // and the class would fail to initialize.
        try {
            // Case numbers follow list position and start at 1. For example, if HeightBaseHeight00
            // had ordinal 5, ordinals[5] would become 1, and this line would leave every other
            // slot untouched.
            ordinals[ArdSizingKeyTokens.HeightBaseHeight00.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSizingKeyTokens.HeightBaseHeight02.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSizingKeyTokens.HeightBaseHeight04.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSizingKeyTokens.HeightBaseHeight08.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSizingKeyTokens.HeightBaseHeight12.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSizingKeyTokens.HeightBaseHeight16.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSizingKeyTokens.HeightBaseHeight24.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSizingKeyTokens.HeightBaseHeight32.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSizingKeyTokens.HeightBaseHeight40.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSizingKeyTokens.HeightBaseHeight48.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSizingKeyTokens.HeightBaseHeight56.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSizingKeyTokens.HeightBaseHeight64.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            // Fixed heights start at 13 because the twelve base heights, 00 through 64, take 1 to
            // 12. This group runs from 00 to 56 only, eleven entries, so it ends at 23.
            ordinals[ArdSizingKeyTokens.HeightFixedHeight00.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSizingKeyTokens.HeightFixedHeight02.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSizingKeyTokens.HeightFixedHeight04.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSizingKeyTokens.HeightFixedHeight08.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSizingKeyTokens.HeightFixedHeight12.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSizingKeyTokens.HeightFixedHeight16.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSizingKeyTokens.HeightFixedHeight24.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSizingKeyTokens.HeightFixedHeight32.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSizingKeyTokens.HeightFixedHeight40.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSizingKeyTokens.HeightFixedHeight48.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSizingKeyTokens.HeightFixedHeight56.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            // Height specifics take 24 to 47, twenty-four entries with no shared numeric pattern.
            // Their numbers come purely from position, so keeping the numbering consecutive after
            // inserting an entry here means renumbering every later entry, including all of the
            // width entries.
            ordinals[ArdSizingKeyTokens.HeightSpecificsBreakingNewsLogo.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            // HeightSpecificsButtonExtendedSquareBase and WidthSpecificsButtonExtendedSquareBase
            // are distinct constants and get 25 and 74. A height lookup and a width lookup for the
            // same component therefore never share a case number.
            ordinals[ArdSizingKeyTokens.HeightSpecificsButtonExtendedSquareBase.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSizingKeyTokens.HeightSpecificsContextMenuText.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSizingKeyTokens.HeightSpecificsDropdownText.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            // The icon heights run from Xxxs at 28 up to Xxl at 35, eight consecutive numbers in
            // name order from smallest to largest.
            ordinals[ArdSizingKeyTokens.HeightSpecificsIconXxxs.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSizingKeyTokens.HeightSpecificsIconXxs.ordinal()] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSizingKeyTokens.HeightSpecificsIconXs.ordinal()] = 30;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSizingKeyTokens.HeightSpecificsIconS.ordinal()] = 31;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSizingKeyTokens.HeightSpecificsIconM.ordinal()] = 32;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSizingKeyTokens.HeightSpecificsIconL.ordinal()] = 33;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSizingKeyTokens.HeightSpecificsIconXl.ordinal()] = 34;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSizingKeyTokens.HeightSpecificsIconXxl.ordinal()] = 35;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSizingKeyTokens.HeightSpecificsInfoBlockGradient.ordinal()] = 36;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSizingKeyTokens.HeightSpecificsListMinHeight.ordinal()] = 37;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSizingKeyTokens.HeightSpecificsLiveCardEmpty.ordinal()] = 38;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSizingKeyTokens.HeightSpecificsInfoBlockTextBlock.ordinal()] = 39;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSizingKeyTokens.HeightSpecificsPremiumModulHeadline.ordinal()] = 40;
        } catch (NoSuchFieldError e) {}
        try {
            // The two profile button height entries take 41 and 42, while the width constants with
            // the same suffixes later take 95 and 96. Each dimension keeps its own pair of
            // numbers.
            ordinals[ArdSizingKeyTokens.HeightSpecificsProfilButtonButton.ordinal()] = 41;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSizingKeyTokens.HeightSpecificsProfilButtonAvatar.ordinal()] = 42;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSizingKeyTokens.HeightSpecificsStageAudioATPlay.ordinal()] = 43;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSizingKeyTokens.HeightSpecificsStageAudioBackground.ordinal()] = 44;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSizingKeyTokens.HeightSpecificsTeaserWelle.ordinal()] = 45;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSizingKeyTokens.HeightSpecificsTopBarBase.ordinal()] = 46;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSizingKeyTokens.HeightSpecificsTopBarItemIPadTvOS.ordinal()] = 47;
        } catch (NoSuchFieldError e) {}
        try {
            // Width entries begin at 48, which is the 47 height entries plus 1. Base widths mirror
            // base heights, with the same twelve steps from 00 to 64, numbered 48 to 59.
            ordinals[ArdSizingKeyTokens.WidthBaseWidth00.ordinal()] = 48;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSizingKeyTokens.WidthBaseWidth02.ordinal()] = 49;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSizingKeyTokens.WidthBaseWidth04.ordinal()] = 50;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSizingKeyTokens.WidthBaseWidth08.ordinal()] = 51;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSizingKeyTokens.WidthBaseWidth12.ordinal()] = 52;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSizingKeyTokens.WidthBaseWidth16.ordinal()] = 53;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSizingKeyTokens.WidthBaseWidth24.ordinal()] = 54;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSizingKeyTokens.WidthBaseWidth32.ordinal()] = 55;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSizingKeyTokens.WidthBaseWidth40.ordinal()] = 56;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSizingKeyTokens.WidthBaseWidth48.ordinal()] = 57;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSizingKeyTokens.WidthBaseWidth56.ordinal()] = 58;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSizingKeyTokens.WidthBaseWidth64.ordinal()] = 59;
        } catch (NoSuchFieldError e) {}
        try {
            // Fixed widths take 60 to 70. Like the fixed heights, they are eleven steps from 00 to
            // 56, one fewer than the base series because there is no 64.
            ordinals[ArdSizingKeyTokens.WidthFixedWidth00.ordinal()] = 60;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSizingKeyTokens.WidthFixedWidth02.ordinal()] = 61;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSizingKeyTokens.WidthFixedWidth04.ordinal()] = 62;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSizingKeyTokens.WidthFixedWidth08.ordinal()] = 63;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSizingKeyTokens.WidthFixedWidth12.ordinal()] = 64;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSizingKeyTokens.WidthFixedWidth16.ordinal()] = 65;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSizingKeyTokens.WidthFixedWidth24.ordinal()] = 66;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSizingKeyTokens.WidthFixedWidth32.ordinal()] = 67;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSizingKeyTokens.WidthFixedWidth40.ordinal()] = 68;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSizingKeyTokens.WidthFixedWidth48.ordinal()] = 69;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSizingKeyTokens.WidthFixedWidth56.ordinal()] = 70;
        } catch (NoSuchFieldError e) {}
        try {
            // Width specifics start at 71, which is 47 + 12 + 11 + 1, and run to 148. With
            // seventy-eight entries this is the largest group.
            ordinals[ArdSizingKeyTokens.WidthSpecificsBadgeMinWidth.ordinal()] = 71;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSizingKeyTokens.WidthSpecificsBrandingRailItem.ordinal()] = 72;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSizingKeyTokens.WidthSpecificsBrandingRailColumn.ordinal()] = 73;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSizingKeyTokens.WidthSpecificsButtonExtendedSquareBase.ordinal()] = 74;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSizingKeyTokens.WidthSpecificsContextMenuMenuTv.ordinal()] = 75;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSizingKeyTokens.WidthSpecificsContextMenuBranding.ordinal()] = 76;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSizingKeyTokens.WidthSpecificsEmptyStateIllustration.ordinal()] = 77;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSizingKeyTokens.WidthSpecificsEmptyStateMaxWide.ordinal()] = 78;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSizingKeyTokens.WidthSpecificsFooterAppicon.ordinal()] = 79;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSizingKeyTokens.WidthSpecificsFullWidthTeaserImage.ordinal()] = 80;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSizingKeyTokens.WidthSpecificsInfoBlockBody.ordinal()] = 81;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSizingKeyTokens.WidthSpecificsInfoBlockTable.ordinal()] = 82;
        } catch (NoSuchFieldError e) {}
        try {
            // The three live card image widths, Mini, Compact and Wide, take 83 to 85. The live
            // card teaser width follows at 86.
            ordinals[ArdSizingKeyTokens.WidthSpecificsLiveCardImageMini.ordinal()] = 83;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSizingKeyTokens.WidthSpecificsLiveCardImageCompact.ordinal()] = 84;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSizingKeyTokens.WidthSpecificsLiveCardImageWide.ordinal()] = 85;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSizingKeyTokens.WidthSpecificsLiveCardTeaserMini.ordinal()] = 86;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSizingKeyTokens.WidthSpecificsMessiMaxActions.ordinal()] = 87;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSizingKeyTokens.WidthSpecificsModalMaxWide.ordinal()] = 88;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSizingKeyTokens.WidthSpecificsMessageBubbleMessageMin.ordinal()] = 89;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSizingKeyTokens.WidthSpecificsMessageBubbleMessageMax.ordinal()] = 90;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSizingKeyTokens.WidthSpecificsMyChannelText.ordinal()] = 91;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSizingKeyTokens.WidthSpecificsOnBoardingMaxWide.ordinal()] = 92;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSizingKeyTokens.WidthSpecificsOnBoardingAppIcon.ordinal()] = 93;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSizingKeyTokens.WidthSpecificsPagingIndikatorDotM.ordinal()] = 94;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSizingKeyTokens.WidthSpecificsProfilButtonButton.ordinal()] = 95;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSizingKeyTokens.WidthSpecificsProfilButtonAvatar.ordinal()] = 96;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSizingKeyTokens.WidthSpecificsProfilHeaderAvatar.ordinal()] = 97;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSizingKeyTokens.WidthSpecificsPremiumModulTextBlock.ordinal()] = 98;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSizingKeyTokens.WidthSpecificsPremiumTeaserTeaser.ordinal()] = 99;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSizingKeyTokens.WidthSpecificsPremiumTeaserImage.ordinal()] = 100;
        } catch (NoSuchFieldError e) {}
        try {
            // Stage audio widths take 101 and 102, and the four stage video widths follow at 103
            // to 106.
            ordinals[ArdSizingKeyTokens.WidthSpecificsStageAudioTextBlock.ordinal()] = 101;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSizingKeyTokens.WidthSpecificsStageAudioImage.ordinal()] = 102;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSizingKeyTokens.WidthSpecificsStageVideoTextBlock.ordinal()] = 103;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSizingKeyTokens.WidthSpecificsStageVideoBackground.ordinal()] = 104;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSizingKeyTokens.WidthSpecificsStageVideoButtonBar.ordinal()] = 105;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSizingKeyTokens.WidthSpecificsStageVideoSlides.ordinal()] = 106;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSizingKeyTokens.WidthSpecificsSwitchTrack.ordinal()] = 107;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSizingKeyTokens.WidthSpecificsTableCellHeaderMin.ordinal()] = 108;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSizingKeyTokens.WidthSpecificsTableCellHeaderMax.ordinal()] = 109;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSizingKeyTokens.WidthSpecificsTableCellWrapperMin.ordinal()] = 110;
        } catch (NoSuchFieldError e) {}
        try {
            // The 16x9 teaser widths take 111 to 122. A Hover variant comes right after its plain
            // form: 16x9 at 111 with Hover at 112, Extended at 114 with ExtendedHover at 115, and
            // Apps at 121 with AppsHover at 122.
            ordinals[ArdSizingKeyTokens.WidthSpecificsTeaserTeaser16x9.ordinal()] = 111;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSizingKeyTokens.WidthSpecificsTeaserTeaser16x9Hover.ordinal()] = 112;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSizingKeyTokens.WidthSpecificsTeaserTeaser16x9Ranked.ordinal()] = 113;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSizingKeyTokens.WidthSpecificsTeaserTeaser16x9Extended.ordinal()] = 114;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSizingKeyTokens.WidthSpecificsTeaserTeaser16x9ExtendedHover.ordinal()] = 115;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSizingKeyTokens.WidthSpecificsTeaserTeaser16x9Big.ordinal()] = 116;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSizingKeyTokens.WidthSpecificsTeaserTeaser16x9Small.ordinal()] = 117;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSizingKeyTokens.WidthSpecificsTeaserTeaser16x9Mini.ordinal()] = 118;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSizingKeyTokens.WidthSpecificsTeaserTeaser16x9Program.ordinal()] = 119;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSizingKeyTokens.WidthSpecificsTeaserTeaser16x9ProgramWide.ordinal()] = 120;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSizingKeyTokens.WidthSpecificsTeaserTeaser16x9Apps.ordinal()] = 121;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSizingKeyTokens.WidthSpecificsTeaserTeaser16x9AppsHover.ordinal()] = 122;
        } catch (NoSuchFieldError e) {}
        try {
            // The two wide teaser widths take 123 and 124, between the 16x9 group and the 1x1
            // group.
            ordinals[ArdSizingKeyTokens.WidthSpecificsTeaserTeaserWide.ordinal()] = 123;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSizingKeyTokens.WidthSpecificsTeaserTeaserWideMini.ordinal()] = 124;
        } catch (NoSuchFieldError e) {}
        try {
            // The square 1x1 teaser widths take 125 to 133, and again each Hover variant directly
            // follows its plain form (125 and 126, then 127 and 128).
            ordinals[ArdSizingKeyTokens.WidthSpecificsTeaserTeaser1x1.ordinal()] = 125;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSizingKeyTokens.WidthSpecificsTeaserTeaser1x1Hover.ordinal()] = 126;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSizingKeyTokens.WidthSpecificsTeaserTeaser1x1Extended.ordinal()] = 127;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSizingKeyTokens.WidthSpecificsTeaserTeaser1x1ExtendedHover.ordinal()] = 128;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSizingKeyTokens.WidthSpecificsTeaserTeaser1x1Medium.ordinal()] = 129;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSizingKeyTokens.WidthSpecificsTeaserTeaser1x1Small.ordinal()] = 130;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSizingKeyTokens.WidthSpecificsTeaserTeaser1x1Mini.ordinal()] = 131;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSizingKeyTokens.WidthSpecificsTeaserTeaser1x1ExtraMini.ordinal()] = 132;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSizingKeyTokens.WidthSpecificsTeaserTeaser1x1Tiny.ordinal()] = 133;
        } catch (NoSuchFieldError e) {}
        try {
            // The 3x4 and card teaser widths take 134 to 137, pairing each plain width with its
            // Hover width.
            ordinals[ArdSizingKeyTokens.WidthSpecificsTeaserTeaser3x4.ordinal()] = 134;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSizingKeyTokens.WidthSpecificsTeaserTeaser3x4Hover.ordinal()] = 135;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSizingKeyTokens.WidthSpecificsTeaserTeaserCard.ordinal()] = 136;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSizingKeyTokens.WidthSpecificsTeaserTeaserCardHover.ordinal()] = 137;
        } catch (NoSuchFieldError e) {}
        try {
            // The minimum widths for swiper and grid layouts take 138 to 148. The swiper compact
            // entries come first (138 to 142), then the grid compact entries (143 to 145), then
            // the remaining swiper entries (146 to 148).
            ordinals[ArdSizingKeyTokens.WidthSpecificsTeaserMinWidthSwiperCompactAudio.ordinal()] = 138;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSizingKeyTokens.WidthSpecificsTeaserMinWidthSwiperCompactAudioRanked.ordinal()] = 139;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSizingKeyTokens.WidthSpecificsTeaserMinWidthSwiperCompactVideo.ordinal()] = 140;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSizingKeyTokens.WidthSpecificsTeaserMinWidthSwiperCompactVideoRanked.ordinal()] = 141;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSizingKeyTokens.WidthSpecificsTeaserMinWidthSwiperCompactPortrait.ordinal()] = 142;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSizingKeyTokens.WidthSpecificsTeaserMinWidthGridCompactAudio.ordinal()] = 143;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSizingKeyTokens.WidthSpecificsTeaserMinWidthGridCompactVideo.ordinal()] = 144;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSizingKeyTokens.WidthSpecificsTeaserMinWidthGridCompactPortrait.ordinal()] = 145;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSizingKeyTokens.WidthSpecificsTeaserMinWidthSwiperWide.ordinal()] = 146;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArdSizingKeyTokens.WidthSpecificsTeaserMinWidthSwiperWideRecent.ordinal()] = 147;
        } catch (NoSuchFieldError e) {}
        try {
            // This is the last entry, and 148 is the highest case number. Any slot still at 0
            // after this line belongs to a constant not listed above, or to one that was missing
            // when the class initialized.
            ordinals[ArdSizingKeyTokens.WidthSpecificsTeaserMinWidthSwiperInferred.ordinal()] = 148;
        } catch (NoSuchFieldError e) {}
        // The static final field is stored only after every entry has run, so it is assigned
        // exactly once, as a blank static final must be. Class initialization also ensures that
        // any thread using the class sees the fully filled table and never a partly filled one.
        $SwitchMap$de$ard$apps$ui$design$system$tokens$ArdSizingKeyTokens = ordinals;
    }
}
