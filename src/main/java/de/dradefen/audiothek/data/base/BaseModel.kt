/*
 * Contract for parsed data models; isOffline and lastRefresh default to constant getters whose
 * setters discard the value.
 */
package de.dradefen.audiothek.data.base

interface BaseModel<in T> {
    var id: String
    var isOffline: Boolean
        get() = false
        set(isOffline) {}
    val isEmpty: Boolean
    fun set(data: T)
    fun normalizeParsedData() {}
    fun restoreCache() {}
    var lastRefresh: Long
        get() = 0
        set(time) {}
}
