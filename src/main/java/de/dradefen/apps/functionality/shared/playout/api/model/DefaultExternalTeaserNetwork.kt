/*
 * Describes an external teaser as Moshi reads and writes it. It has eight non-null fields keyed by
 * their own names, with target typed as the general TargetNetwork and id, type and tracking
 * overriding TeaserNetwork members.
 */
package de.dradefen.apps.functionality.shared.playout.api.model

import unnamed.TargetNetwork
import unnamed.TeaserNetwork
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DefaultExternalTeaserNetwork(
    @Json(name = "id") override val id: String,
    @Json(name = "type") override val type: String,
    @Json(name = "target") val target: TargetNetwork,
    @Json(name = "teaserType") val teaserType: String,
    @Json(name = "title") val title: String,
    @Json(name = "tracking") override val tracking: Tracking,
    @Json(name = "description") val description: String,
    @Json(name = "image") val image: SquareImageNetwork
) : TeaserNetwork()
