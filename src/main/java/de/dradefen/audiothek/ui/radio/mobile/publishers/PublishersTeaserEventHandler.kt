/*
 * Wraps the interactor's onTeaserEvent as a one-argument function. Each call casts the bound
 * receiver back to the interactor and passes the event on unchanged.
 */
package de.dradefen.audiothek.ui.radio.mobile.publishers

import kotlin.Unit
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.AnalyticsEvent as TeaserEvent
import unnamed.TeaserInteractor as Interactor

internal class PublishersTeaserEventHandler(interactor: Interactor) :
    FunctionReferenceImpl(
        1,
        interactor,
        Interactor::class.java,
        "onTeaserEvent",
        "onTeaserEvent(Lde/dradefen/apps/ui/compound/common/TeaserEvent;)V",
        0,
    ),
    (TeaserEvent) -> Any? {

    override fun invoke(event: TeaserEvent) {
        (receiver as Interactor).onTeaserEvent(event)
    }

}
