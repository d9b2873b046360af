package unnamed

import android.content.Intent

/** What the deep link of an intent resolves to: actions the app runs, an intent for another app, or nothing known. */
sealed interface DeepLinkResult

/** The steps the app takes for the link, in order. */
data class DeepLinkActions(val actions: List<DeepLinkStep>) : DeepLinkResult

/** A link the app does not show itself: [intent] opens it elsewhere. */
data class ExternalIntent(val intent: Intent) : DeepLinkResult

/** A link of the app that leads nowhere it knows. */
data object NotFound : DeepLinkResult

/** One step of [DeepLinkActions]. */
sealed interface DeepLinkStep

/** Go to [navTarget]. */
data class NavigateDeepLinkAction(val navTarget: Any) : DeepLinkStep

/** Open the full player. */
data object ExpandPlayerAction : DeepLinkStep

/** An action on content, run by the activity once the link is handled. */
sealed interface DeepLinkAction

/** A content action run as a step of [DeepLinkActions]. */
sealed interface ProcessDeepLinkAction : DeepLinkAction, DeepLinkStep

/** The content with [assetId] (the player's key of it) is the player's: the player opens for it. */
data class AssetDeepLinkAction(val assetId: AudioItem) : ProcessDeepLinkAction
