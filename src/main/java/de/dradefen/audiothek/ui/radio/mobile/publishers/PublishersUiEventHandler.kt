/*
 * Wraps PublishersViewModel.onUiEvent as a function of PageUiEvent. Each call forwards the event
 * unchanged to the bound view model.
 */
package de.dradefen.audiothek.ui.radio.mobile.publishers

import de.dradefen.apps.ui.page.mobile.PageUiEvent
import kotlin.Unit
import kotlin.jvm.internal.FunctionReferenceImpl

private class PublishersUiEventHandler(viewModel: PublishersViewModel) :
    FunctionReferenceImpl(
        1,
        viewModel,
        PublishersViewModel::class.java,
        "onUiEvent",
        "onUiEvent(Lde/dradefen/apps/ui/page/mobile/PageUiEvent;)V",
        0,
    ),
    (PageUiEvent) -> Any? {

    override fun invoke(event: PageUiEvent) {
        (receiver as PublishersViewModel).onUiEvent(event)
    }

}
