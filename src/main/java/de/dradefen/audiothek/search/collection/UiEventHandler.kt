/*
 * Dispatches search-collection UI events for one bound view model: teaser taps navigate through
 * the view model's owner, Back goes back through that owner, and both LoadMore and Retry call
 * loadMore.
 */
package de.dradefen.audiothek.search.collection

import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.ItemDestination
import unnamed.SearchCollectionsUiEvent
import unnamed.SearchCollectionsViewModel

internal class UiEventHandler(receiver: SearchCollectionsViewModel) : FunctionReferenceImpl(1, receiver, SearchCollectionsViewModel::class.java, "onUiEvent", "onUiEvent(Lde/dradefen/audiothek/search/collection/SearchCollectionsUiEvent;)V", 0),
    Function1<SearchCollectionsUiEvent, Any?> {
    override fun invoke(uiEvent: SearchCollectionsUiEvent) {
        // The bound receiver supplies the view model and, through owner, the target for navigation
        // and back.
        val vm = (this.receiver as SearchCollectionsViewModel)
        val owner = vm.owner

        when (uiEvent) {
            // A tapped collection opens where its teaser leads, as a page's tapped teaser does.
            is SearchCollectionsUiEvent.OnTeaserEvent -> owner.navigate(ItemDestination(uiEvent.event.item))
            SearchCollectionsUiEvent.LoadMore -> { vm.loadMore() }
            SearchCollectionsUiEvent.Back -> { owner.back() }
            // Retry reuses loadMore, so this handler has no separate retry path.
            SearchCollectionsUiEvent.Retry -> { vm.loadMore() }

        }
    }
}
