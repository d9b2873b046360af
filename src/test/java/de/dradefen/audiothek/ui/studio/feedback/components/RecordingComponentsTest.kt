package de.dradefen.audiothek.ui.studio.feedback.components

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import de.dradefen.audiothek.findRoot
import de.dradefen.audiothek.nodes
import de.dradefen.audiothek.settle
import de.dradefen.audiothek.texts
import kotlin.time.Duration.Companion.seconds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.ChannelBranding
import unnamed.ThemedComposables

/** The recorder's prompt while recording: its title, its length so far, and its stop button, which stops. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class RecordingComponentsTest {
    @Test
    fun theRunningRecordingsStopButtonStopsIt() {
        var stops = 0
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            val prompt: @Composable () -> Unit = {
                RecordingContent(65.seconds, ChannelBranding("", 0x0A5C8C, false), "Aufnahme läuft", "Tippe auf Stopp.",
                    AudioBarMode.RECORDING, {}, Modifier, onStop = { stops++ })
            }
            ThemedComposables.AudiothekTheme(rememberComposableLambda(1, true, prompt), currentComposer, 0)
        }
        settle()
        val root = findRoot(activity.window.decorView)!!
        assertTrue(texts(root).toString(), texts(root).containsAll(listOf("Aufnahme läuft", "1:05")))

        nodes(root).first { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Aufnahme beenden") == true }
            .config[SemanticsActions.OnClick].action!!()

        assertEquals(1, stops)
    }
}
