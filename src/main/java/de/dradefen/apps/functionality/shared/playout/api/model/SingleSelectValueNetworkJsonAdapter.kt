/*
 * Converts SingleSelectValueNetwork to and from a JSON object with Moshi. fromJson accepts keys in
 * any order and stores them in nullable locals, using one shared String adapter and a primitive
 * boolean adapter. It then requires all three keys to be present before constructing the object.
 * toJson writes them back as title, urlParameterValue, isActive.
 */
package de.dradefen.apps.functionality.shared.playout.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

class SingleSelectValueNetworkJsonAdapter(moshi: Moshi) :
    JsonAdapter<SingleSelectValueNetwork>() {
    /**
     * Positions 0 to 2 are the indices the when branches in fromJson switch on; the order must
     * stay in step with them.
     */
    private val options: Options = Options.of(
        "title", "urlParameterValue",
        "isActive"
    )

    private val stringAdapter: JsonAdapter<String> = (moshi.adapter(
        String::class.java, emptySet(),
        "title"
    ))

    /**
     * Requests the adapter for the primitive boolean type, matching the non-null isActive
     * property.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType, emptySet(),
        "isActive"
    )

    override fun fromJson(reader: JsonReader): SingleSelectValueNetwork {
        reader.beginObject()

        var title: String? = null
        var urlParameterValue: String? = null
        // Held as Boolean? rather than defaulting to false, so an absent isActive is reported as
        // missing instead of being silently read as false.
        var isActive: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A key outside the three known names is skipped with its value.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "title", "title",
                    reader
                )

                1 -> urlParameterValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "urlParameterValue", "urlParameterValue",
                    reader
                )

                2 -> isActive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "isActive", "isActive",
                    reader
                )
            }
        }
        reader.endObject()
        // The first absent key in declaration order is the one reported.
        if (title == null) {
            throw Util.missingProperty("title", "title", reader)
        }

        if (urlParameterValue == null) {
            throw Util.missingProperty("urlParameterValue", "urlParameterValue", reader)
        }

        if (isActive == null) {
            throw Util.missingProperty("isActive", "isActive", reader)
        }

        return SingleSelectValueNetwork(title, urlParameterValue, isActive)
    }

    override fun toJson(writer: JsonWriter, value_: SingleSelectValueNetwork?) {
        // Writing null is refused; wrap the adapter with nullSafe() for nullable values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("urlParameterValue")
        stringAdapter.toJson(writer, value_.urlParameterValue)
        writer.name("isActive")
        booleanAdapter.toJson(writer, value_.isActive)
        writer.endObject()
    }

    public override fun toString(): String {
        // 46 is the exact result length: 21 for the prefix, 24 for "SingleSelectValueNetwork" and
        // 1 for the closing parenthesis.
        return buildString(46) {
            append("GeneratedJsonAdapter(").append("SingleSelectValueNetwork")
            append(')')
        }
    }
}
