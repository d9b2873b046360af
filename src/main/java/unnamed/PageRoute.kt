package unnamed

import kotlinx.serialization.Serializable

/** The route to a page screen (PageScreenKt's): the page [pageId], or the page of the episode [pageId] if [episode]. */
@Serializable
data class PageRoute(val pageId: String, val episode: Boolean = false)
