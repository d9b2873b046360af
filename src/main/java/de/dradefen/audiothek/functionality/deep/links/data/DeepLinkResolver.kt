package de.dradefen.audiothek.functionality.deep.links.data

import android.content.Intent
import android.net.Uri
import androidx.core.content.IntentCompat
import de.dradefen.apps.functionality.shared.redirect.resolver.data.RedirectResolverDataSource
import de.dradefen.audiothek.functionality.deep.links.entities.DeepLinkPublisherSubTarget
import de.dradefen.audiothek.navigation.MeinsTabRootGraph
import unnamed.AssetDeepLinkAction
import unnamed.AssetDestination
import unnamed.AssetSourceImpl
import unnamed.DeepLinkActions
import unnamed.DeepLinkResult
import unnamed.DeepLinkStep
import unnamed.EntityDestination
import unnamed.EventLivestreamKey
import unnamed.ExpandPlayerAction
import unnamed.ExternalIntent
import unnamed.NavigateDeepLinkAction
import unnamed.NotFound
import unnamed.PublisherDestination
import unnamed.StudioFeedbackRoute

/**
 * Resolves what an intent that opens the app leads to. Links are the app's own (the scheme that DeepLinkIntentFactory
 * builds for notifications) or web links (shortcuts, shared pages), whose short forms are followed to the page first.
 */
class DeepLinkResolver(private val redirectResolver: RedirectResolverDataSource) {

    suspend fun resolveAction(intent: Intent): DeepLinkResult {
        // The player notification opens the app with this action and no link.
        if (IntentActions.entries.any { it.name == intent.action }) {
            return DeepLinkActions(listOf(ExpandPlayerAction))
        }
        val uri = intent.data ?: return NotFound
        return when (uri.scheme) {
            APP_SCHEME -> resolveAppLink(uri.pathSegments, intent)
            "http", "https" -> resolveWebLink(Uri.parse(resolveRedirect(uri.toString())).pathSegments)
            else -> NotFound
        }
    }

    private fun resolveAppLink(segments: List<String>, intent: Intent): DeepLinkResult {
        val target = IntentCompat.getParcelableExtra(intent, "deepLinkTarget", DeepLinkPublisherSubTarget::class.java)
        return when (segments.firstOrNull()) {
            "episode" -> navigate(segments.getOrNull(1)?.let { AssetDestination(it) })
            "radio" -> segments.getOrNull(1)?.let { publisherActions(PublisherDestination(it), target) } ?: NotFound
            // Publishers without a page of their own: only the push's sub target is opened.
            "no_navigation" -> publisherActions(null, target)
            // A chat push: the publisher's studio feedback, with the station's name and branding in the query.
            "studiofeedback" -> navigate(segments.getOrNull(1)?.let { id -> studioFeedback(id, intent.data!!) })
            in MY_AREA_SECTIONS -> navigate(MeinsTabRootGraph)
            else -> NotFound
        }
    }

    /** A web link is a section of the user's area or a page, named by the last segment of its path. */
    private fun resolveWebLink(segments: List<String>): DeepLinkResult = when {
        segments.isEmpty() -> NotFound
        segments.first() in MY_AREA_SECTIONS -> navigate(MeinsTabRootGraph)
        else -> navigate(EntityDestination(segments.last()))
    }

    /** A publisher push opens the publisher's page, then its sub target: a livestream in the player, a link outside. */
    private fun publisherActions(page: PublisherDestination?, target: DeepLinkPublisherSubTarget?): DeepLinkResult {
        val steps = mutableListOf<DeepLinkStep>()
        page?.let { steps += NavigateDeepLinkAction(it) }
        when (target) {
            is DeepLinkPublisherSubTarget.Link -> return ExternalIntent(Intent(Intent.ACTION_VIEW, Uri.parse(target.linkUrl)))
            is DeepLinkPublisherSubTarget.EventLivestream -> steps += AssetDeepLinkAction(EventLivestreamKey(target.livestreamId.value))
            is DeepLinkPublisherSubTarget.PermanentLivestream -> steps += AssetDeepLinkAction(AssetSourceImpl(target.livestreamId.value))
            null -> Unit
        }
        return DeepLinkActions(steps)
    }

    private fun studioFeedback(publisherId: String, uri: Uri) = StudioFeedbackRoute(
        publisherId, uri.getQueryParameter("LOGO_URL").orEmpty(), uri.getBooleanQueryParameter("LIGHT_THEME", false),
        uri.getQueryParameter("BRAND_COLOR")?.toIntOrNull() ?: 0, uri.getQueryParameter("NAME").orEmpty(),
    )

    private fun navigate(target: Any?): DeepLinkResult =
        target?.let { DeepLinkActions(listOf(NavigateDeepLinkAction(it))) } ?: NotFound

    private suspend fun resolveRedirect(url: String): String = redirectResolver.resolve(url) as String

    private companion object {
        /** The scheme of the links that DeepLinkIntentFactory builds. */
        const val APP_SCHEME = "exampleapp"

        /** The paths of the user's area as its shortcuts and notifications link them. */
        val MY_AREA_SECTIONS = setOf("meins", "profil-abos", "profil-verlauf", "profil-merkliste", "profil-playlisten", "profil-downloads")
    }
}
