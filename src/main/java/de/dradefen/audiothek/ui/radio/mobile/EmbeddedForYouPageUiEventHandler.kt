package de.dradefen.audiothek.ui.radio.mobile

import de.dradefen.apps.ui.page.mobile.PageViewModel
import de.dradefen.apps.ui.page.mobile.PageUiEvent
import kotlin.Unit
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound one-argument reference to PageViewModel.onUiEvent (the for-you page's view model). The name and signature strings
 * must match that method.
 */
internal class EmbeddedForYouPageUiEventHandler(forYouPageViewModel: PageViewModel) :
    FunctionReferenceImpl(
        1,
        forYouPageViewModel,
        PageViewModel::class.java,
        "onUiEvent",
        "onUiEvent(Lde/dradefen/apps/ui/page/mobile/PageUiEvent;)V",
        0,
    ),
    (PageUiEvent) -> Any? {

    override fun invoke(event: PageUiEvent) {
        (receiver as PageViewModel).onUiEvent(event)
    }

}
