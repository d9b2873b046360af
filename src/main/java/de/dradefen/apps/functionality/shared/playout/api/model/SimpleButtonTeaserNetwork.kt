package de.dradefen.apps.functionality.shared.playout.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import de.dradefen.apps.functionality.shared.playout.api.model.PlayoutModel
import unnamed.TeaserTargetNetwork

/**
 * Every property is non-null, so a JSON object lacking any of the six keys fails to parse.
 */
@JsonClass(generateAdapter = true)
data class SimpleButtonTeaserNetwork(
    @Json(name = "id") val id: String,
    @Json(name = "type") val type: String,
    @Json(name = "target") val target: TeaserTargetNetwork,
    @Json(name = "teaserType") val teaserType: String,
    @Json(name = "title") val title: String,
    @Json(name = "tracking") override val tracking: Tracking
) : PlayoutModel()
