/*
 * Holds a push topic's id, title and channel list, all required; an empty list still counts as
 * present.
 */
package de.dradefen.apps.functionality.shared.playout.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PushTopicNetwork(
  @Json(name = "pushTopicId")
  val pushTopicId: String,
  @Json(name = "title")
  val title: String,
  @Json(name = "pushChannels")
  val pushChannels: List<PushChannelNetwork>
)
