/*
 * Reads and writes WideImageNetwork JSON through Moshi. It matches the seven keys by their
 * position in options, collects values in nullable locals, and constructs the model once the
 * object closes. Every field is required: an explicit null fails at its key, and an absent key
 * fails at construction. The writer emits the same seven keys in the same order.
 */
package de.dradefen.apps.functionality.shared.playout.api.model

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class WideImageNetworkJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WideImageNetwork>() {
    /**
     * Position decides the when branch: "alt" is 0 and "producer" is 6. Reordering these names
     * without renumbering the branches would store values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("alt", "aspectRatio", "blurHash", "imageType",
        "templateURL", "title", "producer")

    /**
     * Shared by all six String fields despite its "alt" label.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "alt")

    /**
     * aspectRatio is the only non-String field, so it gets its own adapter from Moshi.
     */
    private val imageAspectRatioAdapter: JsonAdapter<ImageAspectRatio> =
        moshi.adapter(ImageAspectRatio::class.java, emptySet(), "aspectRatio")

    /**
     * Example: {"alt":"x","extra":true,...} stores "x" in alt and skips "extra" entirely. It
     * succeeds only if the other six keys also arrive non-null.
     */
    override fun fromJson(reader: JsonReader): WideImageNetwork {
        var alt: String? = null
        var aspectRatio: ImageAspectRatio? = null
        var blurHash: String? = null
        var imageType: String? = null
        var templateURL: String? = null
        var title: String? = null
        var producer: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // For unrecognized entries, skipping both name and value keeps the reader
                    // aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> alt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("alt", "alt", reader)

                // A JSON null here throws Util.unexpectedNull before any later key is read.
                1 -> aspectRatio = imageAspectRatioAdapter.fromJson(reader) ?: throw Util.unexpectedNull("aspectRatio",
                    "aspectRatio", reader)

                2 -> blurHash = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("blurHash",
                    "blurHash", reader)

                3 -> imageType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageType",
                    "imageType", reader)

                4 -> templateURL = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("templateURL",
                    "templateURL", reader)

                5 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                    "title", reader)

                6 -> producer = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("producer",
                    "producer", reader)

            }
        }
        reader.endObject()

        // Duplicate keys are not rejected; the last value read wins, because each branch
        // overwrites its local.
        return WideImageNetwork(
            alt = alt ?: throw Util.missingProperty("alt", "alt", reader),
            aspectRatio = aspectRatio ?: throw Util.missingProperty("aspectRatio", "aspectRatio",
                reader),
            blurHash = blurHash ?: throw Util.missingProperty("blurHash", "blurHash", reader),
            imageType = imageType ?: throw Util.missingProperty("imageType", "imageType", reader),
            templateURL = templateURL ?: throw Util.missingProperty("templateURL", "templateURL", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            producer = producer ?: throw Util.missingProperty("producer", "producer", reader)

        )
    }

    override fun toJson(writer: JsonWriter, impl: WideImageNetwork?) {
        // Writing null throws NullPointerException rather than emitting a JSON null.
        if (impl == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.beginObject()
        writer.name("alt")
        stringAdapter.toJson(writer, impl.alt)
        writer.name("aspectRatio")
        imageAspectRatioAdapter.toJson(writer, impl.aspectRatio)
        writer.name("blurHash")
        stringAdapter.toJson(writer, impl.blurHash)
        writer.name("imageType")
        stringAdapter.toJson(writer, impl.imageType)
        writer.name("templateURL")
        stringAdapter.toJson(writer, impl.templateURL)
        writer.name("title")
        stringAdapter.toJson(writer, impl.title)
        writer.name("producer")
        stringAdapter.toJson(writer, impl.producer)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(WideImageNetwork)"
}
