/*
 * Describes a live show from network JSON, with required stream id, title, image list, start and
 * end, plus an optional subtitle and an optional nested clip.
 */
package de.dradefen.apps.functionality.shared.poc.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LiveShowNetwork(
    @Json(name = "livestreamId") val livestreamId: String,
    @Json(name = "title") val title: String,
    @Json(name = "subTitle") val subTitle: String?,
    @Json(name = "clip") val clip: ClipNetwork?,
    @Json(name = "images") val images: List<ImageNetwork>,
    @Json(name = "start") val start: String,
    @Json(name = "end") val end: String,
)
