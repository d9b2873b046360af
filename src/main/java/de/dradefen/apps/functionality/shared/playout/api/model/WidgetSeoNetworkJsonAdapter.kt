/*
 * Moshi adapter for WidgetSeoNetwork's single required title. Reading skips every other key and
 * fails on a null or absent title; writing emits a one-key object.
 */
package de.dradefen.apps.functionality.shared.playout.api.model

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class WidgetSeoNetworkJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WidgetSeoNetwork>() {

    /**
     * Only "title" maps to index 0, and every other key returns -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "title")

    /**
     * Example: {"title":"a","title":"b"} yields title "b", because the second read overwrites the
     * first.
     */
    override fun fromJson(reader: JsonReader): WidgetSeoNetwork {
        var title: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                    "title", reader)
            }
        }
        reader.endObject()

        // title can still be null here only when no "title" key appeared, which makes
        // missingProperty throw.
        return WidgetSeoNetwork(
            title = title ?: throw Util.missingProperty("title", "title", reader)
        )
    }

    override fun toJson(writer: JsonWriter, network: WidgetSeoNetwork?) {
        // A null model throws NullPointerException rather than being written as JSON null.
        if (network == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, network.title)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(WidgetSeoNetwork)"
}
