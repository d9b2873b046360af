/*
 * Moshi adapter for WidgetReferenceNetworkImpl, a two-field object whose id and type are both
 * required strings. Reading ignores unknown keys, rejects a JSON null for either field at once,
 * and rejects a missing field after the object ends. Writing emits id and then type.
 */
package de.dradefen.apps.functionality.shared.playout.api.model

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class WidgetReferenceNetworkImplJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WidgetReferenceNetworkImpl>() {

    /**
     * selectName yields 0 for "id", 1 for "type" and -1 otherwise, matching the when branches
     * below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "id")

    /**
     * Example: for {"type":"t"} the loop sets only type, so construction fails on the missing id.
     * A repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): WidgetReferenceNetworkImpl {
        var id: String? = null
        var type: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed as a name-plus-value pair so the loop can continue
                    // with the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)

                1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                    "type", reader)
            }
        }
        reader.endObject()

        return WidgetReferenceNetworkImpl(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, impl: WidgetReferenceNetworkImpl?) {
        // Null input throws NullPointerException instead of writing a JSON null.
        if (impl == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, impl.id)
        writer.name("type")
        stringAdapter.toJson(writer, impl.type)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(WidgetReferenceNetworkImpl)"
}
