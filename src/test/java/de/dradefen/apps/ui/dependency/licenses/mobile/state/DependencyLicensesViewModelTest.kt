/*
 * Each test builds a licences view model over a provider that reads a raw resource on
 * Dispatchers.IO, then waits for its first settled ClientSettings state while the test thread
 * drives the Robolectric main looper. The checks cover four things: that a sample of library ids
 * keeps its relative order, that two of the entries carry the right fields, that a raw file which
 * is not a libraries JSON gives an empty list, and that a library chosen through
 * UiStateChangedEvent stays selected until a null event clears it.
 */
package de.dradefen.apps.ui.dependency.licenses.mobile.state

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import de.dradefen.apps.functionality.dependency.licenses.mobile.DependencyLicensesProviderImpl
import de.dradefen.apps.functionality.shared.buildinfo.entities.ClientType
import de.dradefen.audiothek.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AppBuildConfig
import unnamed.AppConfigProvider
import unnamed.ArgumentComparator
import de.dradefen.apps.functionality.shared.buildinfo.entities.AppStoreTarget
import unnamed.BuildInfo
import unnamed.ClientSettings
import unnamed.Library
import unnamed.UiStateChangedEvent

/** The licences view model lists the libraries of the app's raw libraries file. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class DependencyLicensesViewModelTest {

    /**
     * Every call builds a new view model and provider, so no loaded or selected state carries over
     * between tests; resourceId alone decides which raw file is read.
     */
    private fun viewModelFor(resourceId: Int) = DependencyLicensesViewModel(
        ArgumentComparator(
            DependencyLicensesProviderImpl(ApplicationProvider.getApplicationContext(), Dispatchers.IO, resourceId)
        ),
        AppConfigProvider(AppBuildConfig(BuildInfo(ClientType.AS_MOBILE, AppStoreTarget.GOOGLE_PLAY))),
    )

    /**
     * Collects screenState on an IO coroutine, skipping any state that is not ClientSettings or is
     * still refreshing, and returns the first one that also passes until; after 5 s withTimeout
     * throws, and await rethrows that failure.
     */
    private fun DependencyLicensesViewModel.loadedState(until: (ClientSettings) -> Boolean): ClientSettings {
        val loaded = CoroutineScope(Dispatchers.IO).async {
            withTimeout(5_000) { screenState.filterIsInstance<ClientSettings>().first { !it.isRefreshing && until(it) } }
        }
        // The view model's scope runs on the main thread, which the test thread drives meanwhile.
        while (!loaded.isCompleted) {
            // Under Robolectric the main looper runs queued work only when it is idled, so without
            // this the view model's coroutines never advance and the wait ends in the timeout.
            shadowOf(Looper.getMainLooper()).idle()
            // The short sleep leaves time for the IO collector to pick up states that the idled
            // main thread emitted.
            Thread.sleep(5)
        }
        // The deferred has already completed here, so await returns at once with the state, or
        // rethrows what ended the collection.
        return runBlocking { loaded.await() }
    }

    /**
     * The cast of libraries to List<Library> below cannot be checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    private fun loadedLibraries(resourceId: Int): List<Library> {
        // Accepting every state takes the first loaded, non-refreshing one.
        val state = viewModelFor(resourceId).loadedState { true }
        // The client type has to match the one in the build info given to AppConfigProvider.
        assertEquals(ClientType.AS_MOBILE, state.clientType)
        return state.libraries as List<Library>
    }

    @Test
    fun listsTheLibrariesOfTheRawFileByNameWithAuthorsAndLicence() {
        // The filter keeps the list's own order, so the equality holds only if the five sample ids
        // come in exactly the order of sample.
        val libraries = loadedLibraries(R.raw.aboutlibraries)
        val sample = listOf(
            "io.coil-kt.coil3:coil-core-android",
            "androidx.compose.runtime:runtime-android",
            "org.jetbrains.kotlinx:kotlinx-coroutines-core-jvm",
            "com.squareup.moshi:moshi",
            "com.squareup.okhttp3:okhttp-jvm",
        )
        // Ordered by name regardless of case: "coil-core", "Compose Runtime", "kotlinx-coroutines-core", "moshi", "okhttp".
        assertEquals(sample, libraries.map { it.uniqueId }.filter { it in sample })
        // sample[1] is the Compose runtime entry and sample[4] is the OkHttp one.
        val compose = libraries.first { it.uniqueId == sample[1] }
        assertEquals("1.9.4", compose.version)
        assertEquals("The Android Open Source Project", compose.authors)
        val okhttp = libraries.first { it.uniqueId == sample[4] }
        assertEquals("Square, Inc.", okhttp.authors)
        assertEquals("The Apache Software License, Version 2.0", okhttp.license?.name)
    }

    @Test
    fun aFileThatIsNoLibrariesJsonGivesAnEmptyList() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // The raw resource is looked up by name at runtime; getIdentifier gives 0 when no resource
        // of that name and type exists.
        val notJson = context.resources.getIdentifier("firebase_common_keep", "raw", context.packageName)
        assertEquals(emptyList<Library>(), loadedLibraries(notJson))
    }

    @Test
    fun aChosenLibraryIsTheSelectedOneUntilTheChoiceIsCleared() {
        val viewModel = viewModelFor(R.raw.aboutlibraries)
        // Going through List<*> and filterIsInstance takes the Library entries without an
        // unchecked cast.
        val moshi = (viewModel.loadedState { true }.libraries as List<*>).filterIsInstance<Library>()
            .first { it.uniqueId == "com.squareup.moshi:moshi" }
        viewModel.onEvent(UiStateChangedEvent(moshi))
        // The predicate skips any state still showing no selection, so the test waits until the
        // event has taken effect.
        assertEquals(moshi, viewModel.loadedState { it.selectedLibrary != null }.selectedLibrary)
        viewModel.onEvent(UiStateChangedEvent(null))
        // In the same way, this waits for a state whose selection has been cleared, rather than
        // reading whichever state is current.
        assertEquals(null, viewModel.loadedState { it.selectedLibrary == null }.selectedLibrary)
    }
}
