package de.dradefen.apps.functionality.shared.playout.api.model

import unnamed.Json
import unnamed.JsonClass

/**
 * title is required, so an SEO block without it fails to parse.
 */
@JsonClass(generateAdapter = true)
data class WidgetSeoNetwork(@Json(name = "title" ) val title : String )
