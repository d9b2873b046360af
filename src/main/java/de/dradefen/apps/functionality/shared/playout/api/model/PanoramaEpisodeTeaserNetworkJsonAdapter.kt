/*
 * Converts PanoramaEpisodeTeaserNetwork objects to and from JSON objects with Moshi. The
 * constructor builds a key table and one delegate adapter per field type. fromJson matches each
 * key against that table, parses the value with the matching delegate and keeps the results in
 * local variables. Once the object ends, it checks that every required field was seen and then
 * builds the result. toJson writes all nineteen keys in a fixed order through the same delegates,
 * and the instance keeps no state between calls beyond those delegates.
 */
package de.dradefen.apps.functionality.shared.playout.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

class PanoramaEpisodeTeaserNetworkJsonAdapter(moshi: Moshi) : JsonAdapter<PanoramaEpisodeTeaserNetwork>() {
    /**
     * Key table for selectName. The position of each name is the index that selectName returns in
     * fromJson, so inserting or reordering names means renumbering the matching when branches.
     */
    private val options: Options

    /**
     * Delegate for every String field that must not be null. Each read through it in fromJson is
     * followed by a null check that throws.
     */
    private val stringAdapter: JsonAdapter<String>

    private val pageTargetNetworkAdapter: JsonAdapter<PageTargetNetwork>

    private val trackingAdapter: JsonAdapter<Tracking>

    private val wideImageNetworkAdapter: JsonAdapter<WideImageNetwork>

    /**
     * Same String class as stringAdapter, but used only for assetDownloadURL and label. Its
     * results are stored without a null check.
     */
    private val nullableStringAdapter: JsonAdapter<String>

    private val booleanAdapter: JsonAdapter<Boolean>

    private val squareImageNetworkAdapter: JsonAdapter<SquareImageNetwork>

    private val intAdapter: JsonAdapter<Int>

    init {
        options = Options.of(
            "id", "type", "target", "teaserType", "title", "tracking", "image", "assetDownloadURL",
            "assetId", "isTitleHidden", "backgroundColor", "description", "squareImage", "label",
            "duration", "firstPublicationDate", "publisherTitle", "showId", "showTitle"
        )

        // One empty annotation set is shared by every lookup, so Moshi returns the plain adapter
        // for each class with no qualifier applied.
        val emptySet: Set<Annotation> = kotlin.collections.emptySet()
        stringAdapter = moshi.adapter(String::class.java, emptySet, "id")
        pageTargetNetworkAdapter = moshi.adapter(PageTargetNetwork::class.java, emptySet, "target")
        trackingAdapter = moshi.adapter(Tracking::class.java, emptySet, "tracking")
        wideImageNetworkAdapter = moshi.adapter(WideImageNetwork::class.java, emptySet, "image")
        nullableStringAdapter = moshi.adapter(String::class.java, emptySet, "assetDownloadURL")
        // Boolean::class.java and Int::class.java are the primitive classes
        booleanAdapter = moshi.adapter(Boolean::class.java, emptySet, "isTitleHidden")
        squareImageNetworkAdapter = moshi.adapter(SquareImageNetwork::class.java, emptySet, "squareImage")
        intAdapter = moshi.adapter(Int::class.java, emptySet, "duration")
    }

