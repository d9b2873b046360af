package de.dradefen.audiothek.ui.onboarding

import android.os.Looper
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.test.core.app.ApplicationProvider
import de.dradefen.audiothek.AudioApplication
import de.dradefen.audiothek.BackendStandInTest
import de.dradefen.audiothek.MainActivity
import de.dradefen.audiothek.findRoot
import de.dradefen.audiothek.functionality.onboarding.data.OnboardingRepositoryImpl
import de.dradefen.audiothek.texts
import de.dradefen.onboarding.data.datastore.OnboardingDataStoreDataSource
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.ServiceContainer

/** On a first start the app opens the onboarding over the start page; gone through to its end, it is stored as shown. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = AudioApplication::class)
class OnboardingScreenTest : BackendStandInTest() {
    @Test
    fun aFirstStartShowsTheOnboardingWhichIsStoredAsShownAtItsEnd() {
        val component = ApplicationProvider.getApplicationContext<AudioApplication>().generatedComponent() as ServiceContainer
        val store = (component.onboardingRepositoryProvider.get() as OnboardingRepositoryImpl).dataStore as OnboardingDataStoreDataSource
        runBlocking { store.setWasOnboardingShown(false) }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val root = { findRoot(activity.window.decorView)!! }
        await(root) { nodes -> "Willkommen".takeIf { it in nodes.flatMap(::texts) } }

        // Each page's button leads on, the last one out of the onboarding and back to the start page.
        val buttons = setOf("Los geht's", "Weiter", "Fertig")
        await(root) { nodes ->
            val button = nodes.firstOrNull { node -> texts(node).any { it in buttons } && SemanticsActions.OnClick in node.config }
            button?.config?.get(SemanticsActions.OnClick)?.action?.invoke()
            Unit.takeIf { button == null && "Neue Folgen" in nodes.flatMap(::texts) }
        }
        assertEquals(true, runBlocking { store.wasOnboardingShown().first() })
    }

    private fun <T : Any> await(root: () -> ViewRootForTest, found: (List<SemanticsNode>) -> T?): T {
        val deadline = System.currentTimeMillis() + 20_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            val nodes = root().semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            found(nodes)?.let { return it }
            assertTrue(nodes.flatMap(::texts).toString(), System.currentTimeMillis() < deadline)
            Thread.sleep(50)
        }
    }
}
