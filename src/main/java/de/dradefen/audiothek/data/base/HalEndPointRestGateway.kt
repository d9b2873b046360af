/*
 * Fetches a model from a link supplied by the subclass, and runs a home page fetch first when that
 * link is missing or blank.
 */
package de.dradefen.audiothek.data.base

import de.dradefen.audiothek.data.layer.home.HomePageGateway

import java.io.IOException

abstract class HalEndPointRestGateway<T : BaseModel<T>> : RestGateway<T>() {
    
    abstract fun getEndPointLink(): String?
    @Throws(IOException::class)
    abstract fun fetch(endPointLink: String?): T?
    
    @Throws(IOException::class)
    override fun fetch(): T? {
        val url = getEndPointLink()
        if (url == null || url.isBlank()) {
            // without an end point link the home page is fetched first
            HomePageGateway().fetch()
        }
        // The link is read again instead of reusing url, so it reflects any state the home page
        // fetch changed.
        return fetch(getEndPointLink())
    }
}
