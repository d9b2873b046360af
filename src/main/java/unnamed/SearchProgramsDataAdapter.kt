/*
 * Streams the program-set search reply into SearchProgramsData without building an intermediate
 * map. fromJson walks the data object field by field and delegates to readProgramSets and then
 * readNode. The private JsonReader helpers do the work: fields matches each key against a list of
 * wanted names, obj wraps that loop in begin/end object, nullable consumes a JSON null, and list
 * reads arrays. Unwanted keys are skipped, so the order of fields in the reply does not matter.
 * toJson writes back only the fields the model keeps.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Reads the data of [SearchProgramsQuery] ([SearchProgramsData]) as its document selects it; fields the data does not
 * keep are skipped. The query wraps it in Apollo's ObjectAdapter, which opens and closes the data object around it.
 */
object SearchProgramsDataAdapter : Adapter<SearchProgramsData> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchProgramsData {
        var search: SearchProgramsData.Search? = null
        // Only the key "search" is read, and its index is ignored because it is the only name.
        reader.fields("search") {
            // The null check on search comes before obj opens the object. If programSets is
            // absent, obj returns null, giving Search(null).
            search = reader.nullable { SearchProgramsData.Search(reader.obj("programSets") { reader.nullable { readProgramSets(reader) } }) }
        }
        return SearchProgramsData(search)
    }

    private fun readProgramSets(reader: JsonReader): SearchProgramsData.ProgramSets {
        // These defaults apply when a field is missing from the reply: a count of 0, no next page
        // and no nodes.
        var totalCount = 0
        var hasNextPage = false
        var nodes: List<SearchProgramsData.ProgramSetNode> = emptyList()
        reader.obj("totalCount", "pageInfo", "nodes") { index ->
            when (index) {
                0 -> totalCount = reader.nextInt()
                // A null pageInfo, or a pageInfo without hasNextPage, gives false.
                1 -> hasNextPage = reader.nullable { reader.obj("hasNextPage") { reader.nextBoolean() } } ?: false
                else -> nodes = reader.nullable { reader.list { readNode(reader) } }.orEmpty()
            }
        }
        return SearchProgramsData.ProgramSets(totalCount, hasNextPage, nodes)
    }

    private fun readNode(reader: JsonReader): SearchProgramsData.ProgramSetNode {
        // The slots follow the order of the names passed to obj: 0 is coreId, 1 is title, 2 is the
        // image's url1X1 and 3 is the publication service's title.
        val strings = arrayOfNulls<String>(4)
        reader.obj("coreId", "title", "image", "publicationService") { index ->
            strings[index] = when (index) {
                // The nested objects are opened and only their one wanted field is read; a null
                // image or service leaves its slot null.
                2 -> reader.nullable { reader.obj("url1X1") { string(reader) } }
                3 -> reader.nullable { reader.obj("title") { string(reader) } }
                else -> string(reader)
            }
        }
        // coreId is required, and checkNotNull throws IllegalStateException with "coreId missing"
        // when it is absent or null. A missing title becomes "", while the image URL and publisher
        // stay null.
        return SearchProgramsData.ProgramSetNode(checkNotNull(strings[0]) { "coreId missing" }, strings[1].orEmpty(), strings[2], strings[3])
    }

    /**
     * JSON null reads as a Kotlin null. No custom scalars are involved, so the empty adapter set
     * is enough.
     */
    private fun string(reader: JsonReader) = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)

    /** Reads the object at the reader, calling [read] with the index of each selected field (last value wins). */
    private fun <T> JsonReader.obj(vararg names: String, read: (Int) -> T): T? {
        // The result stays null when none of the names occur in the object.
        var value: T? = null
        beginObject()
        fields(*names) { value = read(it) }
        endObject()
        return value
    }

    private fun JsonReader.fields(vararg names: String, read: (Int) -> Unit) {
        while (hasNext()) {
            // indexOf gives the key's position in names. Unknown keys are skipped whole, which
            // keeps the reader positioned at the next key.
            val index = names.indexOf(nextName())
            if (index < 0) skipValue() else read(index)
        }
    }

    /**
     * A null token is consumed here, so the caller's read never sees it.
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

    /** Writes the fields the data keeps, in the shape [fromJson] reads. */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchProgramsData) {
        val programSets = value.search?.results
        writer.name("search")
        // A null search is written as a JSON null and nothing further is written.
        if (value.search == null) writer.nullValue().let { return }
        writer.beginObject().name("programSets")
        if (programSets == null) writer.nullValue() else {
            // Written in the key order readProgramSets expects, although the reader accepts any
            // order.
            writer.beginObject().name("totalCount").value(programSets.totalCount)
            writer.name("pageInfo").beginObject().name("hasNextPage").value(programSets.hasNextPage).endObject()
            writer.name("nodes").beginArray()
            programSets.nodes.forEach { node ->
                writer.beginObject().name("coreId").value(node.coreId).name("title").value(node.title)
                // image and publicationService are always written as objects, with a null inner
                // field when unknown. A title that was missing on read comes back as "".
                writer.name("image").beginObject().name("url1X1").nullableValue(node.imageUrl).endObject()
                writer.name("publicationService").beginObject().name("title").nullableValue(node.publisherTitle).endObject()
                writer.endObject()
            }
            writer.endArray().endObject()
        }
        writer.endObject()
    }

    /**
     * Writes JSON null or the string.
     */
    private fun JsonWriter.nullableValue(text: String?) = if (text == null) nullValue() else value(text)
}
