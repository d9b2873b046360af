/*
 * Paging contract for gateways that follow next page links.
 */
package de.dradefen.audiothek.data.base

interface PageableGateway {
    fun setCurrentPageLink(nextPageLink: String)
    val isFirstPage: Boolean
    fun resetPageLink()
}
