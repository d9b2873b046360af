package unnamed

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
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
        var background = 0L
        var snackbar: SnackbarVisuals? = null
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            val block: @Composable () -> Unit = {
                background = DesignTokens3.colorValue(ArdColorsKeyTokens.Background, currentComposer)
                val factory = SnackbarLocals.localSnackbarFactory.current as SnackbarVisualsFactory
                snackbar = factory.toVisuals(ErrorWithCause(NetworkCause))
            }
            ThemedComposables.AudiothekTheme(rememberComposableLambda(1, true, block), currentComposer, 0)
        }
        assertEquals(KidsPalettes.resolveColor(ColorTokenPresets.AUDIOTHEK_DARK, ArdColorsKeyTokens.Background), background)
        assertEquals("Keine Internetverbindung.", snackbar!!.message)
        // Lets the frame that the composition asked for run, so the next test's compositions get their frames too.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }
}
