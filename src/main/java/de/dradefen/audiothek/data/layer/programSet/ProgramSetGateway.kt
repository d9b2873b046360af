package de.dradefen.audiothek.data.layer.programSet

import de.dradefen.audiothek.data.api.ApiUtils
import de.dradefen.audiothek.data.base.PageableGateway
import de.dradefen.audiothek.data.base.RestGateway
import de.dradefen.audiothek.data.model.ProgramSet
import de.dradefen.audiothek.data.observable.ProgramSetObservable
import de.dradefen.audiothek.data.repository.ProgramSetRepository
import java.io.IOException

class ProgramSetGateway(val first: String, val id: String,
                        val settings: ProgramSetSettings
) : RestGateway<ProgramSet>(), PageableGateway {

    /** The link to the page that will be fetched. */
    private var pageLink: String
    init{
        pageLink = buildPageLink()
    }

    private fun buildPageLink(): String {
        // Link to the first page. Ascending order is requested when newest-first is off.
        return ApiUtils.getPageLink(first, apiInjector.api.itemsPerPage, !settings.isNewestFirst)
    }

    /**
     * True when the current link equals a freshly built first-page link. Changing isNewestFirst
     * therefore changes the result.
     */
    override val isFirstPage: Boolean
        get() = buildPageLink() == pageLink

    override fun resetPageLink() {
        pageLink = buildPageLink()
    }

    /**
     * Use this link before the first fetch to fetch a specific page.
     *
     * @param link the link to the page that should be fetched
     */
    override fun setCurrentPageLink(link: String) {
        pageLink = link
    }

    /**
     * Takes the observable for this id from the repository.
     */
    override fun create(): ProgramSetObservable {
        return ProgramSetRepository.get().getObservable(id)
    }

    @Throws(IOException::class)
    override fun fetch(): ProgramSet? {
        return fetch(ProgramSet::class.java, pageLink)
    }
}
