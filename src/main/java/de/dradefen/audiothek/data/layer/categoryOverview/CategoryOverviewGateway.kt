/*
 * Loads the categories overview from a HAL endpoint link supplied by the endpoint updater.
 * create() starts from an empty CategoryOverview in a new observable rather than from a
 * repository.
 */
package de.dradefen.audiothek.data.layer.categoryOverview

import de.dradefen.audiothek.data.base.HalEndPointRestGateway
import de.dradefen.audiothek.data.model.CategoryOverview
import de.dradefen.audiothek.data.observable.CategoryOverviewObservable
import java.io.IOException

class CategoryOverviewGateway : HalEndPointRestGateway<CategoryOverview>() {

    /**
     * The getter reads the updater on each access, so the current categories link is used. The
     * value may be null.
     */
    override val endPointLink: String?
        get() = apiInjector.endPointUpdater.get().categories

    override fun create(): CategoryOverviewObservable {
        val categories = CategoryOverview()
        return CategoryOverviewObservable(categories)
    }

    @Throws(IOException::class)
    override fun fetch(endPointLink: String?): CategoryOverview? {
        return fetch(CategoryOverview::class.java, endPointLink)
    }
}
