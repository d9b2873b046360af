package de.dradefen.audiothek.framework.network.graphql.type

import com.apollographql.apollo.api.EnumType as GraphQLEnumType

enum class ItemType(val rawValue: String) {
    EPISODE("EPISODE"),
    EVENT_LIVESTREAM("EVENT_LIVESTREAM"),
    SECTION("SECTION"),
    EXTRA("EXTRA"),
    NOT_FOUND("NOT_FOUND"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * UNKNOWN__ is left out of this list, which holds the other five rawValues.
         */
        val type: GraphQLEnumType = GraphQLEnumType("ItemType", listOf("EPISODE", "EVENT_LIVESTREAM",
                "SECTION", "EXTRA", "NOT_FOUND"))
    }
}
