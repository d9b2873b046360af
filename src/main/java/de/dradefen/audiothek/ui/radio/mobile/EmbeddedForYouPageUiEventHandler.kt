package de.dradefen.audiothek.ui.radio.mobile

import de.dradefen.apps.ui.page.mobile.ForYouPageViewModel
import de.dradefen.apps.ui.page.mobile.PageUiEvent
import kotlin.Unit
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound one-argument reference to ForYouPageViewModel.onUiEvent. The name and signature strings
 * must match that method.
 */
private class EmbeddedForYouPageUiEventHandler(forYouPageViewModel: ForYouPageViewModel) :
    FunctionReferenceImpl(
        1,
        forYouPageViewModel,
        ForYouPageViewModel::class.java,
        "onUiEvent",
        "onUiEvent(Lde/dradefen/apps/ui/page/mobile/PageUiEvent;)V",
        0,
    ),
    (PageUiEvent) -> Unit {

    override fun invoke(event: PageUiEvent) {
        (receiver as ForYouPageViewModel).onUiEvent(event)
    }

}
