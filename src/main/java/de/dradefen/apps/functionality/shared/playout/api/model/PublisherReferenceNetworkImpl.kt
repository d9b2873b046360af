/*
 * Holds a publisher reference as three required strings, each mapped from the JSON key of the same
 * name onto an overridden PublisherReferenceNetwork property.
 */
package de.dradefen.apps.functionality.shared.playout.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.PublisherReferenceNetwork

@JsonClass(generateAdapter = true)
data class PublisherReferenceNetworkImpl(
  @Json(name = "id")
  override val id: String,
  @Json(name = "type")
  override val type: String,
  @Json(name = "publisherId")
  override val publisherId: String
) : PublisherReferenceNetwork()
