package de.dradefen.audiothek.ui.studio.feedback.state

import android.app.Application
import android.content.Intent
import android.content.pm.ProviderInfo
import android.net.Uri
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import de.dradefen.apps.functionality.share.media.data.MediaSharePreparerImpl
import de.dradefen.apps.functionality.share.media.data.ShareMediaFileProvider
import de.dradefen.audiothek.functionality.shared.navigation.MediaPreviewType
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BackendServer
import unnamed.AppNavigator
import unnamed.MediaShareRepository
import unnamed.ShareClicked

/** Sharing from the media preview downloads the shown file and offers it to the share sheet through the app's file provider. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class MediaPreviewViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val server = BackendServer().start()

    @After
    fun stop() = server.stop()

    @Test
    fun sharingOffersTheDownloadedFile() {
        // The system creates the app's providers before the app runs.
        val provider = ProviderInfo().apply { authority = "${context.packageName}.ShareMediaFileProvider"; grantUriPermissions = true }
        // The authority set here is the one the last assertion expects on the shared Uri.
        Robolectric.buildContentProvider(ShareMediaFileProvider::class.java).create(provider).get()
        val url = "${server.baseUrl}/audio/episode-1.wav"
        val handle = SavedStateHandle(
            mapOf("mediaUrl" to url, "title" to "Radio Nord", "timestamp" to 1500L, "isOutgoing" to false, "type" to MediaPreviewType.VIDEO)
        )
        val viewModel = MediaPreviewViewModel(AppNavigator(), MediaShareRepository(MediaSharePreparerImpl(context, OkHttpClient(), Dispatchers.IO)), context, handle)
        // The token shows the value stored under the handle's "title" key.
        assertEquals("Radio Nord", viewModel.uiState.value.token)

        viewModel.onAction(ShareClicked)
        // The work finishes off the main thread, so the loop alternates between idling the main
        // looper, which runs posted state updates, and short sleeps. It is bounded by a 20 second
        // deadline, and isValid turning false marks the share as done.
        val deadline = System.currentTimeMillis() + 20_000
        while (viewModel.uiState.value.isValid && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }

        // If the deadline ran out while isValid was still true, the test fails here rather than at
        // the intent lookups below.
        assertFalse(viewModel.uiState.value.isValid)
        // The first started activity is the chooser, and the actual send intent is nested in its
        // EXTRA_INTENT.
        val chooser = shadowOf(context).nextStartedActivity
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        // The expected type is the wav one, even though the handle's type is VIDEO.
        assertEquals("audio/wav", send.type)
        val shared = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals("${context.packageName}.ShareMediaFileProvider", shared.authority)
    }
}
