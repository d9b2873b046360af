package unnamed

import de.dradefen.apps.functionality.shared.playout.api.model.Tracking

/**
 * Base of the playout teasers; the JSON field teaserType picks the subtype (see the JSON config in
 * ServiceFactory2). A full teaser stands where a list names teasers (its JSON type is "teaser").
 */
abstract class TeaserNetwork : TeaserReferenceNetwork() {
    abstract val tracking: Tracking?
}
