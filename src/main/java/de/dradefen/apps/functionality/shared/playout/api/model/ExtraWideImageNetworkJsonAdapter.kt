/*
 * Converts ExtraWideImageNetwork to and from JSON for Moshi. fromJson reads the object's keys in
 * any order, sends each value to the String adapter or the aspect ratio adapter, and skips names
 * it does not recognise. After the loop it fails unless all seven fields were set. toJson writes
 * the seven keys back in declaration order. Both adapters come from the Moshi instance at
 * construction and are reused on every call.
 */
package de.dradefen.apps.functionality.shared.playout.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

class ExtraWideImageNetworkJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExtraWideImageNetwork>() {
    /**
     * Indices 0 to 6 in fromJson's when branches match the positions here, so adding a field means
     * adding its name and its branch at the same index.
     */
    private val options = Options.of("alt", "aspectRatio", "blurHash", "imageType",
            "templateURL", "title", "producer")

    /**
     * One String adapter is reused for six of the seven fields; "alt" only labels lookup errors.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "alt")

    /**
     * Used only for aspectRatio, the one field that is not a string.
     */
    private val imageAspectRatioAdapter: JsonAdapter<ImageAspectRatio> =
            moshi.adapter(ImageAspectRatio::class.java, emptySet(), "aspectRatio")

    /**
     * Locals start as null to mark keys not yet seen; a repeated key overwrites its earlier value.
     */
    override fun fromJson(reader: JsonReader): ExtraWideImageNetwork {
        reader.beginObject()

        var alt: String? = null

        var aspectRatio: ImageAspectRatio? = null

        var blurHash: String? = null

        var imageType: String? = null

        var templateURL: String? = null

        var title: String? = null

        var producer: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    alt = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("alt", "alt", reader)
                }

                1 -> {
                    // An explicit JSON null fails at once with unexpectedNull, the same as for
                    // every field in this class.
                    aspectRatio = imageAspectRatioAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("aspectRatio", "aspectRatio", reader)
                }

                2 -> {
                    blurHash = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("blurHash", "blurHash", reader)
                }

                3 -> {
                    imageType = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("imageType", "imageType", reader)
                }

                4 -> {
                    templateURL = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("templateURL", "templateURL", reader)
                }

                5 -> {
                    title = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("title", "title", reader)
                }

                6 -> {
                    producer = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("producer", "producer", reader)
                }
            }
        }
        reader.endObject()
        // Each absent key throws missingProperty, checked in this order. Example: an object with
        // only alt and aspectRatio reports blurHash, not the four keys after it.
        return ExtraWideImageNetwork(
                alt = alt ?: throw Util.missingProperty("alt", "alt", reader),
                aspectRatio = aspectRatio ?: throw Util.missingProperty("aspectRatio", "aspectRatio", reader),
                blurHash = blurHash ?: throw Util.missingProperty("blurHash", "blurHash", reader),
                imageType = imageType ?: throw Util.missingProperty("imageType", "imageType", reader),
                templateURL = templateURL ?: throw Util.missingProperty("templateURL", "templateURL", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                producer = producer ?: throw Util.missingProperty("producer", "producer", reader)
        )
    }

    /**
     * Null input throws, so nullable values need nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ExtraWideImageNetwork?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Output order is fixed and includes every field, since none can be null.
        writer.beginObject()
        writer.name("alt")
        stringAdapter.toJson(writer, value_.alt)

        writer.name("aspectRatio")
        imageAspectRatioAdapter.toJson(writer, value_.aspectRatio)

        writer.name("blurHash")
        stringAdapter.toJson(writer, value_.blurHash)

        writer.name("imageType")
        stringAdapter.toJson(writer, value_.imageType)

        writer.name("templateURL")
        stringAdapter.toJson(writer, value_.templateURL)

        writer.name("title")
        stringAdapter.toJson(writer, value_.title)

        writer.name("producer")
        stringAdapter.toJson(writer, value_.producer)

        writer.endObject()
    }

    /**
     * The capacity of 43 matches the text length exactly.
     */
    override fun toString(): String =
            buildString(43) { append("GeneratedJsonAdapter(ExtraWideImageNetwork)") }
}
