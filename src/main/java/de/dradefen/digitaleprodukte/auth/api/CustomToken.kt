/*
 * Wraps one customToken string, with names for both Moshi's generated adapter and Gson's field
 * mapping.
 */
package de.dradefen.digitaleprodukte.auth.api

import com.squareup.moshi.JsonClass
import com.google.gson.annotations.SerializedName

@JsonClass(generateAdapter = true)
data class CustomToken(
    @field:SerializedName("customToken")
    val customToken: String,
)
