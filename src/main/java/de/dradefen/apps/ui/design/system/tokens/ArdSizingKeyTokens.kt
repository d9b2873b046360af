/*
 * Lists the sizing key tokens as plain constants with no values, so each can be told apart only by
 * its name or ordinal. The constants come in consecutive groups: base heights, fixed heights and
 * specific heights, then the same three kinds for widths. In the base and fixed groups, the
 * two-digit suffix steps through 00, 02, 04, 08 and 12, then goes up in steps of eight from 16.
 */
package de.dradefen.apps.ui.design.system.tokens

/**
 * Key tokens for sizing definitions.
 */
enum class ArdSizingKeyTokens {
    /**
     * There are twelve base heights, from 00 to 64; because the suffixes are zero-padded, sorting
     * them by name gives the same order as their ordinals.
     */
    HeightBaseHeight00,

    HeightBaseHeight02,

    HeightBaseHeight04,

    HeightBaseHeight08,

    HeightBaseHeight12,

    HeightBaseHeight16,

    HeightBaseHeight24,

    HeightBaseHeight32,

    HeightBaseHeight40,

    HeightBaseHeight48,

    HeightBaseHeight56,

    HeightBaseHeight64,

    /**
     * The fixed heights stop at 56, so this group has eleven constants, one fewer than the base
     * group above.
     */
    HeightFixedHeight00,

    HeightFixedHeight02,

    HeightFixedHeight04,

    HeightFixedHeight08,

    HeightFixedHeight12,

    HeightFixedHeight16,

    HeightFixedHeight24,

    HeightFixedHeight32,

    HeightFixedHeight40,

    HeightFixedHeight48,

    HeightFixedHeight56,

    /**
     * From here on, height keys are named per component rather than by a number, and their order
     * follows no numeric scale.
     */
    HeightSpecificsBreakingNewsLogo,

    HeightSpecificsButtonExtendedSquareBase,

    HeightSpecificsContextMenuText,

    HeightSpecificsDropdownText,

    /**
     * The eight icon keys run from Xxxs through Xxl in declaration order, so iterating over
     * entries visits them in that sequence.
     */
    HeightSpecificsIconXxxs,

    HeightSpecificsIconXxs,

    HeightSpecificsIconXs,

    HeightSpecificsIconS,

    HeightSpecificsIconM,

    HeightSpecificsIconL,

    HeightSpecificsIconXl,

    HeightSpecificsIconXxl,

    HeightSpecificsInfoBlockGradient,

    HeightSpecificsListMinHeight,

    HeightSpecificsLiveCardEmpty,

    HeightSpecificsInfoBlockTextBlock,

    HeightSpecificsPremiumModulHeadline,

    HeightSpecificsProfilButtonButton,

    HeightSpecificsProfilButtonAvatar,

    HeightSpecificsStageAudioATPlay,

    HeightSpecificsStageAudioBackground,

    HeightSpecificsTeaserWelle,

    HeightSpecificsTopBarBase,

    HeightSpecificsTopBarItemIPadTvOS,

    /**
     * The width keys repeat the height groups: twelve base widths from 00 to 64, then eleven fixed
     * widths from 00 to 56.
     */
    WidthBaseWidth00,

    WidthBaseWidth02,

    WidthBaseWidth04,

    WidthBaseWidth08,

    WidthBaseWidth12,

    WidthBaseWidth16,

    WidthBaseWidth24,

    WidthBaseWidth32,

    WidthBaseWidth40,

    WidthBaseWidth48,

    WidthBaseWidth56,

    WidthBaseWidth64,

    WidthFixedWidth00,

    WidthFixedWidth02,

    WidthFixedWidth04,

    WidthFixedWidth08,

    WidthFixedWidth12,

    WidthFixedWidth16,

    WidthFixedWidth24,

    WidthFixedWidth32,

    WidthFixedWidth40,

    WidthFixedWidth48,

    WidthFixedWidth56,

    /**
     * The specific width keys follow, named per component; several come in Min/Max or base/Hover
     * pairs, but each is a separate constant and nothing in this enum links them.
     */
    WidthSpecificsBadgeMinWidth,

    WidthSpecificsBrandingRailItem,

    WidthSpecificsBrandingRailColumn,

    WidthSpecificsButtonExtendedSquareBase,

    WidthSpecificsContextMenuMenuTv,

    WidthSpecificsContextMenuBranding,

    WidthSpecificsEmptyStateIllustration,

    WidthSpecificsEmptyStateMaxWide,

