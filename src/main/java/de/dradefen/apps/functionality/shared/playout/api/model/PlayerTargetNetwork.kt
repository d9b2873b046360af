/*
 * Moshi model for a player target that holds only a required targetType string and extends
 * TargetNetwork.
 */
package de.dradefen.apps.functionality.shared.playout.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.TargetNetwork

@JsonClass(generateAdapter = true)
data class PlayerTargetNetwork(
    @Json(name = "targetType")
    val targetType: String
) : TargetNetwork()
