/*
 * Holds campaign source attributes as optional strings plus a last-update time in epoch
 * milliseconds, each mapped to a JSON key of the same name.
 */
package de.dradefen.apps.functionality.tracking.data.piano.store.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PianoCampaignDto(
    @Json(name = "lastUpdateTimestampEpochMilliseconds")
    val lastUpdateTimestampEpochMilliseconds: Long = 0,
    @Json(name = "srcMedium")
    val srcMedium: String? = null,
    @Json(name = "srcCampaign")
    val srcCampaign: String? = null,
    @Json(name = "srcTarget")
    val srcTarget: String? = null,
    @Json(name = "srcAdg")
    val srcAdg: String? = null,
    @Json(name = "srcAd")
    val srcAd: String? = null,
    @Json(name = "srcTerm")
    val srcTerm: String? = null,
)
