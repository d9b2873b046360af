/*
 * Development server settings over plain HTTP: homescreen entry point under the root, 25 items per
 * page, dev user agent.
 */
package de.dradefen.audiothek.data.api

class DevServerApi : ServerApi {
    override fun getRoot(): String {
        return "http://203.0.113.25/audio-app/"
    }

    override fun getHomeEntryPoint(): String {
        return getRoot() + "homescreen"
    }

    override fun getItemsPerPage(): Int {
        return 25
    }

    override fun getUserAgent(): String {
        return "Sample Audio Android Dev 1.41"
    }

}
