/*
 * Holds four optional string identifiers describing a playback context, mapped to JSON keys of the
 * same names; every field defaults to null.
 */
package de.dradefen.apps.functionality.tracking.data.piano.store.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PianoAvContextDto(
    @Json(name = "pageId")
    val pageId: String? = null,
    @Json(name = "widgetId")
    val widgetId: String? = null,
    @Json(name = "teaserId")
    val teaserId: String? = null,
    @Json(name = "launchReason")
    val launchReason: String? = null,
)
