/*
 * Maps the JSON of a permanent-livestream teaser onto a Kotlin data class, with each @Json name
 * binding a property to its key. id, type and tracking override members of TeaserNetwork, and only
 * contactTarget is nullable. The nested PlaylistJumpmark pairs a Type, limited to news, weather or
 * traffic, with an optional target.
 */
package de.dradefen.apps.functionality.shared.playout.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.TargetNetwork
import unnamed.TeaserNetwork

@JsonClass(generateAdapter = true)
data class MainPermanentLivestreamTeaserNetwork(
    @Json(name = "id") override val id: String,
    @Json(name = "type") override val type: String,
    @Json(name = "teaserType") val teaserType: String,
    @Json(name = "target") val target: PlayerTargetNetwork,
    @Json(name = "title") val title: String,
    @Json(name = "tracking") override val tracking: Tracking,
    @Json(name = "assetId") val assetId: String,
    @Json(name = "image") val image: SquareImageNetwork,
    @Json(name = "isTitleHidden") val isTitleHidden: Boolean,
    @Json(name = "playlistJumpmarks") val playlistJumpmarks: List<PlaylistJumpmark>,
    @Json(name = "showPlaylist") val showPlaylist: Boolean,
    @Json(name = "contactTarget") val contactTarget: ExternalTargetNetwork?,
    @Json(name = "hasJumpmarks") val hasJumpmarks: Boolean,
    @Json(name = "publisherTitle") val publisherTitle: String,
) : TeaserNetwork() {
    @JsonClass(generateAdapter = true)
    data class PlaylistJumpmark(
        @Json(name = "type") val type: Type,
        @Json(name = "target") val target: TargetNetwork?,
    ) {
        /**
         * Moshi's enum adapter rejects any string outside these three names rather than mapping it
         * to a default.
         */
        enum class Type {
            @Json(name = "news")
            news,

            @Json(name = "weather")
            weather,

            @Json(name = "traffic")
            traffic,
        }
    }
}
