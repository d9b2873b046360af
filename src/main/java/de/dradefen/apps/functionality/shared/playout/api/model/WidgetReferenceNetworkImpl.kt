/*
 * Immutable reference holding an id and a type string, serialized by its generated Moshi adapter.
 */
package de.dradefen.apps.functionality.shared.playout.api.model

import com.squareup.moshi.JsonClass
import unnamed.WidgetReferenceNetwork

@JsonClass(generateAdapter = true)
data class WidgetReferenceNetworkImpl(val id: String, val type: String) : WidgetReferenceNetwork()
