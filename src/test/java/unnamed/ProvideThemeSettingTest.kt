/*
 * Composes a probe under ProvideThemeSetting in a fresh activity and returns the background colour
 * and the 16 spacing gap that it resolved, once for each theme setting and scale. The tests
 * compare the colours with the palette lookups for the matching presets and check that the gap
 * follows the scale.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import de.dradefen.apps.ui.design.system.common.ThemeSetting
import de.dradefen.apps.ui.design.system.tokens.ArdColorsKeyTokens
import de.dradefen.apps.ui.design.system.tokens.ArdSpacingKeyTokens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The theme provider every screen wraps itself in: the setting picks the palette, token reads resolve under it. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class ProvideThemeSettingTest {

    private fun readUnder(setting: ThemeSetting, scale: Float = 1f): Pair<Long, Float> {
        // The start values 0L and 0f stay if the content never runs, and then the assertions fail.
        var background = 0L
        var gap = 0f
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            val content = rememberComposableLambda(1, true) { composer: androidx.compose.runtime.Composer, _: Int ->
                background = DesignTokenResolver.colorValue(ArdColorsKeyTokens.Background, composer)
                gap = DesignTokenResolver.spacingValue(ArdSpacingKeyTokens.GapBaseGap16, composer)
            }
            // The probe only writes the two locals. No looper is idled, so the values are read as
            // they stand once setContent returns.
            DesignTokenResolver.ProvideThemeSetting(setting, null, scale, content, currentComposer, 0, 2)
        }
        return background to gap
    }

    @Test
    fun lightAndDarkSettingsResolveTheirOwnPaletteAndTheSpacingScale() {
        val (light, lightGap) = readUnder(ThemeSetting.AudiothekLight)
        val (dark, _) = readUnder(ThemeSetting.AudiothekDark)
        assertEquals(KidsPalettes.resolveColor(ColorTokenPresets.AUDIOTHEK_LIGHT, ArdColorsKeyTokens.Background), light)
        assertEquals(KidsPalettes.resolveColor(ColorTokenPresets.AUDIOTHEK_DARK, ArdColorsKeyTokens.Background), dark)
        // Keeps the two equality checks above from passing with one shared colour.
        assertNotEquals(light, dark)
        assertEquals(16f, lightGap)
    }

    @Test
    fun aGivenScaleScalesTheSpacing() {
        // GapBaseGap16 resolves to 16 at scale 1, so scale 2 gives 32.
        assertEquals(32f, readUnder(ThemeSetting.AudiothekLight, 2f).second)
    }
}
