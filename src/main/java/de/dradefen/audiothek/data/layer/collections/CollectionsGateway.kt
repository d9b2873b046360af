/*
 * Fetches one editorial collection page by page over REST. The first page link is derived once
 * from the given link and the API's itemsPerPage, and fetch() always requests the current link.
 * setCurrentPageLink and resetPageLink move that link. create() hands back the repository's
 * observable for the collection id.
 */
package de.dradefen.audiothek.data.layer.collections

import de.dradefen.audiothek.data.api.ApiUtils
import de.dradefen.audiothek.data.base.PageableGateway
import de.dradefen.audiothek.data.base.RestGateway
import de.dradefen.audiothek.data.model.EditorialCollection
import de.dradefen.audiothek.data.observable.CollectionObservable
import de.dradefen.audiothek.data.repository.CollectionRepository
import java.io.IOException

class CollectionsGateway(first: String, id: String) :
    RestGateway<EditorialCollection>(), PageableGateway {

    private val collectionId: String = id
    private val firstPage: String
    private var currentPage: String

    /**
     * True only while currentPage equals the derived first link string, for example after
     * construction or after resetPageLink().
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

    override fun create(): CollectionObservable {
        return CollectionRepository.get().getObservable(collectionId)
    }

    @Throws(IOException::class)
    override fun fetch(): EditorialCollection? {
        return fetch(EditorialCollection::class.java, currentPage)
    }
}
