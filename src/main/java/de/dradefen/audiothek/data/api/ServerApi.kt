/*
 * Contract each server environment implements: root, home entry point, page size, user agent.
 */
package de.dradefen.audiothek.data.api

interface ServerApi {

    fun getRoot(): String
    fun getHomeEntryPoint(): String
    fun getItemsPerPage(): Int
    fun getUserAgent(): String
}
