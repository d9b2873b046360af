/*
 * Represents a query parameter with a title, a URL parameter name and an active flag, read from
 * JSON as a PlayoutModel. Every field except the optional icon is required.
 */
package de.dradefen.apps.functionality.shared.playout.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClientBooleanQueryParameter(
    @param:Json(name = "parameterType")
    val parameterType: String,
    @param:Json(name = "title")
    val title: String,
    @param:Json(name = "urlParameter")
    val urlParameter: String,
    @param:Json(name = "iconType")
    val iconType: IconTypeNetwork?,
    @param:Json(name = "isActive")
    val isActive: Boolean,
) : PlayoutModel() {
    /**
     * The JSON string "heart" maps to the single constant, and any other string fails to parse.
     */
    enum class IconTypeNetwork {
        @Json(name = "heart")
        heart
    }
}
