package de.dradefen.audiothek.framework.network.datasource

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import okio.ByteString.Companion.encodeUtf8

/** The data of an operation below, kept as the JSON object its document selects; its mapper reads the fields. */
data class GraphQlJsonData(val json: Map<String, Any?>) : Query.Data

/** Reads and writes [GraphQlJsonData] as the JSON object at the reader. */
object GraphQlJsonDataAdapter : Adapter<GraphQlJsonData> {
    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) =
        GraphQlJsonData(AnyAdapter.fromJson(reader, customScalarAdapters) as Map<String, Any?>)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GraphQlJsonData) =
        AnyAdapter.toJson(writer, customScalarAdapters, value.json)
}

/** The root field of a query whose data is read as [GraphQlJsonData]. */
internal fun queryRootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

/** The object under [name], if the server sent one. */
@Suppress("UNCHECKED_CAST")
internal fun Map<String, Any?>.obj(name: String) = this[name] as? Map<String, Any?>

/** The objects of the list under [name] (none if the server sent no list). */
@Suppress("UNCHECKED_CAST")
internal fun Map<String, Any?>.objs(name: String) = (this[name] as? List<Map<String, Any?>>).orEmpty()

/** The persisted-query id of a document: the SHA-256 of its text, in hex. */
internal fun operationId(document: String) = document.encodeUtf8().sha256().hex()