    WidthSpecificsFooterAppicon,

    WidthSpecificsFullWidthTeaserImage,

    WidthSpecificsInfoBlockBody,

    WidthSpecificsInfoBlockTable,

    WidthSpecificsLiveCardImageMini,

    WidthSpecificsLiveCardImageCompact,

    WidthSpecificsLiveCardImageWide,

    WidthSpecificsLiveCardTeaserMini,

    WidthSpecificsMessiMaxActions,

    WidthSpecificsModalMaxWide,

    WidthSpecificsMessageBubbleMessageMin,

    WidthSpecificsMessageBubbleMessageMax,

    WidthSpecificsMyChannelText,

    WidthSpecificsOnBoardingMaxWide,

    WidthSpecificsOnBoardingAppIcon,

    WidthSpecificsPagingIndikatorDotM,

    WidthSpecificsProfilButtonButton,

    WidthSpecificsProfilButtonAvatar,

    WidthSpecificsProfilHeaderAvatar,

    WidthSpecificsPremiumModulTextBlock,

    WidthSpecificsPremiumTeaserTeaser,

    WidthSpecificsPremiumTeaserImage,

    WidthSpecificsStageAudioTextBlock,

    WidthSpecificsStageAudioImage,

    WidthSpecificsStageVideoTextBlock,

    WidthSpecificsStageVideoBackground,

    WidthSpecificsStageVideoButtonBar,

    WidthSpecificsStageVideoSlides,

    WidthSpecificsSwitchTrack,

    WidthSpecificsTableCellHeaderMin,

    WidthSpecificsTableCellHeaderMax,

    WidthSpecificsTableCellWrapperMin,

    /**
     * The teaser widths are the longest run, grouped by the labels 16x9, Wide, 1x1, 3x4 and Card,
     * with variants such as Hover, Extended, Small and Mini.
     */
    WidthSpecificsTeaserTeaser16x9,

    WidthSpecificsTeaserTeaser16x9Hover,

    WidthSpecificsTeaserTeaser16x9Ranked,

    WidthSpecificsTeaserTeaser16x9Extended,

    WidthSpecificsTeaserTeaser16x9ExtendedHover,

    WidthSpecificsTeaserTeaser16x9Big,

    WidthSpecificsTeaserTeaser16x9Small,

    WidthSpecificsTeaserTeaser16x9Mini,

    WidthSpecificsTeaserTeaser16x9Program,

    WidthSpecificsTeaserTeaser16x9ProgramWide,

    WidthSpecificsTeaserTeaser16x9Apps,

    WidthSpecificsTeaserTeaser16x9AppsHover,

    WidthSpecificsTeaserTeaserWide,

    WidthSpecificsTeaserTeaserWideMini,

    WidthSpecificsTeaserTeaser1x1,

    WidthSpecificsTeaserTeaser1x1Hover,

    WidthSpecificsTeaserTeaser1x1Extended,

    WidthSpecificsTeaserTeaser1x1ExtendedHover,

    WidthSpecificsTeaserTeaser1x1Medium,

    WidthSpecificsTeaserTeaser1x1Small,

    WidthSpecificsTeaserTeaser1x1Mini,

    WidthSpecificsTeaserTeaser1x1ExtraMini,

    WidthSpecificsTeaserTeaser1x1Tiny,

    WidthSpecificsTeaserTeaser3x4,

    WidthSpecificsTeaserTeaser3x4Hover,

    WidthSpecificsTeaserTeaserCard,

    WidthSpecificsTeaserTeaserCardHover,

    /**
     * The MinWidth keys close the enum; adding new constants after them leaves every existing
     * ordinal unchanged, while inserting constants earlier shifts all the ones after.
     */
    WidthSpecificsTeaserMinWidthSwiperCompactAudio,

    WidthSpecificsTeaserMinWidthSwiperCompactAudioRanked,

    WidthSpecificsTeaserMinWidthSwiperCompactVideo,

    WidthSpecificsTeaserMinWidthSwiperCompactVideoRanked,

    WidthSpecificsTeaserMinWidthSwiperCompactPortrait,

    WidthSpecificsTeaserMinWidthGridCompactAudio,

    WidthSpecificsTeaserMinWidthGridCompactVideo,

    WidthSpecificsTeaserMinWidthGridCompactPortrait,

    WidthSpecificsTeaserMinWidthSwiperWide,

    WidthSpecificsTeaserMinWidthSwiperWideRecent,

    WidthSpecificsTeaserMinWidthSwiperInferred,
}
