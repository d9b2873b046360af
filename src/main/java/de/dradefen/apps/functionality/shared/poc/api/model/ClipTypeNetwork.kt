/*
 * Lists the kinds a clip may have, each bound to the lowercase string that Moshi reads and writes
 * for it in JSON.
 */
package de.dradefen.apps.functionality.shared.poc.api.model

import com.squareup.moshi.Json

enum class ClipTypeNetwork {
    @Json(name = "audio")
    AUDIO,

    @Json(name = "commercial")
    COMMERCIAL,

    @Json(name = "jingle")
    JINGLE,

    @Json(name = "live")
    LIVE,

    @Json(name = "music")
    MUSIC,

    @Json(name = "news")
    NEWS,

    @Json(name = "traffic")
    TRAFFIC,

    @Json(name = "weather")
    WEATHER,
}
