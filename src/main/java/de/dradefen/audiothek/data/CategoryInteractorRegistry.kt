/*
 * Lazily builds one CategoryInteractor for the whole process on first access. It wires in the
 * shared executor from ExecutorServiceRegistry, a new CategoryGateway and an observable seeded
 * with a freshly constructed CategoryOverview.
 */
package de.dradefen.audiothek.data

import category.CategoryGateway
import category.CategoryInteractor
import de.dradefen.audiothek.data.model.CategoryOverview
import de.dradefen.audiothek.data.observable.CategoryOverviewObservable

object CategoryInteractorRegistry {

    /**
     * Kotlin's default lazy is synchronized, so threads that race on first access all receive the
     * same interactor.
     */
    val interactor: CategoryInteractor by lazy {
        CategoryInteractor(
            ExecutorServiceRegistry.service,
            CategoryGateway(),
            CategoryOverviewObservable(CategoryOverview())
        )
    }

}
