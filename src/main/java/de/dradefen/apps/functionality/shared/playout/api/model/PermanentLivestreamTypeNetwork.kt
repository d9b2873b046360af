/*
 * Maps the JSON strings "loop" and "program" to the two enum constants.
 */
package de.dradefen.apps.functionality.shared.playout.api.model

import com.squareup.moshi.Json

enum class PermanentLivestreamTypeNetwork {

  @Json(name = "loop")
  LOOP,

  @Json(name = "program")
  PROGRAM
}
