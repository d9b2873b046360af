package unnamed

import de.dradefen.apps.ui.design.system.tokens.ArdSizingKeyTokens

/**
 * The sizing tokens of a teaser's minimum width (stood nowhere; its caller, TeaserWidthClass, names them by the
 * teaser's width class): the compact classes by grid or swiper (square for audio, landscape for video, portrait),
 * the charts by the ranked swiper widths, the recent and wide rows, and the stage and card by the card's width.
 */
object TeaserSizingTokens {
    val compactSquareGrid = ArdSizingKeyTokens.WidthSpecificsTeaserMinWidthGridCompactAudio
    val compactSquareSwiper = ArdSizingKeyTokens.WidthSpecificsTeaserMinWidthSwiperCompactAudio
    val compactLandscapeGrid = ArdSizingKeyTokens.WidthSpecificsTeaserMinWidthGridCompactVideo
    val compactLandscapeSwiper = ArdSizingKeyTokens.WidthSpecificsTeaserMinWidthSwiperCompactVideo
    val compactPortraitGrid = ArdSizingKeyTokens.WidthSpecificsTeaserMinWidthGridCompactPortrait
    val compactPortraitSwiper = ArdSizingKeyTokens.WidthSpecificsTeaserMinWidthSwiperCompactPortrait
    val chartsSquare = ArdSizingKeyTokens.WidthSpecificsTeaserMinWidthSwiperCompactAudioRanked
    val chartsLandscape = ArdSizingKeyTokens.WidthSpecificsTeaserMinWidthSwiperCompactVideoRanked
    val recent = ArdSizingKeyTokens.WidthSpecificsTeaserMinWidthSwiperWideRecent
    val wide = ArdSizingKeyTokens.WidthSpecificsTeaserMinWidthSwiperWide
    val stage = ArdSizingKeyTokens.WidthSpecificsTeaserTeaserCard
}
