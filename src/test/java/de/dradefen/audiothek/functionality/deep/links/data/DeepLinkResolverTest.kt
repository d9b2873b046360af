package de.dradefen.audiothek.functionality.deep.links.data

import android.content.Intent
import de.dradefen.apps.functionality.shared.redirect.resolver.data.RedirectResolverDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.AssetDestination
import unnamed.DeepLinkActions
import unnamed.DeepLinkIntentFactory
import unnamed.NavigateDeepLinkAction
import unnamed.NotFound
import unnamed.UseCaseWrapper

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class DeepLinkResolverTest {
    private val useCase = UseCaseWrapper(DeepLinkResolver(RedirectResolverDataSource(OkHttpClient(), Dispatchers.IO)), 25)

    private fun resolve(path: String, id: String?) = runBlocking {
        useCase.resolveAction(Intent(Intent.ACTION_VIEW, DeepLinkIntentFactory.buildUri(path, id, emptyMap<String, String>())))
    }

    @Test
    fun newEpisodeNotificationOpensTheEpisode() {
        assertEquals(DeepLinkActions(listOf(NavigateDeepLinkAction(AssetDestination("ps-morning-1")))), resolve("episode", "ps-morning-1"))
    }

    @Test
    fun unknownAppLinkIsNotFound() {
        assertEquals(NotFound, resolve("unknown", null))
    }
}
