package de.dradefen.apps.functionality.shared.playout.api.model

import unnamed.TeaserNetwork
import com.squareup.moshi.Json as d55
import com.squareup.moshi.JsonClass as q55

/**
 * Only assetDownloadURL and availableTo may be null. Its adapter rejects a missing or null value
 * for every other field, isTitleHidden and duration included.
 */
@q55(generateAdapter = true)
data class MultiRowEpisodeTeaserNetwork(
        @d55(name = "id")
        override val id: String,
        @d55(name = "type")
        override val type: String,
        @d55(name = "target")
        val target: PageTargetNetwork,
        @d55(name = "teaserType")
        val teaserType: String,
        @d55(name = "title")
        val title: String,
        @d55(name = "tracking")
        override val tracking: Tracking,
        @d55(name = "assetId")
        val assetId: String,
        @d55(name = "image")
        val image: SquareImageNetwork,
        @d55(name = "assetDownloadURL")
        val assetDownloadURL: String?,
        @d55(name = "isTitleHidden")
        val isTitleHidden: Boolean,
        @d55(name = "duration")
        val duration: Int,
        @d55(name = "firstPublicationDate")
        val firstPublicationDate: String,
        @d55(name = "availableTo")
        val availableTo: String?,
) : TeaserNetwork()
