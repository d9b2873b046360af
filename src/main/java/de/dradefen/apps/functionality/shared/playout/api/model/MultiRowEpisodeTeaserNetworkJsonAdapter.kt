/*
 * Reads and writes MultiRowEpisodeTeaserNetwork objects as JSON through Moshi. Thirteen names are
 * matched by index against options. Eleven of them are required, and only assetDownloadURL and
 * availableTo may be null or absent. fromJson collects values in nullable locals and checks them
 * twice: once for an explicit JSON null and again, after the object closes, for keys that never
 * appeared. toJson writes all thirteen names in the same order.
 */
package de.dradefen.apps.functionality.shared.playout.api.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class MultiRowEpisodeTeaserNetworkJsonAdapter(moshi: Moshi) : JsonAdapter<Any?>() {
    /**
     * Indexes 0 to 12 here must match the when branches in fromJson one for one; reordering the
     * names without renumbering the branches would store values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "id", "type", "target", "teaserType", "title", "tracking", "assetId", "image",
            "assetDownloadURL", "isTitleHidden", "duration", "firstPublicationDate", "availableTo")

    /**
     * Shared by the six required string fields: id, type, teaserType, title, assetId and
     * firstPublicationDate.
     */
    private val stringAdapter: JsonAdapter<Any?> = moshi.adapter(String::class.java, emptySet(), "id")

    private val pageTargetNetworkAdapter: JsonAdapter<Any?> = moshi.adapter(PageTargetNetwork::class.java, emptySet(), "target")

    private val trackingAdapter: JsonAdapter<Any?> = moshi.adapter(Tracking::class.java, emptySet(), "tracking")

    private val squareImageNetworkAdapter: JsonAdapter<Any?> = moshi.adapter(SquareImageNetwork::class.java, emptySet(), "image")

    /**
     * Same String type as stringAdapter; it is kept for the two fields whose null result is
     * accepted rather than rejected.
     */
    private val nullableStringAdapter: JsonAdapter<Any?> = moshi.adapter(String::class.java, emptySet(), "assetDownloadURL")

    /**
     * javaPrimitiveType is non-null for Boolean and Int, so the !! cannot fail here. The adapter
     * is looked up for the primitive boolean type.
     */
    private val booleanAdapter: JsonAdapter<Any?> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isTitleHidden")

    private val intAdapter: JsonAdapter<Any?> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "duration")

    /**
     * A local still null after the loop means its key never appeared.
     */
    override fun fromJson(reader: JsonReader): Any {
        reader.beginObject()
        var id: String? = null
        var type: String? = null
        var target: PageTargetNetwork? = null
        var teaserType: String? = null
        var title: String? = null
        var tracking: Tracking? = null
        var assetId: String? = null
        var image: SquareImageNetwork? = null
        var assetDownloadURL: String? = null
        // isTitleHidden and duration are boxed nullable so that "not seen" is null, separate from
        // the valid values false and 0.
        var isTitleHidden: Boolean? = null
        var duration: Int? = null
        var firstPublicationDate: String? = null
        var availableTo: String? = null
        while (reader.hasNext()) {
            // Unknown names return -1 and are skipped with their values, so extra keys in the
            // payload are ignored rather than rejected.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name: skip it together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // The null check splits the two failure cases: a JSON null throws
                    // unexpectedNull here, while a missing key throws missingProperty after the
                    // loop.
                    id = stringAdapter.fromJson(reader) as String?
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    type = stringAdapter.fromJson(reader) as String?
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
                2 -> {
                    target = pageTargetNetworkAdapter.fromJson(reader) as PageTargetNetwork?
                    if (target == null) {
                        throw Util.unexpectedNull("target", "target", reader)
                    }
                }
                3 -> {
                    teaserType = stringAdapter.fromJson(reader) as String?
                    if (teaserType == null) {
                        throw Util.unexpectedNull("teaserType", "teaserType", reader)
                    }
                }
                4 -> {
                    title = stringAdapter.fromJson(reader) as String?
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }
                5 -> {
                    tracking = trackingAdapter.fromJson(reader) as Tracking?
                    if (tracking == null) {
                        throw Util.unexpectedNull("tracking", "tracking", reader)
                    }
                }
                6 -> {
                    assetId = stringAdapter.fromJson(reader) as String?
                    if (assetId == null) {
                        throw Util.unexpectedNull("assetId", "assetId", reader)
                    }
                }
                7 -> {
                    image = squareImageNetworkAdapter.fromJson(reader) as SquareImageNetwork?
                    if (image == null) {
                        throw Util.unexpectedNull("image", "image", reader)
                    }
                }
                8 -> {
                    // An explicit null or a missing key both leave assetDownloadURL null.
                    assetDownloadURL = nullableStringAdapter.fromJson(reader) as String?
                }
                9 -> {
                    isTitleHidden = booleanAdapter.fromJson(reader) as Boolean?
                    if (isTitleHidden == null) {
                        throw Util.unexpectedNull("isTitleHidden", "isTitleHidden", reader)
                    }
                }
                10 -> {
                    // For example, "duration": 0 stores the boxed 0 and passes the check;
                    // "duration": null yields a null result and throws.
                    duration = intAdapter.fromJson(reader) as Int?
                    if (duration == null) {
                        throw Util.unexpectedNull("duration", "duration", reader)
                    }
                }
                11 -> {
                    firstPublicationDate = stringAdapter.fromJson(reader) as String?
                    if (firstPublicationDate == null) {
                        throw Util.unexpectedNull("firstPublicationDate", "firstPublicationDate", reader)
                    }
                }
                12 -> {
                    availableTo = nullableStringAdapter.fromJson(reader) as String?
                }
            }
        }
        reader.endObject()
        // Arguments are evaluated in order, so when several required keys are missing, the error
        // names the first one: with both target and image absent, it reports target.
        return MultiRowEpisodeTeaserNetwork(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                target = target ?: throw Util.missingProperty("target", "target", reader),
                teaserType = teaserType ?: throw Util.missingProperty("teaserType", "teaserType", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                tracking = tracking ?: throw Util.missingProperty("tracking", "tracking", reader),
                assetId = assetId ?: throw Util.missingProperty("assetId", "assetId", reader),
                image = image ?: throw Util.missingProperty("image", "image", reader),
                assetDownloadURL = assetDownloadURL,
                isTitleHidden = isTitleHidden ?: throw Util.missingProperty("isTitleHidden", "isTitleHidden", reader),
                duration = duration ?: throw Util.missingProperty("duration", "duration", reader),
                firstPublicationDate = firstPublicationDate ?: throw Util.missingProperty(
                        "firstPublicationDate", "firstPublicationDate", reader),
                availableTo = availableTo
        )
    }

    /**
     * A non-null value of another class fails the cast with ClassCastException; null is rejected
     * with the message shown.
     */
    override fun toJson(writer: JsonWriter, value_: Any?) {
        val value = value_ as MultiRowEpisodeTeaserNetwork?
                ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("target")
        pageTargetNetworkAdapter.toJson(writer, value.target)
        writer.name("teaserType")
        stringAdapter.toJson(writer, value.teaserType)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("tracking")
        trackingAdapter.toJson(writer, value.tracking)
        writer.name("assetId")
        stringAdapter.toJson(writer, value.assetId)
        writer.name("image")
        squareImageNetworkAdapter.toJson(writer, value.image)
        // For null assetDownloadURL or availableTo, the writer's serializeNulls setting decides
        // whether the name and null appear.
        writer.name("assetDownloadURL")
        nullableStringAdapter.toJson(writer, value.assetDownloadURL)
        writer.name("isTitleHidden")
        booleanAdapter.toJson(writer, value.isTitleHidden)
        writer.name("duration")
        intAdapter.toJson(writer, value.duration)
        writer.name("firstPublicationDate")
        stringAdapter.toJson(writer, value.firstPublicationDate)
        writer.name("availableTo")
        nullableStringAdapter.toJson(writer, value.availableTo)
        writer.endObject()
    }

    /**
     * 50 is the exact length: 21 characters for "GeneratedJsonAdapter(", 28 for the class name and
     * 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(capacity = 50) {
        append("GeneratedJsonAdapter(").append("MultiRowEpisodeTeaserNetwork")
        append(')')
    }
}
