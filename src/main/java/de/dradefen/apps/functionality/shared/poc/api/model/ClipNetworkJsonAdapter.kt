/*
 * Converts ClipNetwork to and from JSON for Moshi, using three delegate adapters fetched once from
 * the given Moshi instance. fromJson reads keys one at a time against a fixed name table and keeps
 * each value in a local. A required field given as JSON null fails at once, and one that never
 * appears fails after the object is closed. toJson writes all six keys in a fixed order.
 */
package de.dradefen.apps.functionality.shared.poc.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ClipNetworkJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ClipNetwork>() {
    /**
     * selectName returns the index of the matching entry, so "type" is 0 and "end" is 5, and the
     * when branches below depend on this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "type",
            "title",
            "subTitle",
            "artist",
            "start",
            "end",
        )

    /**
     * Enum values are decoded through Moshi's adapter for ClipTypeNetwork, so a string that
     * matches no constant's JSON name fails there.
     */
    private val clipTypeNetworkAdapter: JsonAdapter<ClipTypeNetwork> =
        moshi.adapter(
            ClipTypeNetwork::class.java,
            emptySet(),
            "type",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "title",
        )

    /**
     * Serves subTitle and artist, whose null results are stored as they are.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "subtitle")

    /**
     * Each property starts as null so that, after the loop, null means the key never appeared; a
     * key seen twice keeps its last value.
     */
    override fun fromJson(reader: JsonReader): ClipNetwork? {
        reader.beginObject()

        var type: ClipTypeNetwork? = null
        var title: String? = null
        var subtitle: String? = null
        var artist: String? = null
        var start: String? = null
        var end: String? = null

        while (reader.hasNext()) {
            // For {"title":"a","x":1}, "title" yields 1 and "x" yields -1; selectName leaves an
            // unmatched name unread, hence the separate skipName.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown property: skip its name and value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    type = clipTypeNetworkAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "type",
                        "type",
                        reader
                    )
                }
                1 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "title",
                        "title",
                        reader,
                    )
                }
                2 -> {
                    subtitle = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    artist = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    start = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "start",
                        "start",
                        reader,
                    )
                }
                5 -> {
                    end = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "end",
                        "end",
                        reader,
                    )
                }
            }
        }
        reader.endObject()

        // The message lambda runs only when the condition fails, and it throws the
        // missing-property exception itself. Passing all four checks lets the locals be used as
        // non-null in the constructor call.
        check(type != null) { throw Util.missingProperty("type", "type", reader) }
        check(title != null) { throw Util.missingProperty("title", "title", reader) }
        check(start != null) { throw Util.missingProperty("start", "start", reader) }
        check(end != null) { throw Util.missingProperty("end", "end", reader) }

        return ClipNetwork(
            type,
            title,
            subtitle,
            artist,
            start,
            end,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ClipNetwork?,
    ) {
        // A null clip cannot be written by this adapter; callers wrap it in nullSafe to allow
        // that.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }

        writer.beginObject()
        writer.name("type")
        clipTypeNetworkAdapter.toJson(writer, value.type)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("subTitle")
        nullableStringAdapter.toJson(writer, value.subtitle)
        writer.name("artist")
        nullableStringAdapter.toJson(writer, value.artist)
        writer.name("start")
        stringAdapter.toJson(writer, value.start)
        writer.name("end")
        stringAdapter.toJson(writer, value.end)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ClipNetwork)"
}
