/*
 * Models a publisher record exactly as Moshi reads and writes it. Every JSON key maps one-to-one
 * to a non-null, non-defaulted property, so a missing or null key fails parsing instead of falling
 * back. id, type and publisherId override members of the base PublisherReferenceNetwork. Title,
 * eight logo strings, brand color, its requirement and the feedback flag belong to this subtype
 * alone.
 */
package de.dradefen.apps.functionality.shared.playout.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.PublisherReferenceNetwork

@JsonClass(generateAdapter = true)
data class PublisherNetwork(
    @Json(name = "id")
    override val id: String,
    @Json(name = "type")
    override val type: String,
    @Json(name = "publisherId")
    override val publisherId: String,
    @Json(name = "title")
    val title: String,
    @Json(name = "logo1x1LightSVG")
    val logo1x1LightSVG: String,
    @Json(name = "logo1x1DarkSVG")
    val logo1x1DarkSVG: String,
    @Json(name = "logo16x9LightSVG")
    val logo16x9LightSVG: String,
    @Json(name = "logo16x9DarkSVG")
    val logo16x9DarkSVG: String,
    @Json(name = "logo1x1LightPNG")
    val logo1x1LightPNG: String,
    @Json(name = "logo1x1DarkPNG")
    val logo1x1DarkPNG: String,
    @Json(name = "logo16x9LightPNG")
    val logo16x9LightPNG: String,
    @Json(name = "logo16x9DarkPNG")
    val logo16x9DarkPNG: String,
    @Json(name = "brandColor")
    val brandColor: String,
    @Json(name = "brandColorRequires")
    val brandColorRequires: BrandColorRequires,
    @Json(name = "hasStudioFeedback")
    val hasStudioFeedback: Boolean,
) : PublisherReferenceNetwork() {
    /**
     * Only the lowercase strings "light" and "dark" map to constants, and Moshi's enum adapter
     * rejects any other value while reading.
     */
    enum class BrandColorRequires {
        @Json(name = "light") light,
        @Json(name = "dark") dark
    }
}
