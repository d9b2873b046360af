package de.dradefen.audiothek.framework.network.graphql.type

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/** GraphQL value of ItemsOrderBy: its rawValue; a value this client does not know reads as UNKNOWN__. */
object ItemsOrderByAdapter : Adapter<ItemsOrderBy> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ItemsOrderBy {
        val rawValue = reader.nextString()
        return ItemsOrderBy.entries.firstOrNull { it.rawValue == rawValue } ?: ItemsOrderBy.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ItemsOrderBy) {
        writer.value(value.rawValue)
    }
}
