/*
 * Holds one query parameter read from JSON with Moshi: three required strings, an optional icon
 * type and a required list of values, typed as a PlayoutModel.
 */
package de.dradefen.apps.functionality.shared.playout.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DropdownSingleSelectQueryParameter(
    @Json(name = "parameterType") val parameterType: String,
    @Json(name = "title") val title: String,
    @Json(name = "urlParameter") val urlParameter: String,
    @Json(name = "iconType") val iconType: ClientBooleanQueryParameter.IconTypeNetwork?,
    @Json(name = "values") val values: List<SingleSelectValueNetwork>,
) : PlayoutModel()
