/*
 * Converts between JSON objects and DefaultEpisodeTeaserNetwork values using Moshi's streaming
 * reader and writer. The constructor asks the given Moshi for one child adapter per field type.
 * fromJson matches each key against a fixed name table and hands the value to the matching child
 * adapter. It keeps the results in local variables and builds the object only after the closing
 * brace. Fourteen fields are required and fail when null or absent, while assetDownloadURL and
 * availableTo may be null or missing. toJson writes the same sixteen keys in the name table's
 * order.
 */
package de.dradefen.apps.functionality.shared.playout.api.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

/**
 * Keeps no parsing state between calls: every field is a name table or a child adapter fixed at
 * construction, and fromJson holds its partial results in locals.
 */
class DefaultEpisodeTeaserNetworkJsonAdapter(moshi: Moshi) :
    JsonAdapter<DefaultEpisodeTeaserNetwork>() {

    /**
     * Name table used by selectName. The position of each key is the number of its branch in
     * fromJson, so "duration" at position 10 lands in branch 10. Inserting or reordering names
     * without renumbering the branches would send values into the wrong fields.
     */
    private val options = JsonReader.Options.of(
        "id",
        "type",
        "target",
        "teaserType",
        "title",
        "tracking",
        "assetId",
        "image",
        "assetDownloadURL",
        "isTitleHidden",
        "duration",
        "firstPublicationDate",
        "availableTo",
        "publisherTitle",
        "showId",
        "showTitle"
    )

    /**
     * Shared by every required text field in both directions. A null result from it is turned into
     * an error by the caller, not by this adapter.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Child adapters for nested values read or write a whole nested JSON value in place, leaving
     * the reader at the next key.
     */
    private val pageTargetNetworkAdapter: JsonAdapter<PageTargetNetwork> =
        moshi.adapter(PageTargetNetwork::class.java, emptySet(), "target")

    private val trackingAdapter: JsonAdapter<Tracking> =
        moshi.adapter(Tracking::class.java, emptySet(), "tracking")

    private val squareImageNetworkAdapter: JsonAdapter<SquareImageNetwork> =
        moshi.adapter(SquareImageNetwork::class.java, emptySet(), "image")

    /**
     * Same String type as stringAdapter but declared nullable, so a JSON null for assetDownloadURL
     * or availableTo is kept as null instead of being rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "assetDownloadURL")

    /**
     * Looked up for the primitive boolean type, yet fromJson still checks its result against null.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isTitleHidden")

    /**
     * Reads duration as an Int. Whether a fractional or out-of-range number is accepted is left to
     * this child adapter.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "duration")


    /**
     * Every local starts as null, so after the loop null means "never seen" for a required field
     * and "absent or JSON null" for the two optional ones. Key order in the input does not matter.
     * A repeated key is read again and the later value wins, e.g. {"id":"a","id":"b"} gives id
     * "b".
     */
    override fun fromJson(reader: JsonReader): DefaultEpisodeTeaserNetwork? {
        var title: String? = null
        var type: String? = null
        var id: String? = null
        var target: PageTargetNetwork? = null
        var assetId: String? = null
        var teaserType: String? = null
        var tracking: Tracking? = null
        var image: SquareImageNetwork? = null
        var isTitleHidden: Boolean? = null
        var duration: Int? = null
        var assetDownloadURL: String? = null
        var firstPublicationDate: String? = null
        var availableTo: String? = null
        var publisherTitle: String? = null
        var showId: String? = null
        var showTitle: String? = null
        // Fails unless the next token opens an object, so a JSON null here is not turned into a
        // null result by this adapter.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName consumes the key only when it is in the table; otherwise it returns -1
            // and leaves the key unread.
            when (reader.selectName(options)) {
                // Unknown name: skip it and its value
                -1 -> {
                    // The name must be skipped explicitly because selectName did not consume it.
                    // skipValue then passes over a whole value, e.g. an unknown array together
                    // with its contents.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A required value that is present but null fails right here, before the rest
                    // of the object is read, with an exception naming the field and the reader's
                    // path.
                    id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    type = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("type", "type", reader)
                }
                2 -> {
                    target = pageTargetNetworkAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("target", "target", reader)
                }
                3 -> {
                    teaserType = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("teaserType", "teaserType", reader)
                }
                4 -> {
                    title = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("title", "title", reader)
                }
                5 -> {
                    tracking = trackingAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("tracking", "tracking", reader)
                }
                6 -> {
                    assetId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("assetId", "assetId", reader)
                }
                7 -> {
                    image = squareImageNetworkAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("image", "image", reader)
                }
                8 -> {
                    // No null check: JSON null and an absent key both leave assetDownloadURL null.
                    assetDownloadURL = nullableStringAdapter.fromJson(reader)
                }
                9 -> {
                    isTitleHidden = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isTitleHidden", "isTitleHidden", reader)
                }
                10 -> {
                    duration = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("duration", "duration", reader)
                }
                11 -> {
                    firstPublicationDate = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("firstPublicationDate", "firstPublicationDate", reader)
                }
                12 -> {
                    // Like assetDownloadURL, availableTo accepts null and may be missing.
                    availableTo = nullableStringAdapter.fromJson(reader)
                }
                13 -> {
                    publisherTitle = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("publisherTitle", "publisherTitle", reader)
                }
                14 -> {
                    showId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("showId", "showId", reader)
                }
                15 -> {
                    showTitle = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("showTitle", "showTitle", reader)
                }
            }
        }
        // Missing required fields are detected only after the closing brace is consumed, so the
        // whole object is read before such an error is raised.
        reader.endObject()
        // Arguments are evaluated in the order written, so the first absent required field in this
        // list is the one reported. For example, an object lacking both "type" and "duration"
        // reports "type".
        return DefaultEpisodeTeaserNetwork(
            id = id
                ?: throw Util.missingProperty("id", "id", reader),
            type = type
                ?: throw Util.missingProperty("type", "type", reader),
            target = target
                ?: throw Util.missingProperty("target", "target", reader),
            teaserType = teaserType
                ?: throw Util.missingProperty("teaserType", "teaserType", reader),
            title = title
                ?: throw Util.missingProperty("title", "title", reader),
            tracking = tracking
                ?: throw Util.missingProperty("tracking", "tracking", reader),
            assetId = assetId
                ?: throw Util.missingProperty("assetId", "assetId", reader),
            image = image
                ?: throw Util.missingProperty("image", "image", reader),
            assetDownloadURL = assetDownloadURL,
            isTitleHidden = isTitleHidden
                ?: throw Util.missingProperty("isTitleHidden", "isTitleHidden", reader),
            duration = duration
                ?: throw Util.missingProperty("duration", "duration", reader),
            firstPublicationDate = firstPublicationDate
                ?: throw Util.missingProperty("firstPublicationDate", "firstPublicationDate", reader),
            availableTo = availableTo,
            publisherTitle = publisherTitle
                ?: throw Util.missingProperty("publisherTitle", "publisherTitle", reader),
            showId = showId
                ?: throw Util.missingProperty("showId", "showId", reader),
            showTitle = showTitle
                ?: throw Util.missingProperty("showTitle", "showTitle", reader)
        )
    }

    /**
     * Writes all sixteen keys in the name table's order, so fromJson can read the output back. A
     * null value throws IllegalArgumentException instead of producing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: DefaultEpisodeTeaserNetwork?) {
        requireNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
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
        writer.name("assetDownloadURL")
        // A null assetDownloadURL goes out as JSON null. Unless the writer is set to serialize
        // nulls, Moshi drops the name and the null together, so the key is omitted; availableTo
        // behaves the same way.
        nullableStringAdapter.toJson(writer, value.assetDownloadURL)
        writer.name("isTitleHidden")
        booleanAdapter.toJson(writer, value.isTitleHidden)
        writer.name("duration")
        intAdapter.toJson(writer, value.duration)
        writer.name("firstPublicationDate")
        stringAdapter.toJson(writer, value.firstPublicationDate)
        writer.name("availableTo")
        nullableStringAdapter.toJson(writer, value.availableTo)
        writer.name("publisherTitle")
        stringAdapter.toJson(writer, value.publisherTitle)
        writer.name("showId")
        stringAdapter.toJson(writer, value.showId)
        writer.name("showTitle")
        stringAdapter.toJson(writer, value.showTitle)
        writer.endObject()
    }

    /**
     * Fixed label shown when the adapter is printed, e.g. in logs or error messages.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(DefaultEpisodeTeaserNetwork)"
    }
}
