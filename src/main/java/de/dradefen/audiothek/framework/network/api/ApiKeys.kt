/*
 * Pairs each key with the string name used for it in the API.
 */
package de.dradefen.audiothek.framework.network.api

enum class ApiKeys(val apiName: String) {
    Width("width"),
    Ratio("ratio")
}
