/*
 * Lists the shadow key tokens as bare constants with no attached values, so each one is told apart
 * only by its name and ordinal. The blur keys come first, then the offset keys, and one TopBar
 * blur key and one TopBar offset key are added after both groups.
 */
package de.dradefen.apps.ui.design.system.tokens

/**
 * Key tokens for shadow definitions.
 */
enum class ArdShadowKeyTokens {
    BlurSpecificsButtonBlurRegular,

    BlurSpecificsContextMenuBlurSurface,

    BlurSpecificsDropdownBlurSurface,

    BlurSpecificsFormInteractionBlur,

    BlurSpecificsLiveCardBlurAmbient,

    BlurSpecificsMessageBubbleBlur,

    BlurSpecificsModalBlurSurface,

    BlurSpecificsNotificationBlurSurface,

    BlurSpecificsProfilButtonBlurButton,

    BlurSpecificsSideBarBlur,

    BlurSpecificsStageBlurTeaser,

    BlurSpecificsTeaserBlurDefault,

    BlurSpecificsTeaserBlurImage,

    BlurSpecificsTeaserBlurCard,

    BlurSpecificsTeaserBlurAmbient,

    OffsetSpecificsButtonOffsetRegular,

    OffsetSpecificsContextMenuOffsetRegular,

    OffsetSpecificsDropdownOffsetRegular,

    OffsetSpecificsFormInteractionOffsetRegular,

    OffsetSpecificsLiveCardOffsetXAmbient,

    OffsetSpecificsLiveCardOffsetYAmbient,

    OffsetSpecificsMessageBubbleOffsetY,

    OffsetSpecificsModalOffsetRegular,

    OffsetSpecificsNotificationOffsetRegular,

    OffsetSpecificsProfilButtonOffsetRegular,

    OffsetSpecificsSideBarOffsetX,

    OffsetSpecificsStageOffsetRegular,

    OffsetSpecificsTeaserOffsetRegular,

    OffsetSpecificsTeaserOffsetImage,

    OffsetSpecificsTeaserOffsetXAmbient,

    OffsetSpecificsTeaserOffsetYAmbient,

    /**
     * These two TopBar keys sit after the offset group, so adding constants above them shifts
     * their ordinals, and renaming any constant changes the name that valueOf matches.
     */
    BlurSpecificsTopBarBlurButton,

    OffsetSpecificsTopBarOffsetRegular,
}
