package unnamed

import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import de.briritra.ardplayer.lib.compose.ArdPlayerColors

/** The player's colours in its native sheets (content, accent, the sheet's surface): from its theme colours (ArdPlayerColors), light or dark by its mode. */
class ColorScheme2(val contentColor: Color, val accentColor: Color, val surfaceColor: Color) {
    companion object {
        @JvmField
        val local = compositionLocalWithComputedDefaultOf {
            val table = PlayerThemeLookupTable(LocalContext.currentValue)
            val override = LocalColorScheme.currentValue
            fun color(entry: ArdPlayerColors) = Color(entry.getFrom(table, override))
            if (DimensionLocals.LIGHT_MODE.currentValue) {
                ColorScheme2(color(ArdPlayerColors.LightColorDarkest), color(ArdPlayerColors.LightColorPrimary), color(ArdPlayerColors.LightColorLightest))
            } else {
                ColorScheme2(color(ArdPlayerColors.DarkColorLightest), color(ArdPlayerColors.DarkColorPrimary), color(ArdPlayerColors.DarkColorDarkest))
            }
        }
    }
}
