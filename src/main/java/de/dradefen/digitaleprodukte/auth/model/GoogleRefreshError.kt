/*
 * Error details: an Int code plus message and status strings.
 */
package de.dradefen.digitaleprodukte.auth.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GoogleRefreshError(
    val code: Int,
    val message: String,
    val status: String
)
