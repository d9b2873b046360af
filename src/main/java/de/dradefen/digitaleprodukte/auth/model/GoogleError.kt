package de.dradefen.digitaleprodukte.auth.model

import unnamed.JsonClass

/**
 * Wraps a nested error object whose "error" key is required and non-null.
 */
@JsonClass(generateAdapter = true)
data class GoogleError(
    val error: GoogleRefreshError
)
