package unnamed

import de.dradefen.apps.functionality.shared.playout.api.model.Tracking

/**
 * Base of the playout pages; the JSON field pageType picks the subtype.
 */
abstract class PageModel {
    abstract val tracking: Tracking?
}
