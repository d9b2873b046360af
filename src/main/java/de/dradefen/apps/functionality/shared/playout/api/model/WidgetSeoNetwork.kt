/*
 * Holds a widget's required title string, serialized through Moshi's generated adapter.
 */
package de.dradefen.apps.functionality.shared.playout.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WidgetSeoNetwork(@Json(name = "title" ) val title : String )
