/*
 * Holds one push channel as five required strings, each mapped from the JSON key of the same name;
 * none may be null.
 */
package de.dradefen.apps.functionality.shared.playout.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PushChannelNetwork(
  @Json(name = "ardPushChannelId")
  val ardPushChannelId: String,
  @Json(name = "channelGroupTitle")
  val channelGroupTitle: String,
  @Json(name = "publisherId")
  val publisherId: String,
  @Json(name = "pushTopicId")
  val pushTopicId: String,
  @Json(name = "pushTopicTitle")
  val pushTopicTitle: String
)
