package de.dradefen.apps.ui.design.system.mobile.components.appbar

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.unit.dp
import de.dradefen.apps.ui.design.system.common.ThemeSetting
import de.dradefen.apps.ui.design.system.icons.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.os.Looper
import unnamed.ArdTopBarIcon
import unnamed.DesignTokens3
import unnamed.HasTitle
import unnamed.ResourceId

/** The design system's top bar: the actions that don't fit beside the title go to the overflow menu. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class TopBarLayoutTest {
    private fun overflowOf(actions: Int, width: Int): List<ArdTopBarIcon> {
        val icons = List(actions) { ArdTopBarIcon(ResourceId(R.drawable.ic_more), {}, "Aktion $it", "Aktion $it", Modifier) }
        val overflow = mutableStateOf(emptyList<ArdTopBarIcon>())
        // A bar without title text: only the actions and the navigation icon share its width.
        val title = object : HasTitle {
            override fun getTitle() = composableLambdaInstance(2, true) { _: Composer, _: Int -> }
        }
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            val body: @Composable () -> Unit = {
                SubcomposeLayout(Modifier.width(width.dp), TopBarLayout(48f, 8f, 16f, icons, { Text("Zurück") }, title, overflow, Modifier))
            }
            val content = rememberComposableLambda(1, true, body)
            DesignTokens3.ProvideThemeSetting(ThemeSetting.AudiothekLight, null, 1f, content, currentComposer, 0, 2)
        }
        shadowOf(Looper.getMainLooper()).idle()
        return overflow.value
    }

    @Test
    fun aFourthActionOrANarrowBarPutsTheActionsThatDontFitInTheOverflow() {
        assertEquals(0, overflowOf(3, 400).size)
        // A fourth action always overflows: at most two stay beside the "more" button.
        assertEquals(listOf("Aktion 2", "Aktion 3"), overflowOf(4, 400).map { it.label })
        // Too narrow for three: the "more" button alone stays.
        assertEquals(3, overflowOf(3, 100).size)
    }
}