    /**
     * Throws unexpectedNull as soon as a required key holds null. Throws missingProperty after the
     * object ends if a required key never appeared. Only assetDownloadURL and label may be absent
     * or null.
     */
    override fun fromJson(reader: JsonReader): PanoramaEpisodeTeaserNetwork {
        reader.beginObject()
        // Each local starts as null, which means "not seen yet" for the presence checks after the
        // loop. isTitleHidden and duration are boxed so that a missing value can be told apart
        // from false or 0.
        var isTitleHidden: Boolean? = null
        var duration: Int? = null
        var id: String? = null
        var type: String? = null
        var pageTargetNetwork: PageTargetNetwork? = null
        var teaserType: String? = null
        var title: String? = null
        var tracking: Tracking? = null
        var wideImageNetwork: WideImageNetwork? = null
        var assetDownloadUrl: String? = null
        var assetId: String? = null
        var backgroundColor: String? = null
        var description: String? = null
        var squareImageNetwork: SquareImageNetwork? = null
        var label: String? = null
        var firstPublicationDate: String? = null
        var publisherTitle: String? = null
        var showId: String? = null
        var showTitle: String? = null
        // Keys may arrive in any order. A key repeated in the input is parsed again, and the later
        // value replaces the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // Checking right after the read makes the failure point at the offending
                    // value, with the reader's current path, instead of waiting for the final
                    // checks.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    type = stringAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
                2 -> {
                    pageTargetNetwork = pageTargetNetworkAdapter.fromJson(reader)
                    if (pageTargetNetwork == null) {
                        throw Util.unexpectedNull("target", "target", reader)
                    }
                }
                3 -> {
                    teaserType = stringAdapter.fromJson(reader)
                    if (teaserType == null) {
                        throw Util.unexpectedNull("teaserType", "teaserType", reader)
                    }
                }
                4 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }
                5 -> {
                    tracking = trackingAdapter.fromJson(reader)
                    if (tracking == null) {
                        throw Util.unexpectedNull("tracking", "tracking", reader)
                    }
                }
                6 -> {
                    wideImageNetwork = wideImageNetworkAdapter.fromJson(reader)
                    if (wideImageNetwork == null) {
                        throw Util.unexpectedNull("image", "image", reader)
                    }
                }
                // No null check follows, so a missing or null assetDownloadURL leaves the local
                // null, and null reaches the constructor.
                7 -> assetDownloadUrl = nullableStringAdapter.fromJson(reader)
                8 -> {
                    assetId = stringAdapter.fromJson(reader)
                    if (assetId == null) {
                        throw Util.unexpectedNull("assetId", "assetId", reader)
                    }
                }
                9 -> {
                    // Delegate for the primitive boolean. A JSON null lands in the check below
                    // instead of being stored.
                    isTitleHidden = booleanAdapter.fromJson(reader)
                    if (isTitleHidden == null) {
                        throw Util.unexpectedNull("isTitleHidden", "isTitleHidden", reader)
                    }
                }
                10 -> {
                    backgroundColor = stringAdapter.fromJson(reader)
                    if (backgroundColor == null) {
                        throw Util.unexpectedNull("backgroundColor", "backgroundColor", reader)
                    }
                }
                11 -> {
                    description = stringAdapter.fromJson(reader)
                    if (description == null) {
                        throw Util.unexpectedNull("description", "description", reader)
                    }
                }
                12 -> {
                    squareImageNetwork = squareImageNetworkAdapter.fromJson(reader)
                    if (squareImageNetwork == null) {
                        throw Util.unexpectedNull("squareImage", "squareImage", reader)
                    }
                }
                // label follows the same optional rule as assetDownloadURL.
                13 -> label = nullableStringAdapter.fromJson(reader)
                14 -> {
                    // Delegate for the primitive int. A JSON null here throws through the check
                    // below rather than defaulting to 0.
                    duration = intAdapter.fromJson(reader)
                    if (duration == null) {
                        throw Util.unexpectedNull("duration", "duration", reader)
                    }
                }
                15 -> {
                    firstPublicationDate = stringAdapter.fromJson(reader)
                    if (firstPublicationDate == null) {
                        throw Util.unexpectedNull("firstPublicationDate", "firstPublicationDate", reader)
                    }
                }
                16 -> {
                    publisherTitle = stringAdapter.fromJson(reader)
                    if (publisherTitle == null) {
                        throw Util.unexpectedNull("publisherTitle", "publisherTitle", reader)
                    }
                }
                17 -> {
                    showId = stringAdapter.fromJson(reader)
                    if (showId == null) {
                        throw Util.unexpectedNull("showId", "showId", reader)
                    }
                }
                18 -> {
                    showTitle = stringAdapter.fromJson(reader)
                    if (showTitle == null) {
                        throw Util.unexpectedNull("showTitle", "showTitle", reader)
                    }
                }
            }
        }
        // Consumes the closing brace, so the presence checks below run only once the whole object
        // has been read.
        reader.endObject()
        // The checks run in this fixed order and stop at the first missing field. For example, an
        // object lacking both "type" and "title" reports only "type". Past the chain, smart casts
        // let the non-null locals pass to the constructor without further checks.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        } else if (type == null) {
            throw Util.missingProperty("type", "type", reader)
        } else if (pageTargetNetwork == null) {
            throw Util.missingProperty("target", "target", reader)
        } else if (teaserType == null) {
            throw Util.missingProperty("teaserType", "teaserType", reader)
        } else if (title == null) {
            throw Util.missingProperty("title", "title", reader)
        } else if (tracking == null) {
            throw Util.missingProperty("tracking", "tracking", reader)
        } else if (wideImageNetwork == null) {
            throw Util.missingProperty("image", "image", reader)
        } else if (assetId == null) {
            throw Util.missingProperty("assetId", "assetId", reader)
        } else if (isTitleHidden == null) {
            throw Util.missingProperty("isTitleHidden", "isTitleHidden", reader)
        } else if (backgroundColor == null) {
            throw Util.missingProperty("backgroundColor", "backgroundColor", reader)
        } else if (description == null) {
            throw Util.missingProperty("description", "description", reader)
        } else if (squareImageNetwork == null) {
            throw Util.missingProperty("squareImage", "squareImage", reader)
        } else if (duration == null) {
            throw Util.missingProperty("duration", "duration", reader)
        } else if (firstPublicationDate == null) {
            throw Util.missingProperty("firstPublicationDate", "firstPublicationDate", reader)
        } else if (publisherTitle == null) {
            throw Util.missingProperty("publisherTitle", "publisherTitle", reader)
        } else if (showId == null) {
            throw Util.missingProperty("showId", "showId", reader)
        } else if (showTitle == null) {
            throw Util.missingProperty("showTitle", "showTitle", reader)
        } else {
            // assetDownloadUrl and label are the only arguments that can be null at this point.
            return PanoramaEpisodeTeaserNetwork(id, type, pageTargetNetwork, teaserType, title, tracking, wideImageNetwork, assetDownloadUrl, assetId, isTitleHidden, backgroundColor, description, squareImageNetwork, label, duration, firstPublicationDate, publisherTitle, showId, showTitle)
        }
    }

    /**
     * Writes every key, including the two optional ones, in the same order as the options table.
     * Nullable values are handed to nullableStringAdapter unchanged.
     */
    override fun toJson(writer: JsonWriter, obj: PanoramaEpisodeTeaserNetwork?) {
        // A null top-level value is rejected here. The message points callers to the nullSafe
        // wrapper if they need to write null.
        if (obj == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The key names below are literals and must match the names in options for the output to
        // read back through fromJson.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, obj.id)
        writer.name("type")
        stringAdapter.toJson(writer, obj.type)
        writer.name("target")
        pageTargetNetworkAdapter.toJson(writer, obj.target)
        writer.name("teaserType")
        stringAdapter.toJson(writer, obj.teaserType)
        writer.name("title")
        stringAdapter.toJson(writer, obj.title)
        writer.name("tracking")
        trackingAdapter.toJson(writer, obj.tracking)
        writer.name("image")
        wideImageNetworkAdapter.toJson(writer, obj.image)
        writer.name("assetDownloadURL")
        nullableStringAdapter.toJson(writer, obj.assetDownloadURL)
        writer.name("assetId")
        stringAdapter.toJson(writer, obj.assetId)
        writer.name("isTitleHidden")
        booleanAdapter.toJson(writer, obj.isTitleHidden)
        writer.name("backgroundColor")
        stringAdapter.toJson(writer, obj.backgroundColor)
        writer.name("description")
        stringAdapter.toJson(writer, obj.description)
        writer.name("squareImage")
        squareImageNetworkAdapter.toJson(writer, obj.squareImage)
        writer.name("label")
        nullableStringAdapter.toJson(writer, obj.label)
        writer.name("duration")
        intAdapter.toJson(writer, obj.duration)
        writer.name("firstPublicationDate")
        stringAdapter.toJson(writer, obj.firstPublicationDate)
        writer.name("publisherTitle")
        stringAdapter.toJson(writer, obj.publisherTitle)
        writer.name("showId")
        stringAdapter.toJson(writer, obj.showId)
        writer.name("showTitle")
        stringAdapter.toJson(writer, obj.showTitle)
        writer.endObject()
    }

    /**
     * Fixed label returned when this adapter is printed or logged.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(PanoramaEpisodeTeaserNetwork)"
    }
}
