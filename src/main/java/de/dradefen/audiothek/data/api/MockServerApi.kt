/*
 * Mock server settings over plain HTTP: homescreen entry point under the root, only 5 items per
 * page, mock user agent.
 */
package de.dradefen.audiothek.data.api

class MockServerApi : ServerApi {
    override fun getRoot(): String {
        return "http://mocks.example/audioapp-mocks/"
    }

    override fun getHomeEntryPoint(): String {
        return getRoot() + "homescreen"
    }

    override fun getItemsPerPage(): Int {
        return 5
    }

    override fun getUserAgent(): String {
        return "Sample Audio Android Mock 162"
    }

}
