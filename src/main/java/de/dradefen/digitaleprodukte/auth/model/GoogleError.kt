/*
 * Top-level holder whose single error field carries a GoogleRefreshError object.
 */
package de.dradefen.digitaleprodukte.auth.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GoogleError(
    val error: GoogleRefreshError
)
