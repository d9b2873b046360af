/*
 * Converts LiveShowNetwork to and from JSON for Moshi, passing nested values to adapters built
 * once from the given Moshi instance, including ones for ClipNetwork and for a list of
 * ImageNetwork. fromJson consumes the object key by key and skips unknown keys. livestreamId,
 * title, images, start and end may not be null, and each must have been seen once the object is
 * closed. subTitle and clip may be null or absent. toJson writes all seven keys in a fixed order
 * through the same delegates.
 */
package de.dradefen.apps.functionality.shared.poc.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LiveShowNetworkJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LiveShowNetwork>() {
    /**
     * These positions are what selectName returns, so "clip" is 3 and "images" is 4 in the
     * branches below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "livestreamId",
            "title",
            "subTitle",
            "clip",
            "images",
            "start",
            "end",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "livestreamId")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "subTitle")

    /**
     * Uses whatever adapter Moshi resolves for ClipNetwork, so a nested clip is checked by that
     * adapter's own rules.
     */
    private val nullableClipNetworkAdapter: JsonAdapter<ClipNetwork?> =
        moshi.adapter(ClipNetwork::class.java, emptySet(), "clip")

    /**
     * The parameterized List<ImageNetwork> type lets Moshi build a list adapter that decodes each
     * element as an ImageNetwork.
     */
    private val listOfImageNetworkAdapter: JsonAdapter<List<ImageNetwork>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ImageNetwork::class.java,
            ),
            emptySet(),
            "images",
        )

    /**
     * Example: an object with "clip": null and no "subTitle" key still builds a show, with both
     * left null.
     */
    override fun fromJson(reader: JsonReader): LiveShowNetwork? {
        reader.beginObject()

        var livestreamId: String? = null
        var title: String? = null
        var subTitle: String? = null
        var clip: ClipNetwork? = null
        var images: List<ImageNetwork>? = null
        var start: String? = null
        var end: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown property: skip its name and value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    livestreamId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "livestreamId",
                        "livestreamId",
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
                    subTitle = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    clip = nullableClipNetworkAdapter.fromJson(reader)
                }
                4 -> {
                    // An empty array is accepted and yields an empty list; only a JSON null is
                    // rejected here.
                    images = listOfImageNetworkAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "images",
                        "images",
                        reader
                    )
                }
                5 -> {
                    start = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "start",
                        "start",
                        reader,
                    )
                }
                6 -> {
                    end = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "end",
                        "end",
                        reader,
                    )
                }
            }
        }
        reader.endObject()

        // The first required field in this order that is still null is the one reported. Passing
        // all the checks lets the locals be used as non-null.
        check(livestreamId != null) { throw Util.missingProperty("livestreamId", "livestreamId", reader) }
        check(title != null) { throw Util.missingProperty("title", "title", reader) }
        check(images != null) { throw Util.missingProperty("images", "images", reader) }
        check(start != null) { throw Util.missingProperty("start", "start", reader) }
        check(end != null) { throw Util.missingProperty("end", "end", reader) }

        return LiveShowNetwork(
            livestreamId,
            title,
            subTitle,
            clip,
            images,
            start,
            end,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: LiveShowNetwork?,
    ) {
        // A null show is refused; callers must use nullSafe to write one.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }

        writer.beginObject()
        writer.name("livestreamId")
        stringAdapter.toJson(writer, value.livestreamId)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("subTitle")
        nullableStringAdapter.toJson(writer, value.subTitle)
        writer.name("clip")
        nullableClipNetworkAdapter.toJson(writer, value.clip)
        writer.name("images")
        listOfImageNetworkAdapter.toJson(writer, value.images)
        writer.name("start")
        stringAdapter.toJson(writer, value.start)
        writer.name("end")
        stringAdapter.toJson(writer, value.end)
        writer.endObject()
    }

    /**
     * Fixed label that identifies this adapter when it is printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(LiveShowNetwork)"
}
