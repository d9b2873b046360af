/*
 * Holds one ID token, sent as JSON through a Moshi-generated adapter.
 */
package de.dradefen.digitaleprodukte.auth.model.token

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class IdTokenRequest(
    val idToken: String,
)
