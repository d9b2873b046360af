/*
 * Describes one clip from network JSON: type, title, start and end are required, while subtitle
 * and artist may be null.
 */
package de.dradefen.apps.functionality.shared.poc.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClipNetwork(
    @Json(name = "type") val type: ClipTypeNetwork,
    @Json(name = "title") val title: String,
    @Json(name = "subTitle") val subtitle: String?,
    @Json(name = "artist") val artist: String?,
    @Json(name = "start") val start: String,
    @Json(name = "end") val end: String,
)
