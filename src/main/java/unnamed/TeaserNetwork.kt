package unnamed

import de.dradefen.apps.functionality.shared.playout.api.model.Tracking

/**
 * Base of the playout teasers; the JSON field teaserType picks the subtype (see the JSON config in
 * ServiceFactory2).
 */
abstract class TeaserNetwork {
    abstract val tracking: Tracking?
}
