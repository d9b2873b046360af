package de.dradefen.apps.functionality.shared.playout.api.model

import unnamed.TargetNetwork
import unnamed.TeaserNetwork
import com.squareup.moshi.Json as d55
import com.squareup.moshi.JsonClass as q55

/**
 * All eight properties are non-null without defaults. Unlike the other teasers it has a
 * description and no assetId, and its target is an ExternalTargetNetwork.
 */
@q55(generateAdapter = true)
data class DefaultExternalTeaserNetwork(
    @d55(name = "id") override val id: String,
    @d55(name = "type") override val type: String,
    @d55(name = "target") val target: TargetNetwork,
    @d55(name = "teaserType") val teaserType: String,
    @d55(name = "title") val title: String,
    @d55(name = "tracking") override val tracking: Tracking,
    @d55(name = "description") val description: String,
    @d55(name = "image") val image: SquareImageNetwork
) : TeaserNetwork()
