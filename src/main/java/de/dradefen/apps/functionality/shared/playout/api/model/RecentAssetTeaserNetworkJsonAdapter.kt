/*
 * Converts a RecentAssetTeaserNetwork to and from a JSON object with Moshi, using one key per
 * constructor parameter. The constructor looks up one delegate adapter per value type once, and
 * both fromJson and toJson send every field through them, so each delegate must match the type the
 * data class declares. fromJson gathers keys in any order into local nullable variables and checks
 * the required ones only after the object closes. tracking and duration are the only optional
 * keys, and toJson writes all ten keys back in a fixed order.
 */
package de.dradefen.apps.functionality.shared.playout.api.model

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

/**
 * The Moshi instance must be able to supply adapters for PageTargetNetwork, SquareImageNetwork and
 * Tracking, because the lookups run while this adapter is built.
 */
class RecentAssetTeaserNetworkJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RecentAssetTeaserNetwork>() {
    /**
     * selectName returns a position in this list, and the numbered branches in fromJson rely on
     * those positions, so inserting a name shifts every branch after it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "target", "assetId", "image", "teaserType", "title",
        "tracking", "id", "type", "isTitleHidden", "duration"
    )

    private val pageTargetNetworkAdapter: JsonAdapter<PageTargetNetwork> =
        moshi.adapter<PageTargetNetwork>(PageTargetNetwork::class.java, emptySet(), "target")

    /**
     * One String adapter serves assetId, teaserType, title, id and type; the "assetId" argument
     * only names the field in Moshi's error reporting.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "assetId")

    private val squareImageNetworkAdapter: JsonAdapter<SquareImageNetwork> =
        moshi.adapter<SquareImageNetwork>(SquareImageNetwork::class.java, emptySet(), "image")

    private val nullableTrackingAdapter: JsonAdapter<Tracking?> =
        moshi.adapter(Tracking::class.java, emptySet(), "tracking")

    // Boolean::class.java resolves to the primitive boolean class
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "isTitleHidden")

    /**
     * javaObjectType gives the boxed Integer class, so a JSON null for duration reads as null
     * instead of failing the way a primitive int would.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "duration")

    override fun fromJson(reader: JsonReader): RecentAssetTeaserNetwork {
        reader.beginObject()
        // Each key has a local that starts as null. Required keys that arrive as JSON null throw
        // at once, so a null left after the loop means the key never appeared.
        var target: PageTargetNetwork? = null
        var assetId: String? = null
        var image: SquareImageNetwork? = null
        var teaserType: String? = null
        var title: String? = null
        var tracking: Tracking? = null
        var id: String? = null
        var type: String? = null
        var isTitleHidden: Boolean? = null
        var duration: Int? = null

        // A key that appears twice overwrites the earlier value, so the last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName leaves an unmatched name unconsumed, so both the name and its
                    // whole value, including nested objects or arrays, are skipped to reach the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    target = pageTargetNetworkAdapter.fromJson(reader)
                    // An explicit null, e.g. {"target": null}, fails here with its JSON path. This
                    // is a different error from the missing-key error raised after endObject.
                    if (target == null) {
                        throw Util.unexpectedNull(
                            "target", "target", reader
                        )
                    }
                }

                1 -> {
                    assetId = stringAdapter.fromJson(reader)
                    if (assetId == null) {
                        throw Util.unexpectedNull(
                            "assetId", "assetId", reader
                        )
                    }
                }

                2 -> {
                    image = squareImageNetworkAdapter.fromJson(reader)
                    if (image == null) {
                        throw Util.unexpectedNull(
                            "image", "image", reader
                        )
                    }
                }

                3 -> {
                    teaserType = stringAdapter.fromJson(reader)
                    if (teaserType == null) {
                        throw Util.unexpectedNull(
                            "teaserType", "teaserType", reader
                        )
                    }
                }

                4 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull(
                            "title", "title", reader
                        )
                    }
                }

                // tracking is optional: whatever the Tracking adapter returns, including null, is
                // kept without a check.
                5 -> tracking = nullableTrackingAdapter.fromJson(reader)
                6 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull(
                            "id", "id", reader
                        )
                    }
                }

                7 -> {
                    type = stringAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull(
                            "type", "type", reader
                        )
                    }
                }

                8 -> {
                    // No default is supplied, so an object without isTitleHidden fails below
                    // rather than reading false.
                    isTitleHidden = booleanAdapter.fromJson(reader)
                    if (isTitleHidden == null) {
                        throw Util.unexpectedNull(
                            "isTitleHidden", "isTitleHidden", reader
                        )
                    }
                }

                // duration may be absent or null, and both cases leave it null in the result.
                9 -> duration = nullableIntAdapter.fromJson(reader)
            }
        }

        // The required-key checks come after endObject, so the whole object is consumed before any
        // missing key is reported.
        reader.endObject()
        // Checks run in constructor order, so with both target and title absent the error names
        // target. tracking and duration are never checked.
        if (target == null) {
            throw Util.missingProperty(
                "target", "target", reader
            )
        }
        if (assetId == null) {
            throw Util.missingProperty(
                "assetId", "assetId", reader
            )
        }
        if (image == null) {
            throw Util.missingProperty(
                "image", "image", reader
            )
        }
        if (teaserType == null) {
            throw Util.missingProperty(
                "teaserType", "teaserType", reader
            )
        }
        if (title == null) {
            throw Util.missingProperty(
                "title", "title", reader
            )
        }
        if (id == null) {
            throw Util.missingProperty(
                "id", "id", reader
            )
        }
        if (type == null) {
            throw Util.missingProperty(
                "type", "type", reader
            )
        }
        if (isTitleHidden == null) {
            throw Util.missingProperty(
                "isTitleHidden", "isTitleHidden", reader
            )
        }
        // The checks above smart-cast every required local to non-null.
        return RecentAssetTeaserNetwork(target, assetId, image, teaserType,
            title, tracking, id, type, isTitleHidden, duration)
    }

    /**
     * A null value_ is rejected; callers that need to write null wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: RecentAssetTeaserNetwork?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        // Writes the keys in the order of options. JsonWriter drops a name followed by a null
        // value unless serializeNulls is set, which affects the tracking and duration entries.
        writer.beginObject()
        writer.name("target")
        pageTargetNetworkAdapter.toJson(writer, value_.target)
        writer.name("assetId")
        stringAdapter.toJson(writer, value_.assetId)
        writer.name("image")
        squareImageNetworkAdapter.toJson(writer, value_.image)
        writer.name("teaserType")
        stringAdapter.toJson(writer, value_.teaserType)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("tracking")
        nullableTrackingAdapter.toJson(
            writer,
            value_.tracking
        )
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("isTitleHidden")
        booleanAdapter.toJson(writer, value_.isTitleHidden)
        writer.name("duration")
        nullableIntAdapter.toJson(
            writer,
            value_.duration
        )
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the target type, seen when the adapter is printed or logged.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(RecentAssetTeaserNetwork)"
    }
}
