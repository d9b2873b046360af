/*
 * Lists the spacing key tokens as plain constants with no values, covering gaps and paddings in
 * base, fixed and specific groups. The groups are not all contiguous: fixed padding 00 comes
 * before the specific paddings, fixed paddings 02 to 64 come after them, and the specific gaps
 * come last, so a range of ordinals cannot pick out a whole group.
 */
package de.dradefen.apps.ui.design.system.tokens

/**
 * Key tokens for spacing definitions.
 */
@Suppress("unused")
enum class ArdSpacingKeyTokens {
    /**
     * There are thirteen base gaps, from 00 to 72, one step further than the base paddings, which
     * end at 64.
     */
    GapBaseGap00,

    GapBaseGap02,

    GapBaseGap04,

    GapBaseGap08,

    GapBaseGap12,

    GapBaseGap16,

    GapBaseGap24,

    GapBaseGap32,

    GapBaseGap40,

    GapBaseGap48,

    GapBaseGap56,

    GapBaseGap64,

    GapBaseGap72,

    /**
     * The fixed gaps stop at 56, which makes eleven constants.
     */
    GapFixedGap00,

    GapFixedGap02,

    GapFixedGap04,

    GapFixedGap08,

    GapFixedGap12,

    GapFixedGap16,

    GapFixedGap24,

    GapFixedGap32,

    GapFixedGap40,

    GapFixedGap48,

    GapFixedGap56,

    /**
     * There are twelve base paddings, from 00 to 64, with the same suffix steps as the base gaps.
     */
    PaddingBasePadding00,

    PaddingBasePadding02,

    PaddingBasePadding04,

    PaddingBasePadding08,

    PaddingBasePadding12,

    PaddingBasePadding16,

    PaddingBasePadding24,

    PaddingBasePadding32,

    PaddingBasePadding40,

    PaddingBasePadding48,

    PaddingBasePadding56,

    PaddingBasePadding64,

    PaddingFixedPadding00,

    /**
     * The specific paddings use the singular Specific in their names, while the specific gaps use
     * Specifics, so matching on a name prefix has to handle both spellings.
     */
    PaddingSpecificButtonBaseLr,

    PaddingSpecificButtonBaseTb,

    PaddingSpecificButtonBaseOnlyIcon,

    PaddingSpecificButtonChipTb,

    PaddingSpecificButtonExtendedSquare,

    PaddingSpecificBrandingRailRailTop,

    PaddingSpecificContextMenuMenuTop,

    PaddingSpecificInfoblockFocused,

    PaddingSpecificLabelLabelLr,

    PaddingSpecificLabelLabelTb,

    PaddingSpecificLabelNumber,

    PaddingSpecificLiveCardEmptyBase,

    PaddingSpecificLiveCardDefaultBase,

    PaddingSpecificMyChannelTextLr,

    PaddingSpecificPremiumModulTop,

    PaddingSpecificSideBarItemLeft,

    PaddingSpecificSideBarItemRight,

    PaddingSpecificStageVideoMetadata,

    PaddingSpecificStageVideoMetadataTop,

    PaddingSpecificStageVideoTextblockRight,

    PaddingSpecificStageVideoOffsetTVFocus,

    PaddingSpecificStageAudioStageTop,

    PaddingSpecificStageAudioStageTop2ndLevel,

    PaddingSpecificStageAudioPlayBottom,

    PaddingSpecificStageAudioMetadatenTop,

    PaddingSpecificStageAudioTopWellenheimat,

    PaddingSpecificStatusLr,

    PaddingSpecificStatusTb,

    PaddingSpecificTeaserBase,

    PaddingSpecificTeaserImageTopTop,

    PaddingSpecificTeaserCardTitleTop,

    PaddingSpecificTeaserEpgWideTb,

    PaddingSpecificTeaserMini,

    PaddingSpecificTeaserFocused,

    PaddingSpecificTeaserEpisodeChartsLeft,

    PaddingSpecificTeaserWideTeaserLeft,

    PaddingSpecificTextBodyTop,

    PaddingSpecificTopBarSmall,

    PaddingSpecificTopBarMedium,

    PaddingSpecificTopBarTitleWrapper,

    PaddingSpecificTopBarTbIPadTvOS,

    /**
     * These fixed paddings continue from the 00 constant declared before the specific paddings;
     * together the fixed paddings run from 00 to 64.
     */
    PaddingFixedPadding02,

    PaddingFixedPadding04,

    PaddingFixedPadding08,

    PaddingFixedPadding12,

    PaddingFixedPadding16,

    PaddingFixedPadding24,

    PaddingFixedPadding32,

    PaddingFixedPadding40,

    PaddingFixedPadding48,

    PaddingFixedPadding56,

    PaddingFixedPadding64,

    /**
     * The specific gaps close the enum; since these constants hold no numbers, names such as
     * NegativOffset carry no sign here.
     */
    GapSpecificsButtonBase,

    GapSpecificsListList,

    GapSpecificsButtonSmall,

    GapSpecificsLiveCardBase,

    GapSpecificsLiveCardContent,

    GapSpecificsLiveCardContentWide,

    GapSpecificsProfilButtonLabelOffset,

    GapSpecificsPremiumModulImageNegativOffset,

    GapSpecificsPremiumTeaserImageNegativOffset,

    GapSpecificsStageVideoOffsetMobile,

    GapSpecificsStageVideoOffsetMobileSlides,

    GapSpecificsStageVideoOffsetMobileRubrics,

    GapSpecificsStageVideoSlides,

    GapSpecificsTableTr,

    GapSpecificsTableTd,

    GapSpecificsTableBase,

    GapSpecificsTeaserNegativOffset,

    GapSpecificsTeaserNegativOffsetChart,

    GapSpecificsTeaserNegativOffsetChartHover,

    GapSpecificsTeaserNegativOffsetChartSmall,
}
