package de.dradefen.audiothek.search.collection

import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.CollectionSearchViewModel
import unnamed.Navigator
import unnamed.SearchCollectionsUiEvent
import unnamed.toItemIdentity

private class UiEventHandler(receiver: CollectionSearchViewModel) : FunctionReferenceImpl(1, receiver, CollectionSearchViewModel::class.java, "onUiEvent", "onUiEvent(Lde/dradefen/audiothek/search/collection/SearchCollectionsUiEvent;)V", 0),
    Function1<SearchCollectionsUiEvent, Unit> {
    override fun invoke(uiEvent: SearchCollectionsUiEvent) {
        val vm = (this.receiver as CollectionSearchViewModel)
        // Navigation and back actions go through the view model's owner.
        val owner = vm.owner

        when (uiEvent) {
            is SearchCollectionsUiEvent.OnTeaserEvent ->
                uiEvent.event.item.toItemIdentity()?.let { Navigator.open(owner, it) }
            SearchCollectionsUiEvent.LoadMore -> { vm.loadMore() }
            SearchCollectionsUiEvent.Back -> { owner.back() }
            // Retry re-requests the next page the same way LoadMore does.
            SearchCollectionsUiEvent.Retry -> { vm.loadMore() }

        }
    }
}
