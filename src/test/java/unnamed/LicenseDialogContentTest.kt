/*
 * Loads the libraries from the app's raw libraries file and picks the Moshi entry. It composes the
 * licence dialog content for that entry inside the Audiothek theme, then collects every text of
 * the merged semantics tree and expects the licence's name as the only one.
 */
package unnamed

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import de.dradefen.apps.functionality.dependency.licenses.mobile.DependencyLicensesProviderImpl
import de.dradefen.audiothek.R
import de.dradefen.audiothek.findRoot
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The licence dialog shows the licence of the library chosen from the app's raw libraries file. */
@RunWith(RobolectricTestRunner::class)
class LicenseDialogContentTest {

    @Test
    fun theDialogShowsTheChosenLibrarysLicence() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val libraries = runBlocking {
            // Unconfined runs the provider's work on the blocking thread. filterIsInstance skips
            // any state before PageLoaded, and first ends the collection at the first loaded page.
            DependencyLicensesProviderImpl(activity, Dispatchers.Unconfined, R.raw.aboutlibraries).librariesFlow
                .filterIsInstance<PageLoaded>().first().data as List<*>
        }
        // first throws if the file has no entry with this id, so the test fails here.
        val moshi = libraries.filterIsInstance<Library>().first { it.uniqueId == "com.squareup.moshi:moshi" }
        activity.setContent {
            val content = rememberComposableLambda(1, true, LicenseDialogContent(moshi))
            ThemedComposables.AudiothekTheme(content, currentComposer, 0)
        }
        // Three 100 ms steps of the main looper let the content be composed and laid out before
        // the tree is read.
        repeat(3) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

        val root = findRoot(activity.window.decorView)!!
        // With merging on, the texts of a merged node are joined with ", " into one string, so
        // each list entry stands for one merged node.
        val texts = root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .mapNotNull { node -> node.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text } }
        // The file gives the licence's name but no text, so its name stands in the dialog.
        assertEquals(listOf("The Apache Software License, Version 2.0"), texts)
    }
}
