package de.dradefen.apps.functionality.shared.playout.api.model

import unnamed.TeaserNetwork
import com.squareup.moshi.Json as d55
import com.squareup.moshi.JsonClass as q55

/**
 * Every property is non-null with no default, so all eleven must be supplied. Unlike the episode
 * teaser it has no optional field, and its target is a PlayerTargetNetwork.
 */
@q55(generateAdapter = true)
data class DefaultEventLivestreamTeaserNetwork(
    @d55(name = "id") override val id: String,
    @d55(name = "target") val target: PlayerTargetNetwork,
    @d55(name = "teaserType") val teaserType: String,
    @d55(name = "title") val title: String,
    @d55(name = "tracking") override val tracking: Tracking,
    @d55(name = "type") override val type: String,
    @d55(name = "assetId") val assetId: String,
    @d55(name = "image") val image: SquareImageNetwork,
    @d55(name = "firstPublicationDate") val firstPublicationDate: String,
    @d55(name = "isTitleHidden") val isTitleHidden: Boolean,
    @d55(name = "showTitle") val showTitle: String
) : TeaserNetwork()
