/*
 * Interactor for the categories overview that takes its executor, gateway and observable from the
 * caller. Unlike the category interactor, it asks for results to be saved to the database.
 */
package de.dradefen.audiothek.data.layer.categoryOverview

import de.dradefen.audiothek.data.base.JsonGateway
import de.dradefen.audiothek.data.base.ObservableStateInteractor
import de.dradefen.audiothek.data.model.CategoryOverview
import de.dradefen.audiothek.data.observable.CategoryOverviewObservable
import java.util.concurrent.ExecutorService

class CategoryOverviewInteractor(
    service: ExecutorService,
    gateway: JsonGateway<CategoryOverview>,
    observable: CategoryOverviewObservable
) : ObservableStateInteractor<CategoryOverviewObservable, CategoryOverview>(
    service,
    gateway,
    observable
) {

    override fun saveToDatabase(): Boolean {
        return true
    }
}
