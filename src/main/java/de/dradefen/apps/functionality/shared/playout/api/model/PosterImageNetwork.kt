/*
 * Moshi model for a poster image with seven required fields, all strings except aspectRatio. Each
 * field overrides a member of ImageNetwork and maps to the JSON key of the same name.
 */
package de.dradefen.apps.functionality.shared.playout.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.ImageNetwork

@JsonClass(generateAdapter = true)
data class PosterImageNetwork(
    @Json(name = "alt")
    override val alt: String,
    @Json(name = "aspectRatio")
    override val aspectRatio: ImageAspectRatio,
    @Json(name = "blurHash")
    override val blurHash: String,
    @Json(name = "imageType")
    override val imageType: String,
    @Json(name = "templateURL")
    override val templateURL: String,
    @Json(name = "title")
    override val title: String,
    @Json(name = "producer")
    override val producer: String
) : ImageNetwork()
