/*
 * Debug server settings: same root as production, homescreen entry point under it, 25 items per
 * page, debug user agent.
 */
package de.dradefen.audiothek.data.api

class DebugServerApi : ServerApi {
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
        return "Sample Audio Android Debug 1.41"
    }

}
