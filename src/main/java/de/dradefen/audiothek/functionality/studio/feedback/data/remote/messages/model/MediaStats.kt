/*
 * Moshi model with three optional numbers, length, height and width, each null when absent from
 * the JSON.
 */
package de.dradefen.audiothek.functionality.studio.feedback.data.remote.messages.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MediaStats(
    @Json(name = "length")
    val length: Long? = null,
    @Json(name = "height")
    val height: Int? = null,
    @Json(name = "width")
    val width: Int? = null
)
