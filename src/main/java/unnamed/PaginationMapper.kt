package unnamed

import de.dradefen.apps.functionality.shared.playout.api.model.TeaserPagingNetwork

/** A widget's teaser paging as the page's sections hold it (WidgetMapper): how many teasers, the page, the page size. */
object PaginationMapper {
    @JvmStatic
    fun toPagination(paging: TeaserPagingNetwork): IntRange = IntRange(paging.count, paging.pageNumber, paging.pageSize)
}
