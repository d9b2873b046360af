/*
 * Moshi maps a JSON object with "uploadUrl" and "firebaseFilename" string keys; both are non-null,
 * so a missing or null value fails parsing.
 */
package de.dradefen.audiothek.functionality.studio.feedback.data.chat.api.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UploadUrlResponse(
    @Json(name = "uploadUrl")
    val uploadUrl: String,
    @Json(name = "firebaseFilename")
    val firebaseFilename: String,
)
