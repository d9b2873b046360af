/*
 * Builds view intents from a path, an optional id and query values with
 * DeepLinkIntentFactory.buildUri, then checks the action the resolver makes of each. The resolver
 * sits inside the use case wrapper and uses a redirect resolver on a plain OkHttpClient. A known
 * path with an id becomes a list holding one navigate action to its destination; an unknown path
 * becomes NotFound.
 */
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
import unnamed.StudioFeedbackRoute
import unnamed.UseCaseWrapper

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class DeepLinkResolverTest {
    private val useCase = UseCaseWrapper(DeepLinkResolver(RedirectResolverDataSource(OkHttpClient(), Dispatchers.IO)), 25)

    private fun resolve(path: String, id: String?, query: Map<String, String> = emptyMap()) = runBlocking {
        useCase.resolveAction(Intent(Intent.ACTION_VIEW, DeepLinkIntentFactory.buildUri(path, id, query)))
    }

    @Test
    fun newEpisodeNotificationOpensTheEpisode() {
        assertEquals(DeepLinkActions(listOf(NavigateDeepLinkAction(AssetDestination("ps-morning-1")))), resolve("episode", "ps-morning-1"))
    }

    @Test
    fun chatNotificationOpensTheStationsStudioFeedback() {
        val query = mapOf("BRAND_COLOR" to "-16776961", "LIGHT_THEME" to "true", "NAME" to "Radio Nord", "LOGO_URL" to "https://img.example/nord.svg")
        // The query arrives as strings but the route holds typed values: "-16776961" becomes the
        // Int colour, "true" the Boolean theme flag. The id radio-nord comes first, ahead of the
        // logo URL and the name.
        val route = StudioFeedbackRoute("radio-nord", "https://img.example/nord.svg", true, -16776961, "Radio Nord")
        assertEquals(DeepLinkActions(listOf(NavigateDeepLinkAction(route))), resolve("studiofeedback", "radio-nord", query))
    }

    @Test
    fun unknownAppLinkIsNotFound() {
        // An unknown path with no id resolves to the NotFound object itself, not to an empty
        // action list.
        assertEquals(NotFound, resolve("unknown", null))
    }
}
