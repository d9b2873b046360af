package unnamed

import de.dradefen.apps.ui.design.system.tokens.ArdColorsKeyTokens

/**
 * The app's colour tokens that ArdPlayerTheming's palettes (PlayerPaletteComposable) give the player's colours, read under
 * the app's dark and under its light theme setting. The player's greys are dark or light in both of its modes (its
 * darkest is its light mode's content colour), so they are the fixed ones; its primary and live colour are the player's own.
 */
object PlayerColorTokens {
    val primary = ArdColorsKeyTokens.PrimaryPlayerOnly
    val primaryDark = ArdColorsKeyTokens.PrimaryVariant
    val primaryLive = ArdColorsKeyTokens.LivePlayerOnly
    val secondary = ArdColorsKeyTokens.Secondary
    val tertiary = ArdColorsKeyTokens.Tertiary
    val tertiaryDark = ArdColorsKeyTokens.TertiaryVariant
    val dark = ArdColorsKeyTokens.NeutralFixedVariant
    val darkest = ArdColorsKeyTokens.OnSurfaceFixed
    val light = ArdColorsKeyTokens.OnNeutralFixedVariant
    val lightest = ArdColorsKeyTokens.OnSurfaceInversFixed
    val backgroundAccent = ArdColorsKeyTokens.SurfaceContainer
}
