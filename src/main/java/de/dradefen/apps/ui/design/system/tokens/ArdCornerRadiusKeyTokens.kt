/*
 * Keys naming corner radius tokens. They form numbered Base and Fixed scales plus Specifics keys
 * for buttons, menus, tags, stage and teasers. Fixed entries are split around a block of Specifics
 * keys, so ordinal order does not follow the numeric suffixes.
 */
package de.dradefen.apps.ui.design.system.tokens

public enum class ArdCornerRadiusKeyTokens {
    BaseCornerRadius00,
    BaseCornerRadius02,
    BaseCornerRadius04,
    BaseCornerRadius08,
    BaseCornerRadius12,
    BaseCornerRadius16,
    BaseCornerRadius24,
    BaseCornerRadius32,
    BaseCornerRadius999,
    FixedCornerRadius00,
    SpecificsButtonSquare,
    SpecificsButtonText,
    SpecificsContextMenuBase,
    SpecificsDropdownBase,
    SpecificsContextMenuItem,
    SpecificsNotificationBase,
    FixedCornerRadius02,
    FixedCornerRadius04,
    FixedCornerRadius08,
    FixedCornerRadius12,
    FixedCornerRadius16,
    FixedCornerRadius999,
    SpecificsOnBoardingAppIcon,
    SpecificsTagBase,
    SpecificsStageMetadata,
    SpecificsStageSlides,
    SpecificsTeaserBase,
    SpecificsTeaserImage,
    SpecificsTeaserLarge,
    SpecificsTeaserSmall,
}
