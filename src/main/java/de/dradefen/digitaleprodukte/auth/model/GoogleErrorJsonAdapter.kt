/*
 * Reads and writes GoogleError as {"error": {...}}, handing the inner object to the
 * GoogleRefreshError adapter obtained from Moshi, so the two adapters together handle one nested
 * body.
 */
package de.dradefen.digitaleprodukte.auth.model

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import unnamed.ThrowHelpers
import unnamed.StringBuilderUtils

class GoogleErrorJsonAdapter(moshi: Moshi) : JsonAdapter<GoogleError>() {
    private val options: JsonReader.Options = JsonReader.Options.of("error")

    /**
     * Looked up once at construction and reused for every read and write of the inner object.
     */
    private val googleRefreshErrorAdapter: JsonAdapter<GoogleRefreshError> =
        moshi.adapter(GoogleRefreshError::class.java, emptySet(), "error")

    override fun fromJson(reader: JsonReader): GoogleError {
        var error: GoogleRefreshError? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null under "error" throws unexpectedNull rather than leaving the field
                // unset; a repeated key keeps the last value.
                0 -> error = googleRefreshErrorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("error", "error", reader)
                -1 -> {
                    // Unknown keys, such as "code" at the top level, are skipped name first, then
                    // value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without "error" fails here with missingProperty.
        return GoogleError(
            error = error ?: throw Util.missingProperty("error", "error", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: GoogleError?) {
        if (value == null) {
            ThrowHelpers.warnNullValue("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.beginObject()
        writer.name("error")
        googleRefreshErrorAdapter.toJson(writer, value.error)
        writer.endObject()
    }

    override fun toString(): String = StringBuilderUtils.build(33, "GeneratedJsonAdapter(GoogleError)")
}
