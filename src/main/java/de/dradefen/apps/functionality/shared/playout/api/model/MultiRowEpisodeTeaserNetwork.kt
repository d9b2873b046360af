/*
 * Holds one episode teaser as JSON describes it: a target page, a square image, an asset id, a
 * duration, a publication date and optional download and availability strings. The id, type and
 * tracking fields override members of TeaserNetwork, and tracking is non-null here.
 */
package de.dradefen.apps.functionality.shared.playout.api.model

import unnamed.TeaserNetwork
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true pairs this class with MultiRowEpisodeTeaserNetworkJsonAdapter. Only
 * assetDownloadURL and availableTo may be null or missing in the JSON.
 */
@JsonClass(generateAdapter = true)
data class MultiRowEpisodeTeaserNetwork(
        @Json(name = "id")
        override val id: String,
        @Json(name = "type")
        override val type: String,
        @Json(name = "target")
        val target: PageTargetNetwork,
        @Json(name = "teaserType")
        val teaserType: String,
        @Json(name = "title")
        val title: String,
        @Json(name = "tracking")
        override val tracking: Tracking,
        @Json(name = "assetId")
        val assetId: String,
        @Json(name = "image")
        val image: SquareImageNetwork,
        @Json(name = "assetDownloadURL")
        val assetDownloadURL: String?,
        @Json(name = "isTitleHidden")
        val isTitleHidden: Boolean,
        @Json(name = "duration")
        val duration: Int,
        @Json(name = "firstPublicationDate")
        val firstPublicationDate: String,
        @Json(name = "availableTo")
        val availableTo: String?,
) : TeaserNetwork()
