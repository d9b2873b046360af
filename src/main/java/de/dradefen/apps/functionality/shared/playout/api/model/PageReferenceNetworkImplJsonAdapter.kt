/*
 * Converts PageReferenceNetworkImpl to and from a JSON object whose keys id and type are both
 * required strings. fromJson reads the keys in any order, skips unknown ones and builds the object
 * only after endObject. toJson writes both keys in a fixed order.
 */
package de.dradefen.apps.functionality.shared.playout.api.model

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class PageReferenceNetworkImplJsonAdapter(moshi: Moshi) : JsonAdapter<PageReferenceNetworkImpl>() {
    /**
     * Index 0 is id and index 1 is type, matching the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet<Annotation>(), "id")

    override fun fromJson(reader: JsonReader): PageReferenceNetworkImpl {
        reader.beginObject()
        var id: String? = null
        var type: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName does not consume a name it fails to match, so the name and then
                    // its value must both be skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null throws unexpectedNull, and a repeated key overwrites the earlier
                    // value.
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    type = stringAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
            }
        }
        reader.endObject()
        // A key that was never seen leaves its local null, which throws missingProperty. For
        // example, {"id":"x"} fails for type.
        return PageReferenceNetworkImpl(id = id ?: throw Util.missingProperty("id", "id", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader))
    }

    override fun toJson(writer: JsonWriter, value_: PageReferenceNetworkImpl?) {
        // A null input throws instead of writing JSON null; wrap this adapter with nullSafe() to
        // get nullable output.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("id")
            stringAdapter.toJson(writer, value_.id)
            writer.name("type")
            stringAdapter.toJson(writer, value_.type)
            writer.endObject()
        }
    }

    override fun toString(): String {
        // 46 = 20 for GeneratedJsonAdapter + 2 parentheses + 24 for the type name, so the builder
        // never grows.
        val sb = StringBuilder(46)
        sb.append("GeneratedJsonAdapter").append("(").append("PageReferenceNetworkImpl").append(")")
        return sb.toString()
    }
}
