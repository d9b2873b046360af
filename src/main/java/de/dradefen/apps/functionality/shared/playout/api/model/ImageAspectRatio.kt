/*
 * Maps the four aspect-ratio strings in JSON to enum constants of the same names.
 */
package de.dradefen.apps.functionality.shared.playout.api.model

import com.squareup.moshi.Json

enum class ImageAspectRatio {
  @Json(name = "ar16X9") ar16X9,
  @Json(name = "ar16X7") ar16X7,
  @Json(name = "ar3X4") ar3X4,
  @Json(name = "ar1X1") ar1X1,
}
