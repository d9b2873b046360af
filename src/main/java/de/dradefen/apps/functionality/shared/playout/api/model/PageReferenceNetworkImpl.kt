/*
 * Page reference with a required id and type, which Moshi maps to the JSON keys id and type.
 */
package de.dradefen.apps.functionality.shared.playout.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.PageReference

@JsonClass(generateAdapter = true)
data class PageReferenceNetworkImpl(
        @Json(name = "id") val id: String,
        @Json(name = "type") val type: String
) : PageReference()
