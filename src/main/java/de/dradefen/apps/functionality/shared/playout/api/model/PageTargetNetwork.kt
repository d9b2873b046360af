/*
 * Page target with a required targetType and url and an optional pageId, which Moshi reads and
 * writes.
 */
package de.dradefen.apps.functionality.shared.playout.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.TargetNetwork

@JsonClass(generateAdapter = true)
data class PageTargetNetwork(
        @Json(name = "targetType") val targetType: String,
        @Json(name = "pageId") val pageId: String?,
        @Json(name = "url") val url: String,
) : TargetNetwork()
