/*
 * Wraps a receiver as a one-argument function that forwards each event to its onTeaserEvent. The
 * receiver must be a TeaserInteractorImpl; with another type or null, the cast throws.
 */
package de.dradefen.apps.ui.page.mobile.teaser

import de.dradefen.apps.ui.page.mobile.interactor.TeaserInteractorImpl
import unnamed.AnalyticsEvent as TeaserEvent

// Bound reference to TeaserInteractor.onTeaserEvent
internal class OnTeaserEventRef(
    private val receiver: Any?
) : (TeaserEvent) -> Unit {
    override fun invoke(event: TeaserEvent) {
        (receiver as TeaserInteractorImpl).onTeaserEvent(event)
    }
}
