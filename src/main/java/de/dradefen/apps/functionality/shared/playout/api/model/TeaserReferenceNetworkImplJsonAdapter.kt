/*
 * Converts TeaserReferenceNetworkImpl to and from a JSON object with the string keys id and type.
 * Both are required. Unknown keys are skipped. A JSON null fails at once, and an absent key fails
 * after the object closes. One string adapter from Moshi reads and writes both values.
 */
package de.dradefen.apps.functionality.shared.playout.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

class TeaserReferenceNetworkImplJsonAdapter : JsonAdapter<TeaserReferenceNetworkImpl> {
    private val options: Options

    private val stringAdapter: JsonAdapter<String>

    public constructor(moshi: Moshi) : super() {
        this.options = Options.of("id", "type")
        // The "id" argument only labels the lookup for errors, and the same adapter also reads
        // type.
        this.stringAdapter = moshi.adapter(
            String::class.java,
            emptySet(),
            "id"
        )
    }

    override fun fromJson(reader: JsonReader): TeaserReferenceNetworkImpl {
        var id: String? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is id and index 1 is type, following the Options order. Any other name
            // returns -1 and is skipped together with its value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // An explicit null for id throws unexpectedNull, which is distinct from the
                    // missingProperty error for an absent id.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }

                1 -> {
                    type = stringAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull(
                            "type",
                            "type",
                            reader
                        )
                    }
                }

                else -> {
                }
            }
        }
        reader.endObject()
        // For example, {"id":"t1","type":"article"} yields TeaserReferenceNetworkImpl("t1",
        // "article"), while {"type":"article"} fails on the missing id. When both keys are
        // missing, only id is reported.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        } else if (type == null) {
            throw Util.missingProperty("type", "type", reader)
        } else {
            return TeaserReferenceNetworkImpl(id, type)
        }
    }

    /**
     * Throws on a null value_; callers writing nullable values wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: TeaserReferenceNetworkImpl?) {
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
        return "GeneratedJsonAdapter(TeaserReferenceNetworkImpl)"
    }
}
