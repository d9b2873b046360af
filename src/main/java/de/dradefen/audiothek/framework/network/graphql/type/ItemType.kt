/*
 * Kotlin mirror of the GraphQL ItemType enum, where each constant keeps its schema spelling in
 * rawValue.
 */
package de.dradefen.audiothek.framework.network.graphql.type

import com.apollographql.apollo.api.EnumType

enum class ItemType(val rawValue: String) {
    EPISODE("EPISODE"),
    EVENT_LIVESTREAM("EVENT_LIVESTREAM"),
    SECTION("SECTION"),
    EXTRA("EXTRA"),
    NOT_FOUND("NOT_FOUND"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * UNKNOWN__ is left out of this schema value list.
         */
        val type: EnumType = EnumType("ItemType", listOf("EPISODE", "EVENT_LIVESTREAM",
                "SECTION", "EXTRA", "NOT_FOUND"))
    }
}
