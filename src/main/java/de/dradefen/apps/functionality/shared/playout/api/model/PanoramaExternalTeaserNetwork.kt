/*
 * Holds a teaser whose target is an ExternalTargetNetwork; each @Json name is the key
 * PanoramaExternalTeaserNetworkJsonAdapter reads and writes.
 */
package de.dradefen.apps.functionality.shared.playout.api.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json
import unnamed.TeaserNetwork

/**
 * generateAdapter = true makes Moshi use the matching JsonAdapter class. Non-null types mark
 * required keys, while promotionalLine and label may be missing or null.
 */
@JsonClass(generateAdapter = true)
data class PanoramaExternalTeaserNetwork(
    @Json(name = "id") override val id: String,
    @Json(name = "type") override val type: String,
    @Json(name = "target") val target: ExternalTargetNetwork,
    @Json(name = "teaserType") val teaserType: String,
    @Json(name = "title") val title: String,
    @Json(name = "tracking") override val tracking: Tracking,
    @Json(name = "image") val image: WideImageNetwork,
    @Json(name = "description") val description: String,
    @Json(name = "promotionalLine") val promotionalLine: String?,
    @Json(name = "backgroundColor") val backgroundColor: String,
    @Json(name = "isTitleHidden") val isTitleHidden: Boolean,
    @Json(name = "label") val label: String?,
) : TeaserNetwork()
