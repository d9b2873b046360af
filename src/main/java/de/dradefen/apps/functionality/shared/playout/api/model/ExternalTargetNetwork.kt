/*
 * Holds a target read from JSON with Moshi: a type string, a destination kind and a URL, all
 * required, typed as a TargetNetwork.
 */
package de.dradefen.apps.functionality.shared.playout.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.TargetNetwork

@JsonClass(generateAdapter = true)
data class ExternalTargetNetwork(
    @Json(name = "targetType") val targetType: String,
    @Json(name = "destinationType") val destinationType: DestinationType,
    @Json(name = "url") val url: String,
) : TargetNetwork() {
    enum class DestinationType {
        @Json(name = "InApp") InApp,
        @Json(name = "External") External
    }
}
