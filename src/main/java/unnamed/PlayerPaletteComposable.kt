package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import de.briritra.ardplayer.lib.compose.ArdPlayerColors

/**
 * ArdPlayerTheming's palettes (the first commit's ComposeLambda5 kinds 7 and 8, split out): composed under one of the
 * app's theme settings, kind 7 sets the player's dark mode colours, 8 its light mode ones, each the colour of its
 * token (PlayerColorTokens) in that setting; both live colours read the same token.
 */
class PlayerPaletteComposable(private val colors: MutableState<Map<ArdPlayerColors, ArdPlayerColorScheme.Entry>>, private val kind: Byte) :
    Function2<Composer, Int, Unit> {
    private val body: @Composable () -> Unit = {
        val mode = if (kind == 7.toByte()) "DarkColor" else "LightColor"
        val composer = currentComposer
        colors.value = listOf(
            "Primary" to PlayerColorTokens.primary, "PrimaryDark" to PlayerColorTokens.primaryDark,
            "PrimaryLive" to PlayerColorTokens.primaryLive, "PrimaryDarkLive" to PlayerColorTokens.primaryLive,
            "Secondary" to PlayerColorTokens.secondary, "Tertiary" to PlayerColorTokens.tertiary,
            "TertiaryDark" to PlayerColorTokens.tertiaryDark, "Dark" to PlayerColorTokens.dark,
            "Darkest" to PlayerColorTokens.darkest, "Light" to PlayerColorTokens.light,
            "Lightest" to PlayerColorTokens.lightest, "BackgroundAccent" to PlayerColorTokens.backgroundAccent,
        ).associate { (name, token) ->
            ArdPlayerColors.valueOf(mode + name) to ArdPlayerColorScheme.Entry(Color(DesignTokenResolver.colorValue(token, composer).toULong()))
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (body as Function2<Composer, Int, Unit>).invoke(composer, changed)
}
