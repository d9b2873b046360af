/*
 * Checks what the app's theme provides to its content. It composes into bare activities and
 * captures values from inside the content lambda, then asserts on them after composition. The
 * night qualifier on the class makes the system report night mode. One test reads the dark
 * background and a network-error snackbar; the other changes the theme setting after the first
 * frame.
 */
package unnamed

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import de.dradefen.apps.ui.design.system.common.ThemeSetting
import de.dradefen.apps.ui.design.system.tokens.ArdColorsKeyTokens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The app's theme follows the system's night mode and gives its content the snackbar factory of that theme. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class, qualifiers = "night")
class AudiothekThemeTest {

    @Test
    fun nightModeGivesTheDarkPaletteAndASnackbarFactory() {
        // Filled in during composition, which setContent runs before the assertion below.
        var background = 0L
        var snackbar: SnackbarVisuals? = null
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            val block: @Composable () -> Unit = {
                background = DesignTokenResolver.colorValue(ArdColorsKeyTokens.Background, currentComposer)
                val factory = SnackbarLocals.localSnackbarFactory.current as SnackbarVisualsFactory
                snackbar = factory.toVisuals(ErrorWithCause(NetworkCause))
            }
            // The captured block becomes the themed content, so it reads the locals this theme
            // provides.
            ThemedComposables.AudiothekTheme(rememberComposableLambda(1, true, block), currentComposer, 0)
        }
        // The expected value is resolved from the dark preset directly, independent of the
        // composition.
        assertEquals(KidsPalettes.resolveColor(ColorTokenPresets.AUDIOTHEK_DARK, ArdColorsKeyTokens.Background), background)
        // The German no-connection message the factory builds from a network cause.
        assertEquals("Keine Internetverbindung.", snackbar!!.message)
        // Lets the frame that the composition asked for run, so the next test's compositions get their frames too.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    @Test
    fun aChangedThemeSettingGivesASnackbarFactoryOfTheNewTheme() {
        // Snapshot state, so writing it later recomposes ThemedContent.
        val setting = mutableStateOf(ThemeSetting.AudiothekLight)
        var factory: ErrorSnackbarFactory? = null
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            val block: @Composable () -> Unit = { factory = SnackbarLocals.localSnackbarFactory.current as ErrorSnackbarFactory }
            // The theme's tokens and wording stay those of the light theme; only the setting given to ThemedContent changes.
            val themed: @Composable () -> Unit = {
                ThemedComposables.ThemedContent(setting.value, rememberComposableLambda(2, true, block), currentComposer, 0)
            }
            // The outer setting stays AudiothekLight throughout.
            DesignTokenResolver.ProvideThemeSetting(ThemeSetting.AudiothekLight, null, 0f, rememberComposableLambda(3, true, themed), currentComposer, 24576, 14)
        }
        setting.value = ThemeSetting.KidsSchool
        // Lets the recomposition caused by the new setting run before the factory is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // The factory captured after recomposition carries the new setting.
        assertEquals(ThemeSetting.KidsSchool, factory!!.themeSetting)
    }
}
