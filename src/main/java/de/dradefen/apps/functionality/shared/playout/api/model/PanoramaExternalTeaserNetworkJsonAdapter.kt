/*
 * Reads and writes PanoramaExternalTeaserNetwork as a JSON object through Moshi's streaming API.
 * The constructor fetches one delegate adapter per property type from the given Moshi. fromJson
 * matches each key against a fixed name table and keeps the values in nullable locals. It closes
 * the object and only then builds the data class. toJson writes all twelve keys in a fixed order.
 * Ten properties are required and non-null; promotionalLine and label may be absent or null.
 */
package de.dradefen.apps.functionality.shared.playout.api.model

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class PanoramaExternalTeaserNetworkJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PanoramaExternalTeaserNetwork>() {
    /**
     * Each name's position is the index the when branches in fromJson switch on; for example
     * "label" is 11. Reordering names here without renumbering those branches misroutes values.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "type", "target", "teaserType", "title", "tracking",
        "image", "description", "promotionalLine", "backgroundColor", "isTitleHidden", "label"
    )

    /**
     * Shared by every required String property. The null rejection comes from the ?: checks in
     * fromJson, not from this delegate.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val externalTargetNetworkAdapter: JsonAdapter<ExternalTargetNetwork> =
        moshi.adapter(ExternalTargetNetwork::class.java, emptySet(), "target")

    private val trackingAdapter: JsonAdapter<Tracking> =
        moshi.adapter(Tracking::class.java, emptySet(), "tracking")

    private val wideImageNetworkAdapter: JsonAdapter<WideImageNetwork> =
        moshi.adapter(WideImageNetwork::class.java, emptySet(), "image")

    /**
     * Uses the same String lookup as stringAdapter. Its results are stored unchecked, which is
     * what lets promotionalLine and label be null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "promotionalLine")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isTitleHidden")

    /**
     * Locals start as null to mean "not seen yet". A repeated key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): PanoramaExternalTeaserNetwork {
        reader.beginObject()
        var id: String? = null
        var type: String? = null
        var target: ExternalTargetNetwork? = null
        var teaserType: String? = null
        var title: String? = null
        var tracking: Tracking? = null
        var image: WideImageNetwork? = null
        var description: String? = null
        var promotionalLine: String? = null
        var backgroundColor: String? = null
        var isTitleHidden: Boolean? = null
        var label: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options return -1. The name and its entire value are skipped, so
                    // unknown keys are ignored instead of failing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a required key fails immediately through
                    // unexpectedNull, before the rest of the object is read.
                    id = stringAdapter.fromJson( reader) ?: throw Util.unexpectedNull(
                        "id", "id", reader
                    )
                }
                1 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "type", "type",
                        reader
                    )
                }
                2 -> {
                    target = externalTargetNetworkAdapter.fromJson( reader) ?: throw Util.unexpectedNull(
                        "target", "target", reader
                    )
                }
                3 -> {
                    teaserType = stringAdapter.fromJson( reader) ?: throw Util.unexpectedNull(
                        "teaserType", "teaserType", reader
                    )
                }
                4 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "title", "title",
                        reader
                    )
                }
                5 -> {
                    tracking = trackingAdapter.fromJson( reader) ?: throw Util.unexpectedNull(
                        "tracking", "tracking", reader
                    )
                }
                6 -> {
                    image = wideImageNetworkAdapter.fromJson( reader) ?: throw Util.unexpectedNull(
                        "image", "image", reader
                    )
                }
                7 -> {
                    description = stringAdapter.fromJson( reader) ?: throw Util.unexpectedNull(
                        "description", "description", reader
                    )
                }
                8 -> {
                    // No check here: a JSON null and an absent "promotionalLine" both end as null
                    // in the result.
                    promotionalLine = nullableStringAdapter.fromJson( reader)
                }
                9 -> {
                    backgroundColor = stringAdapter.fromJson( reader) ?: throw Util.unexpectedNull(
                        "backgroundColor", "backgroundColor", reader
                    )
                }
                10 -> {
                    isTitleHidden = booleanAdapter.fromJson( reader) ?: throw Util.unexpectedNull(
                        "isTitleHidden", "isTitleHidden", reader
                    )
                }
                11 -> {
                    label = nullableStringAdapter.fromJson( reader)
                }
            }
        }
        // Closing the object before the checks means a missing key is reported only once every
        // member has been consumed.
        reader.endObject()
        // Any required local still null means its key never appeared. Arguments are evaluated left
        // to right, so the first missing key in constructor order is the one missingProperty
        // reports; an object lacking both "title" and "image" reports "title".
        return PanoramaExternalTeaserNetwork(
            id = id
                ?: throw Util.missingProperty("id", "id", reader),
            type = type
                ?: throw Util.missingProperty("type", "type", reader),
            target = target
                ?: throw Util.missingProperty("target", "target", reader),
            teaserType = teaserType
                ?: throw Util.missingProperty("teaserType", "teaserType", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            tracking = tracking
                ?: throw Util.missingProperty("tracking", "tracking", reader),
            image = image ?: throw Util.missingProperty("image", "image", reader),
            description = description ?: throw Util.missingProperty(
                "description", "description", reader
            ),
            promotionalLine = promotionalLine,
            backgroundColor = backgroundColor ?: throw Util.missingProperty(
                "backgroundColor", "backgroundColor", reader
            ),
            isTitleHidden = isTitleHidden ?: throw Util.missingProperty(
                "isTitleHidden", "isTitleHidden", reader
            ),
            label = label
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: PanoramaExternalTeaserNetwork?,
    ) {
        // Null is refused here instead of being written as JSON null; callers that need null
        // output must wrap the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes every key in this fixed order regardless of the order read. Each name call must
        // come before the value written for it.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("target")
        externalTargetNetworkAdapter.toJson(writer, value_.target)
        writer.name("teaserType")
        stringAdapter.toJson(writer, value_.teaserType)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("tracking")
        trackingAdapter.toJson(writer, value_.tracking)
        writer.name("image")
        wideImageNetworkAdapter.toJson(writer, value_.image)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("promotionalLine")
        // promotionalLine and label use the nullable delegate, so a null value is handed to the
        // writer instead of failing.
        nullableStringAdapter.toJson(writer, value_.promotionalLine)
        writer.name("backgroundColor")
        stringAdapter.toJson(writer, value_.backgroundColor)
        writer.name("isTitleHidden")
        booleanAdapter.toJson(writer, value_.isTitleHidden)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the target type, for logs and debugging output.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(PanoramaExternalTeaserNetwork)"
    }
}
