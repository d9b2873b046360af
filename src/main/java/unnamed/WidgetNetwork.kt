package unnamed

import de.dradefen.apps.functionality.shared.playout.api.model.Tracking

/**
 * Base of the playout widgets (a page section); the JSON field widgetType picks the subtype.
 * A full widget stands where a page names widgets (its JSON type is "widget").
 */
abstract class WidgetNetwork : WidgetReferenceNetwork() {
    abstract val tracking: Tracking?
}
