/*
 * Reads and writes ImageNetwork JSON for Moshi with a single string delegate, since all four
 * fields are non-null strings. fromJson matches keys against a name table and skips unknown keys.
 * It rejects an explicit null at once and, after the object is closed, rejects any key that never
 * appeared. toJson writes the four keys in table order.
 */
package de.dradefen.apps.functionality.shared.poc.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ImageNetworkJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ImageNetwork>() {
    /**
     * selectName gives "description" 0 through "url" 3, and the branches below follow this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("description", "format", "type", "url")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "description")

    /**
     * Example: {"description":"d","format":"f","type":"t"} reads three values, then fails the url
     * check after endObject with a missing-property error.
     */
    override fun fromJson(reader: JsonReader): ImageNetwork? {
        reader.beginObject()

        var description: String? = null
        var format: String? = null
        var type: String? = null
        var url: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown property: skip its name and value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A null result from the delegate means the JSON held null, which this
                    // required field rejects.
                    description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "description",
                        "description",
                        reader,
                    )
                }
                1 -> {
                    format = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "format",
                        "format",
                        reader,
                    )
                }
                2 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "type",
                        "type",
                        reader,
                    )
                }
                3 -> {
                    url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "url",
                        "url",
                        reader,
                    )
                }
            }
        }
        reader.endObject()

        // Each lambda throws only when its field is still null, so the first missing key in this
        // order is the one reported.
        check(description != null) { throw Util.missingProperty("description", "description", reader) }
        check(format != null) { throw Util.missingProperty("format", "format", reader) }
        check(type != null) { throw Util.missingProperty("type", "type", reader) }
        check(url != null) { throw Util.missingProperty("url", "url", reader) }

        return ImageNetwork(
            description,
            format,
            type,
            url,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ImageNetwork?,
    ) {
        // Writing a null image is refused; wrapping the adapter in nullSafe is how callers allow
        // it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.beginObject()
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("format")
        stringAdapter.toJson(writer, value.format)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ImageNetwork)"
}
