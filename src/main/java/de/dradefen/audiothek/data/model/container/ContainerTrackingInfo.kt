/*
 * Immutable tracking data for a container: a publisher title, a required first chapter, two
 * optional further chapters, a module index, an optional JSON node and an optional self value.
 */
package de.dradefen.audiothek.data.model.container

import com.fasterxml.jackson.databind.JsonNode

data class ContainerTrackingInfo(
  val publisherTitle: String,
  val chapter1: String,
  val chapter2: String?,
  val chapter3: String?,
  val moduleIndex: Int,
  val trackingNode: JsonNode?,
  val self: String?
)
