/*
 * Converts the episode-info query's data between JSON and LatestEpisodesResponse by hand. fromJson
 * goes down through programSet, items and nodes to each item, using small reader helpers that skip
 * fields it does not select and turn a JSON null into a Kotlin null at every level. toJson writes
 * the same nesting back, writing null where a level is absent. When reading, only publishDate is
 * required. The wrapping adapter opens and closes the outer data object, so both directions start
 * inside it.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Reads and writes the data of [ProgramSetEpisodeInfosQuery] ([LatestEpisodesResponse]) as the document selects it; the
 * query wraps it in Apollo's ObjectAdapter, which opens and closes the data object around it.
 */
object EpisodeInfosDataAdapter : Adapter<LatestEpisodesResponse> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LatestEpisodesResponse {
        var programSet: LatestEpisodesResponse.ProgramSet? = null
        // Reads the fields of the data object that is already open, so a programSet field that
        // never appears leaves the value null.
        reader.readFields(arrayOf("programSet")) { programSet = reader.nullable { readProgramSet(reader) } }
        return LatestEpisodesResponse(programSet)
    }

    private fun readProgramSet(reader: JsonReader): LatestEpisodesResponse.ProgramSet {
        var items: LatestEpisodesResponse.Episodes? = null
        reader.fields("items") {
            items = reader.nullable {
                var nodes: List<LatestEpisodesResponse.Item>? = null
                // The nullable check at each level lets a null items or nodes value stop the
                // descent without throwing.
                reader.fields("nodes") { nodes = reader.nullable { reader.list { readItem(reader) } } }
                LatestEpisodesResponse.Episodes(nodes)
            }
        }
        return LatestEpisodesResponse.ProgramSet(items)
    }

    private fun readItem(reader: JsonReader): LatestEpisodesResponse.Item {
        var id: String? = null
        var assetId: String? = null
        var publishDate: Any? = null
        // The index follows the order of the names: 0 is id, 1 is assetId and 2 is publishDate,
        // and readFields skips any field not named here.
        reader.fields("id", "assetId", "publishDate") { index ->
            when (index) {
                0 -> id = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                1 -> assetId = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                else -> publishDate = AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
            }
        }
        // An item object that lacks publishDate fails the whole read with IllegalStateException.
        return LatestEpisodesResponse.Item(id, assetId, checkNotNull(publishDate) { "publishDate missing" })
    }

    /** Calls [read] with the index of each selected field of the object at the reader; other fields are skipped. */
    private fun JsonReader.fields(vararg names: String, read: (Int) -> Unit) {
        beginObject()
        readFields(names, read)
        endObject()
    }

    private fun JsonReader.readFields(names: Array<out String>, read: (Int) -> Unit) {
        while (hasNext()) {
            // indexOf gives -1 for a name that is not selected, so an extra field such as title is
            // skipped along with its value.
            val index = names.indexOf(nextName())
            if (index < 0) skipValue() else read(index)
        }
    }

    /**
     * Consumes the null token itself, so the caller's loop goes on at the next name.
     */
    private fun <T> JsonReader.nullable(read: () -> T): T? =
        if (peek() == JsonReader.Token.NULL) nextNull().let { null } else read()

    private fun <T> JsonReader.list(read: () -> T): List<T> {
        beginArray()
        val items = mutableListOf<T>()
        while (hasNext()) items.add(read())
        endArray()
        return items
    }

    /**
     * Writes only the programSet field, because the wrapper writes the begin and end of the
     * enclosing object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LatestEpisodesResponse) {
        writer.name("programSet")
        val programSet = value.data
        // Each absent level becomes a JSON null, mirroring what nullable does in fromJson.
        if (programSet == null) writer.nullValue() else {
            writer.beginObject().name("items")
            val episodes = programSet.episodes
            if (episodes == null) writer.nullValue() else {
                writer.beginObject().name("nodes")
                val items = episodes.items
                if (items == null) writer.nullValue() else {
                    writer.beginArray()
                    items.forEach { item ->
                        writer.beginObject()
                        writer.name("id"); NullableStringAdapter.toJson(writer, customScalarAdapters, item.id)
                        writer.name("assetId"); NullableStringAdapter.toJson(writer, customScalarAdapters, item.assetId)
                        writer.name("publishDate"); AnyAdapter.toJson(writer, customScalarAdapters, item.publishDate)
                        writer.endObject()
                    }
                    writer.endArray()
                }
                writer.endObject()
            }
            writer.endObject()
        }
    }
}
