/*
 * Token refresh response with six required string fields; the Json annotations map each Kotlin
 * name to its snake_case key.
 */
package de.dradefen.digitaleprodukte.auth.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GoogleRefreshResponse(
    @Json(name = "expires_in")
    val expiresIn: String,
    @Json(name = "token_type")
    val tokenType: String,
    @Json(name = "refresh_token")
    val refreshToken: String,
    @Json(name = "id_token")
    val idToken: String,
    @Json(name = "user_id")
    val userId: String,
    @Json(name = "project_id")
    val projectId: String
)
