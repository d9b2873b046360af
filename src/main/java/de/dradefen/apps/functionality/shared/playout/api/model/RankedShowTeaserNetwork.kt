package de.dradefen.apps.functionality.shared.playout.api.model

import unnamed.TeaserNetwork
import com.squareup.moshi.Json as d55
import com.squareup.moshi.JsonClass as q55

/**
 * Every property, including the Boolean isTitleHidden, has a non-null type. A teaser therefore
 * needs a value for each one and gets no default.
 */
@q55(generateAdapter = true)
data class RankedShowTeaserNetwork(
    @d55(name = "id") override val id: String,
    @d55(name = "type") override val type: String,
    @d55(name = "target") val target: PageTargetNetwork,
    @d55(name = "teaserType") val teaserType: String,
    @d55(name = "title") val title: String,
    @d55(name = "isTitleHidden") val isTitleHidden: Boolean,
    @d55(name = "tracking") override val tracking: Tracking,
    @d55(name = "assetId") val assetId: String,
    @d55(name = "image") val image: SquareImageNetwork) : TeaserNetwork()
