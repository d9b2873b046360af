/*
 * Kotlin mirror of the GraphQL ShowType enum, with schema spellings held in rawValue.
 */
package de.dradefen.audiothek.framework.network.graphql.type

import com.apollographql.apollo.api.EnumType

enum class ShowType(val rawValue: String) {
  INFINITE_SERIES("INFINITE_SERIES"),
  FINITE_SERIES("FINITE_SERIES"),
  SEASON_SERIES("SEASON_SERIES"),
  SINGLE("SINGLE"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * As in ItemType, UNKNOWN__ is not listed here.
     */
    val type: EnumType = EnumType("ShowType", listOf("INFINITE_SERIES", "FINITE_SERIES",
        "SEASON_SERIES", "SINGLE"))
  }
}
