/*
 * Keys naming border tokens. They fall into numbered Base and Fixed scales and into Specifics
 * entries for components such as buttons, inputs, modals and teasers. The enum holds only the key
 * names and carries no values.
 */
package de.dradefen.apps.ui.design.system.tokens

public enum class ArdBorderKeyTokens {
    BaseBorder00,
    BaseBorder01,
    BaseBorder02,
    BaseBorder04,
    FixedBorder00,
    FixedBorder01,
    FixedBorder02,
    FixedBorder03,
    FixedBorder04,
    SpecificsAccordionBase,
    SpecificsButtonBase,
    SpecificsButtonFocus,
    SpecificsButtonTabBottom,
    SpecificsBottomBarTop,
    SpecificsDropdownBase,
    SpecificsModalBase,
    SpecificsNotificationBase,
    SpecificsInputIdle,
    SpecificsProfilButtonBase,
    SpecificsPremiumModulRectangle,
    SpecificsPremiumTeaserFocus,
    SpecificsStageRectangle,
    SpecificsStageSlide,
    SpecificsTabGroupBottom,
    SpecificsTeaserBase,
    SpecificsTeaserFocus,
}
