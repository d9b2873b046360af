/*
 * Holds one single-select query parameter: a required type, title, URL parameter name and list of
 * values, plus an optional icon type borrowed from ClientBooleanQueryParameter.
 */
package de.dradefen.apps.functionality.shared.playout.api.model

import de.dradefen.apps.functionality.shared.playout.api.model.ClientBooleanQueryParameter.IconTypeNetwork
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FlatSingleSelectQueryParameter(
  @Json(name = "parameterType") val parameterType: String,
  @Json(name = "title") val title: String,
  @Json(name = "urlParameter") val urlParameter: String,
  @Json(name = "iconType") val iconType: IconTypeNetwork?,
  @Json(name = "values") val values: List<SingleSelectValueNetwork>,
) : PlayoutModel()
