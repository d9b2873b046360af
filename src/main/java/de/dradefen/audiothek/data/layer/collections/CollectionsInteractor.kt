/*
 * Builds a paged interactor for one editorial collection from its observable. It reads the first
 * page link and the id from the model and ties a new CollectionsGateway to the shared executor.
 */
package de.dradefen.audiothek.data.layer.collections

import de.dradefen.audiothek.data.ExecutorServiceRegistry
import de.dradefen.audiothek.data.base.ObservablePageStateInteractor
import de.dradefen.audiothek.data.model.EditorialCollection
import de.dradefen.audiothek.data.observable.CollectionObservable
import java.util.concurrent.ExecutorService

/**
 * The constructor is private, so use create(). The gateway is passed twice to the base class, once
 * as the fetcher and once as the page-link holder.
 */
class CollectionsInteractor private constructor(
    service: ExecutorService,
    gateway: CollectionsGateway,
    observable: CollectionObservable
) : ObservablePageStateInteractor<CollectionObservable, EditorialCollection>(
    service,
    gateway,
    gateway,
    observable
) {

    /**
     * Collection results are saved to the database, unlike category results.
     */
    override fun saveToDatabase(): Boolean {
        return true
    }

    companion object {
        fun create(model: CollectionObservable): CollectionsInteractor {
            return createFromIds(model.get().first, model.get().id)
        }

        private fun createFromIds(firstPageLink: String, collectionId: String): CollectionsInteractor {
            val gateway = CollectionsGateway(firstPageLink, collectionId)
            return CollectionsInteractor(ExecutorServiceRegistry.service, gateway, gateway.create())
        }
    }
}
