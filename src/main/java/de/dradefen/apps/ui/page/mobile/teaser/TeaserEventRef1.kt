/*
 * Passes p to FunctionReferenceImpl as the bound receiver, along with arity 1, owner
 * TeaserInteractor and the name and signature of onTeaserEvent as the reference's metadata.
 */
package de.dradefen.apps.ui.page.mobile.teaser

import de.dradefen.apps.ui.page.mobile.interactor.TeaserInteractorImpl
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.AnalyticsEvent as TeaserEvent
import unnamed.TeaserInteractor

// Bound reference to TeaserInteractor.onTeaserEvent
internal class TeaserEventRef1(
    p: Any?
) : (TeaserEvent) -> Unit,
    FunctionReferenceImpl(1, p, TeaserInteractor::class.java, "onTeaserEvent", "onTeaserEvent(Lde/dradefen/apps/ui/compound/common/TeaserEvent;)V", 0) {
    /**
     * The receiver is cast to TeaserInteractorImpl, so p must be one or this throws.
     */
    override fun invoke(event: TeaserEvent) {
        (receiver as TeaserInteractorImpl).onTeaserEvent(event)
    }
}
