/*
 * Lists item kinds, each holding a raw string equal to its constant name, which a() returns.
 */
package de.dradefen.audiothek.data.graphql.type

import c3.e_2

enum class ItemType(private val rawValue: String) : e_2 {
    EPISODE("EPISODE"),
    EVENT_LIVESTREAM("EVENT_LIVESTREAM"),
    SECTION("SECTION"),
    EXTRA("EXTRA"),
    UNKNOWN__("UNKNOWN__");

    override fun a(): String = rawValue
}
