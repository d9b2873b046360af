/*
 * Converts CustomToken to and from a JSON object with one "customToken" key. It matches keys
 * through the options table, reads values with the string adapter, and rejects null or absent
 * values.
 */
package de.dradefen.digitaleprodukte.auth.api

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import unnamed.ThrowHelpers
import unnamed.StringBuilderUtils

class CustomTokenJsonAdapter(moshi: Moshi) : JsonAdapter<CustomToken>() {
    private val options: JsonReader.Options = JsonReader.Options.of("customToken")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "customToken")

    override fun fromJson(reader: JsonReader): CustomToken {
        var customToken: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for "customToken" and -1 for any other key; a repeated key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> customToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customToken", "customToken", reader)
                -1 -> {
                    // An unmatched name is left unconsumed, so it must be skipped before its
                    // value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The absence check runs only after endObject, so the whole object is consumed first; an
        // empty object {} throws missingProperty here.
        return CustomToken(
            customToken = customToken ?: throw Util.missingProperty("customToken", "customToken", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CustomToken?) {
        if (value == null) {
            ThrowHelpers.warnNullValue("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.beginObject()
        writer.name("customToken")
        stringAdapter.toJson(writer, value.customToken)
        writer.endObject()
    }

    /**
     * 33 equals the length of the label string.
     */
    override fun toString(): String = StringBuilderUtils.build(33, "GeneratedJsonAdapter(CustomToken)")
}
