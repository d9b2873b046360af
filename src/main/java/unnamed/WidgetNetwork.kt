package unnamed

import de.dradefen.apps.functionality.shared.playout.api.model.Tracking

/**
 * Base of the playout widgets (a page section); the JSON field widgetType picks the subtype.
 */
abstract class WidgetNetwork {
    abstract val tracking: Tracking?
}
