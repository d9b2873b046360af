package de.dradefen.apps.ui.dependency.licenses.mobile

import android.os.Looper
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import de.dradefen.audiothek.AudioApplication
import de.dradefen.audiothek.BackendStandInTest
import de.dradefen.audiothek.MainActivity
import de.dradefen.audiothek.findRoot
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.NavigationDependencyLicenses
import java.time.Duration

/**
 * The licences screen opens in MainActivity where the settings send the app navigator, in the app scaffold under its
 * top bar, and lists the libraries of the app's raw libraries file; its own activity shows them too.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = AudioApplication::class)
class DependencyLicensesScreenTest : BackendStandInTest() {
    @Test
    fun showsTheTopBarsBackButtonAndALibrarysRow() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.appNavigator.navigate(NavigationDependencyLicenses)
        val root = findRoot(activity.window.decorView)!!

        // The libraries load off the main thread; Robolectric draws nothing, so the remeasure that brings the items in
        // is run as a test host runs it.
        val deadline = System.currentTimeMillis() + 5_000
        var rows = texts(root)
        while (rows.none { "androidx.activity:activity" in it } && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            root.measureAndLayoutForTest()
            rows = texts(root)
        }
        // The row shows the library, its authors and its licence.
        assertTrue(rows.toString(), listOf("androidx.activity:activity", "The Android Open Source Project", "The Apache Software License, Version 2.0") in rows)
        val descriptions = root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .mapNotNull { it.config.getOrNull(SemanticsProperties.ContentDescription) }.flatten()
        assertTrue(descriptions.toString(), "Zurück" in descriptions)
    }

    @Test
    fun itsOwnActivityListsTheLibraries() {
        val activity = Robolectric.buildActivity(DependencyLicensesActivity::class.java).setup()
        val root = findRoot(activity.get().window.decorView)!!
        val deadline = System.currentTimeMillis() + 5_000
        while (texts(root).none { "androidx.activity:activity" in it } && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            root.measureAndLayoutForTest()
        }
        assertTrue(texts(root).toString(), texts(root).any { "androidx.activity:activity" in it })
        activity.pause().stop().destroy()
    }

    private fun texts(root: ViewRootForTest): List<List<String>> =
        root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .mapNotNull { node -> node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } }
}
