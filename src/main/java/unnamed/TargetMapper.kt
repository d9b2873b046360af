/*
 * Turns a playout API target into the app's TeaserTarget. A page target becomes an ItemStreamRef
 * of its page id and URL, an external target becomes an ExternalTarget, and a player target
 * becomes the single TargetHolder object. Any other TargetNetwork subtype throws a parsing
 * NetworkException, which names the target.
 */
package unnamed

import de.dradefen.apps.functionality.shared.entities.teaser.DestinationType
import de.dradefen.apps.functionality.shared.playout.api.model.ExternalTargetNetwork
import de.dradefen.apps.functionality.shared.playout.api.model.NetworkException
import de.dradefen.apps.functionality.shared.playout.api.model.PageTargetNetwork
import de.dradefen.apps.functionality.shared.playout.api.model.PlayerTargetNetwork

/** The app's target of a playout target: a page, a link, or the player. */
fun TargetNetwork.toTarget(): TeaserTarget = when (this) {
    is PageTargetNetwork -> toItemStreamRef()
    is ExternalTargetNetwork -> toExternalTarget()
    is PlayerTargetNetwork -> TargetHolder
    else -> throw NetworkException.Parsing("Could not parse target $this")
}

fun PageTargetNetwork.toItemStreamRef(): ItemStreamRef = ItemStreamRef(pageId, url)

/**
 * The network destination type is translated into the shared DestinationType, while the URL is
 * passed on as it is.
 */
fun ExternalTargetNetwork.toExternalTarget(): ExternalTarget = ExternalTarget(
    when (destinationType) {
        ExternalTargetNetwork.DestinationType.InApp -> DestinationType.IN_APP
        ExternalTargetNetwork.DestinationType.External -> DestinationType.EXTERNAL
    },
    url,
)
