/*
 * Holds one contact entry as a channel kind plus its content string. Each ContactType constant is
 * bound by @Json to the same lowercase name used in the JSON.
 */
package de.dradefen.apps.functionality.shared.playout.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ContactNetwork(
  @Json(name = "contactType")
  val contactType: ContactType,
  @Json(name = "content")
  val content: String,
) {
  public enum class ContactType {
    @Json(name = "website")
    website,

    @Json(name = "phone")
    phone,

    @Json(name = "email")
    email,

    @Json(name = "whatsapp")
    whatsapp,

    @Json(name = "signal")
    signal,

    @Json(name = "apps")
    apps,

    @Json(name = "telegram")
    telegram,
  }
}
