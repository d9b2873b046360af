/*
 * Converts TeaserPagingNetwork to and from a JSON object with the three integer keys count,
 * pageNumber and pageSize. One Moshi int adapter serves all three keys. fromJson fills nullable
 * local slots in a single pass and skips unknown keys. Once the object closes, it requires all
 * three values before constructing the result. toJson writes the keys in the same fixed order.
 */
package de.dradefen.apps.functionality.shared.playout.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

class TeaserPagingNetworkJsonAdapter : JsonAdapter<TeaserPagingNetwork> {
    private val options: Options

    private val intAdapter: JsonAdapter<Int>

    public constructor(moshi: Moshi) : super() {
        this.options = Options.of("count", "pageNumber", "pageSize")
        // Integer.TYPE asks for the primitive int adapter, so the non-null requirement is enforced
        // by the checks in fromJson rather than by this delegate.
        this.intAdapter = moshi.adapter(
            Integer.TYPE,
            emptySet(),
            "count"
        )
    }

    override fun fromJson(reader: JsonReader): TeaserPagingNetwork {
        var count: Int? = null
        var pageNumber: Int? = null
        var pageSize: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Options order decides the branch numbers: count is 0, pageNumber is 1 and pageSize
            // is 2. A key outside these three returns -1 and is skipped with its value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null here fails at once with unexpectedNull instead of being treated
                    // as absent.
                    count = intAdapter.fromJson(reader)
                    if (count == null) {
                        throw Util.unexpectedNull("count", "count", reader)
                    }
                }

                1 -> {
                    pageNumber = intAdapter.fromJson(reader)
                    if (pageNumber == null) {
                        throw Util.unexpectedNull(
                            "pageNumber",
                            "pageNumber", reader
                        )
                    }
                }

                2 -> {
                    pageSize = intAdapter.fromJson(reader)
                    if (pageSize == null) {
                        throw Util.unexpectedNull(
                            "pageSize",
                            "pageSize", reader
                        )
                    }
                }

                else -> {
                }
            }
        }
        reader.endObject()
        // For example, {"count":42,"pageNumber":2,"pageSize":10,"extra":true} yields
        // TeaserPagingNetwork(42, 2, 10). {"count":42,"pageSize":10} fails with missingProperty
        // for pageNumber. When several keys are missing, the first one in this chain is reported.
        if (count == null) {
            throw Util.missingProperty("count", "count", reader)
        } else if (pageNumber == null) {
            throw Util.missingProperty("pageNumber", "pageNumber", reader)
        } else if (pageSize == null) {
            throw Util.missingProperty("pageSize", "pageSize", reader)
        } else {
            return TeaserPagingNetwork(count, pageNumber, pageSize)
        }
    }

    /**
     * Throws if value_ is null; nullable writes need nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: TeaserPagingNetwork?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("count")
            intAdapter.toJson(writer, value_.count)
            writer.name("pageNumber")
            intAdapter.toJson(writer, value_.pageNumber)
            writer.name("pageSize")
            intAdapter.toJson(writer, value_.pageSize)
            writer.endObject()
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(TeaserPagingNetwork)"
    }
}
