/*
 * Converts MediaStats to and from a JSON object keyed length, height and width, handing each value
 * to Moshi's boxed Long or Int adapter. fromJson collects values into locals by option index,
 * skips unknown keys and builds the object after endObject; toJson writes the three keys in fixed
 * order.
 */
package de.dradefen.audiothek.functionality.studio.feedback.data.remote.messages.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MediaStatsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MediaStats>() {

    /**
     * The order sets the indexes selectName returns: 0 length, 1 height, 2 width.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "length", "height", "width"
    )

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType, emptySet(), "length"
    )

    /**
     * This one Int adapter reads and writes both height and width.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "height"
    )

    override fun fromJson(reader: JsonReader): MediaStats {
        var length: Long? = null
        var height: Int? = null
        var width: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any name not in options.
            when (reader.selectName(options)) {
                0 -> length = nullableLongAdapter.fromJson(reader)

                1 -> height = nullableIntAdapter.fromJson(reader)

                2 -> width = nullableIntAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both name and value drops the whole pair, so extra fields do not
                    // fail parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys that never appeared stay null, so {"width":5} yields MediaStats(null, null, 5).
        return MediaStats(
            length = length,
            height = height,
            width = width
        )
    }

    override fun toJson(writer: JsonWriter, value: MediaStats?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("length")
        nullableLongAdapter.toJson(writer, value.length)

        writer.name("height")
        nullableIntAdapter.toJson(writer, value.height)

        writer.name("width")
        nullableIntAdapter.toJson(writer, value.width)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MediaStats)"
}
