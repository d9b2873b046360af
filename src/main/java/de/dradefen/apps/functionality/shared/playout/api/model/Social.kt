/*
 * Moshi-mapped social link made of a required url string and a socialType drawn from a fixed set
 * of nine enum constants.
 */
package de.dradefen.apps.functionality.shared.playout.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Social(
    @Json(name = "url") val url: String,
    @Json(name = "socialType") val socialType: SocialType
) {
    enum class SocialType {
        @Json(name = "facebook") facebook,
        @Json(name = "instagram") instagram,
        @Json(name = "tiktok") tiktok,
        @Json(name = "mastodon") mastodon,
        @Json(name = "pinterest") pinterest,
        @Json(name = "snapchat") snapchat,
        @Json(name = "spotify") spotify,
        @Json(name = "twitch") twitch,
        @Json(name = "x") x
    }
}
