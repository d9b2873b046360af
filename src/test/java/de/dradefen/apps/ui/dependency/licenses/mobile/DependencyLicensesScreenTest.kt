package de.dradefen.apps.ui.dependency.licenses.mobile

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import de.dradefen.apps.functionality.dependency.licenses.mobile.DependencyLicensesProviderImpl
import de.dradefen.apps.functionality.shared.buildinfo.entities.AppStoreTarget
import de.dradefen.apps.functionality.shared.buildinfo.entities.ClientType
import de.dradefen.apps.ui.dependency.licenses.mobile.state.DependencyLicensesViewModel
import de.dradefen.audiothek.R
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AppBuildConfig
import unnamed.AppConfigProvider
import unnamed.ArgumentComparator
import unnamed.BuildInfo
import unnamed.ClientSettings
import java.time.Duration

/** The licences screen, in the app scaffold under its top bar, lists the libraries of the app's raw libraries file. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class DependencyLicensesScreenTest {

    @Test
    fun showsTheTopBarsBackButtonAndALibrarysRow() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val viewModel = DependencyLicensesViewModel(
            ArgumentComparator(DependencyLicensesProviderImpl(activity, Dispatchers.IO, R.raw.aboutlibraries)),
            AppConfigProvider(AppBuildConfig(BuildInfo(ClientType.AS_MOBILE, AppStoreTarget.GOOGLE_PLAY))),
        )
        activity.setContent { DependencyLicensesScreenKt.DependencyLicensesScreen(viewModel, currentComposer, 0) }
        val root = findRoot(activity.window.decorView)!!

        // The libraries load off the main thread: frames run until the view model has them, then until the list shows them.
        val deadline = System.currentTimeMillis() + 5_000
        while (viewModel.screenState.value !is ClientSettings && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        }
        // Robolectric draws nothing, so the remeasure that brings the items in is run as a test host runs it.
        repeat(5) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            root.measureAndLayoutForTest()
        }
        val rows = texts(root)
        // The row shows the library, its authors (here its organisation) and its licence.
        assertTrue(rows.toString(), listOf("androidx.compose.runtime:runtime-android", "The Android Open Source Project", "Apache License 2.0") in rows)
        val descriptions = root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .mapNotNull { it.config.getOrNull(SemanticsProperties.ContentDescription) }.flatten()
        assertTrue(descriptions.toString(), "Zurück" in descriptions)
    }

    private fun texts(root: ViewRootForTest): List<List<String>> =
        root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .mapNotNull { node -> node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } }

    private fun findRoot(view: View): ViewRootForTest? =
        view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { findRoot(group.getChildAt(it)) } }
}
