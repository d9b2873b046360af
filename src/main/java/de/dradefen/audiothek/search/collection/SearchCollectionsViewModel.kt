/*
 * Turns paged collection search results into list teasers. The paginator is built from the query.
 * getItems resolves the loaded collections through the repository and maps each one to a teaser
 * with a click handler. getHeader describes the screen for bookmark state.
 */
package de.dradefen.audiothek.search.collection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.AppComponent
import click.ClickHandler
import de.dradefen.audiothek.R
import de.dradefen.audiothek.data.model.EditorialCollection
import de.dradefen.audiothek.pagination.PaginationViewModel
import locator.ServiceLocator
import navigation.UrlOpener
import observable.CollectionObservable
import paging.CollectionSearchPaginator
import repository.CollectionRepository
import teaser.SimpleTeaser
import tracking.BookmarkState

class SearchCollectionsViewModel(private val query: String) :
    PaginationViewModel<EditorialCollection>(
        CollectionSearchPaginator(query)
    ) {
    @Override
    override fun getHeader(): BookmarkState {
        return BookmarkState(
            breadCrumb = "Suche",
            title = query,
            subtitle = "Sammlungen",
            searchTerm = query
        )
    }

    @Override
    override fun getItems(): List<SimpleTeaser> {
        // Takes the items the paginator state holds when this is called, so each call maps only
        // what has loaded so far.
        val collections = paginator.state.getItems()
        val repository: CollectionRepository = CollectionRepository.get()
        return repository
                .observeAll(collections)
                .map { it.model as EditorialCollection }
                .map { collection ->
                    val imageLink = collection.imageLink ?: ""
                    val title = collection.title ?: ""
                    val context = (ServiceLocator.get() as AppComponent).context
                    val numberOfElements = collection.numberOfElements
                    SimpleTeaser(
                            title = title,
                            description = if (numberOfElements == 0) {
                                context.getString(R.string.empty_content_list)
                            } else {
                                context.resources.getQuantityString(
                                    R.plurals.number_of_episodes,
                                    numberOfElements,
                                    numberOfElements
                                )
                            },
                            imageId = imageLink
                    ).apply {
                        // The collection is looked up again when clicked, so the opened title
                        // comes from the repository's current model and not from the mapped one.
                        openUrl = ClickHandler { view ->
                            val observable = CollectionRepository
                                    .get()
                                    .observe(collection.id) as CollectionObservable
                            UrlOpener.open(observable, observable.model.title, view)
                        }
                    }
                }
    }

    /**
     * Lets the provider build the view model with the query. The result is cast to T without
     * checking modelClass.
     */
    class Factory(private val query: String) : ViewModelProvider.Factory {
        @Override
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return SearchCollectionsViewModel(query) as T
        }
    }
}
