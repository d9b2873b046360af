/*
 * Production server settings: homescreen entry point appended to the root, 25 items per page,
 * production user agent string.
 */
package de.dradefen.audiothek.data.api

class ProductionServerApi : ServerApi {
    override fun getRoot(): String {
        return "https://audio.example/"
    }

    override fun getHomeEntryPoint(): String {
        return getRoot() + "homescreen"
    }

    override fun getItemsPerPage(): Int {
        return 25
    }

    override fun getUserAgent(): String {
        return "Sample Audio Android Production 1.41"
    }

}
