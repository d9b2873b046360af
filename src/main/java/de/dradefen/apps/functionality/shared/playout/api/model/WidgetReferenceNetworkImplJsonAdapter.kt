package de.dradefen.apps.functionality.shared.playout.api.model

import com.squareup.moshi.Moshi as AdapterRegistry
import com.squareup.moshi.JsonAdapter as BaseStore
import com.squareup.moshi.internal.Util as JsonErrors
import com.squareup.moshi.JsonReader.Options as JsonOptions
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

/**
 * Both id and type are required strings, and unknown keys are ignored.
 */
class WidgetReferenceNetworkImplJsonAdapter(
    moshi: AdapterRegistry
) : BaseStore<WidgetReferenceNetworkImpl>() {

    /**
     * "id" is index 0 and "type" is index 1, matching the branches in fromJson.
     */
    private val options: JsonOptions = JsonOptions.of("id", "type")

    private val stringAdapter: BaseStore<String> = moshi.adapter(String::class.java,
        emptySet(), "id")

    override fun fromJson(reader: JsonReader): WidgetReferenceNetworkImpl {
        var id: String? = null
        var type: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit null fails immediately, and a repeated key overwrites the earlier
                // value.
                0 -> id = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("id", "id",
                    reader)

                1 -> type = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("type",
                    "type", reader)
            }
        }
        reader.endObject()

        // An absent key fails only here, after endObject.
        return WidgetReferenceNetworkImpl(
            id = id ?: throw JsonErrors.missingProperty("id", "id", reader),
            type = type ?: throw JsonErrors.missingProperty("type", "type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, impl: WidgetReferenceNetworkImpl?) {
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

    /**
     * 48 is the text length: 21 + 26 + 1.
     */
    override fun toString(): String =
        "GeneratedJsonAdapter(WidgetReferenceNetworkImpl)"
}
