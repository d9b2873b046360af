/*
 * Builds a paged interactor for one editorial category from an existing category observable. It
 * wires a new CategoryGateway to the shared executor and to the repository's observable for that
 * category id.
 */
package de.dradefen.audiothek.data.layer.category

import de.dradefen.audiothek.data.ExecutorServiceRegistry
import de.dradefen.audiothek.data.base.ObservablePageStateInteractor
import de.dradefen.audiothek.data.model.EditorialCategory
import de.dradefen.audiothek.data.observable.CategoryObservable
import java.util.concurrent.ExecutorService

/**
 * The constructor is private, so instances come from create(). The same gateway fills both gateway
 * arguments of the base class, once as the fetcher and once as the page-link holder.
 */
class CategoryInteractor private constructor(
    service: ExecutorService,
    gateway: CategoryGateway,
    observable: CategoryObservable
) : ObservablePageStateInteractor<CategoryObservable, EditorialCategory>(
    service,
    gateway,
    gateway,
    observable
) {

    companion object {

        fun create(model: CategoryObservable): CategoryInteractor {
            return createFromIds(model.get().first, model.get().id)
        }

        private fun createFromIds(firstPageLink: String, categoryId: String): CategoryInteractor {
            val gateway = CategoryGateway(firstPageLink, categoryId)
            return CategoryInteractor(ExecutorServiceRegistry.service, gateway, gateway.create())
        }
    }

    /**
     * Category results are not saved to the database, unlike collection results.
     */
    override fun saveToDatabase(): Boolean {
        return false
    }
}
