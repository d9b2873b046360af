package de.dradefen.audiothek

import unnamed.AssetDeepLinkAction
import unnamed.DeepLinkAction

/**
 * Used as an expression, this when must cover every DeepLinkAction subtype.
 */
internal fun MainActivity.handleDeepLinkAction(action: DeepLinkAction) = when (action) {
    is AssetDeepLinkAction -> with(action) { expandPlayer() }
}

internal suspend fun MainActivity.processDeepLinkAction(action: DeepLinkAction) {
    when (action) {
        is AssetDeepLinkAction -> {
            with(action) {
                // Expands the player once the content for the asset has been loaded
                awaitPlayerContentLoaded(assetId) { this@processDeepLinkAction.handleDeepLinkAction(action) }
            }
        }
    }
}
