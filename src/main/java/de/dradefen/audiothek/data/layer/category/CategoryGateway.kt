/*
 * Fetches one editorial category page by page over REST. The constructor derives the first page
 * link from the given link and the API's itemsPerPage, and fetch() always requests whatever link
 * currentPage holds. The pageable methods move that link or reset it. create() returns the
 * repository's observable for the category id and makes no network call.
 */
package de.dradefen.audiothek.data.layer.category

import de.dradefen.audiothek.data.api.ApiUtils
import de.dradefen.audiothek.data.base.PageableGateway
import de.dradefen.audiothek.data.base.RestGateway
import de.dradefen.audiothek.data.model.EditorialCategory
import de.dradefen.audiothek.data.observable.CategoryObservable
import de.dradefen.audiothek.data.repository.EditorialCategoryRepository
import java.io.IOException

class CategoryGateway(first: String, id: String) :
    RestGateway<EditorialCategory>(), PageableGateway {

    private val categoryId: String = id
    private val firstPage: String
    private var currentPage: String

    /**
     * Plain string equality, so this is true only while currentPage is exactly the derived first
     * link, for example right after construction or resetPageLink().
     */
    override val isFirstPage: Boolean
        get() = firstPage == currentPage

    init {
        val pageSize = apiInjector.api.itemsPerPage
        this.firstPage = ApiUtils.getPageLink(first, pageSize)
        this.currentPage = this.firstPage
    }

    override fun resetPageLink() {
        currentPage = firstPage
    }

    override fun setCurrentPageLink(link: String) {
        this.currentPage = link
    }

    override fun create(): CategoryObservable {
        return EditorialCategoryRepository.get().getObservable(categoryId)
    }

    @Throws(IOException::class)
    override fun fetch(): EditorialCategory? {
        return fetch(EditorialCategory::class.java, currentPage)
    }
}
