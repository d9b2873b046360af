/*
 * Moshi-mapped network model for a button teaser: six required JSON keys become non-null
 * properties, and id, type and tracking override members of the TeaserNetwork base class.
 */
package de.dradefen.apps.functionality.shared.playout.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.TargetNetwork
import unnamed.TeaserNetwork

@JsonClass(generateAdapter = true)
data class SimpleButtonTeaserNetwork(
    @Json(name = "id") override val id: String,
    @Json(name = "type") override val type: String,
    @Json(name = "target") val target: TargetNetwork,
    @Json(name = "teaserType") val teaserType: String,
    @Json(name = "title") val title: String,
    @Json(name = "tracking") override val tracking: Tracking
) : TeaserNetwork()
