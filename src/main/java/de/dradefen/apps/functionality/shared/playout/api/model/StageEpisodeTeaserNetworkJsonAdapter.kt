/*
 * Converts between JSON objects and StageEpisodeTeaserNetwork values for Moshi. The constructor
 * looks up one adapter per field kind from the given Moshi instance, and both directions reuse
 * them. fromJson makes one pass over the object's keys and matches each to a position in the
 * options list. It holds every field in a nullable local, checks the required ones after the
 * object closes, and then builds the value positionally. toJson writes all sixteen keys in a fixed
 * order and hands optional fields to their adapters even when they are null.
 */
package de.dradefen.apps.functionality.shared.playout.api.model

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

/**
 * Typed as JsonAdapter<Any>, so fromJson hands back an untyped result and toJson must cast its
 * argument back to StageEpisodeTeaserNetwork.
 */
class StageEpisodeTeaserNetworkJsonAdapter(moshi: Moshi) : JsonAdapter<Any>() {

    /**
     * selectName returns a key's position in this list, for example id is 0 and showImage is 15.
     * The when branches in fromJson are keyed by these positions, so inserting or reordering a
     * name here moves every later key onto the wrong field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "type",
        "target",
        "teaserType",
        "title",
        "isTitleHidden",
        "tracking",
        "assetId",
        "image",
        "assetDownloadURL",
        "backgroundColor",
        "description",
        "duration",
        "label",
        "rubricTitle",
        "showImage",
    )

    /**
     * One String adapter serves every required string field: id, type, teaserType, title, assetId,
     * backgroundColor and description. The name passed here is only that of the first field it
     * serves.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val pageTargetNetworkAdapter: JsonAdapter<PageTargetNetwork> =
        moshi.adapter(PageTargetNetwork::class.java, emptySet(), "target")

    /**
     * A primitive boolean adapter; its result is boxed when it is stored in the nullable
     * isTitleHidden local.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isTitleHidden")

    /**
     * Serves the optional tracking field, whose result is stored without a null check.
     */
    private val nullableTrackingAdapter: JsonAdapter<Tracking> =
        moshi.adapter(Tracking::class.java, emptySet(), "tracking")

    private val squareImageNetworkAdapter: JsonAdapter<SquareImageNetwork> =
        moshi.adapter(SquareImageNetwork::class.java, emptySet(), "image")

    /**
     * Obtained the same way as stringAdapter. The difference lies in fromJson, which stores its
     * results for assetDownloadURL, label and rubricTitle without rejecting null.
     */
    private val nullableStringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "assetDownloadURL")

    /**
     * A primitive int adapter, used only for duration.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "duration")

    /**
     * Same target type as squareImageNetworkAdapter. This one serves the optional showImage, while
     * the required image uses the other.
     */
    private val nullableSquareImageNetworkAdapter: JsonAdapter<SquareImageNetwork> =
        moshi.adapter(SquareImageNetwork::class.java, emptySet(), "showImage")

    /**
     * A required key that is present with a null value fails at once with unexpectedNull. A
     * required key that is absent is caught only after endObject, with missingProperty. If a key
     * appears twice, the last occurrence wins, because each one just reassigns the local.
     */
    override fun fromJson(reader: JsonReader): Any {
        reader.beginObject()
        // Every local starts as null, which is how the checks after the loop tell an absent key
        // from one that was read.
        var id: String? = null
        var type: String? = null
        var target: PageTargetNetwork? = null
        var teaserType: String? = null
        var title: String? = null
        var isTitleHidden: Boolean? = null
        var tracking: Tracking? = null
        var assetId: String? = null
        var image: SquareImageNetwork? = null
        var assetDownloadURL: String? = null
        var backgroundColor: String? = null
        var description: String? = null
        var duration: Int? = null
        var label: String? = null
        var rubricTitle: String? = null
        var showImage: SquareImageNetwork? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // -1 means the key is not in options and its name has not been consumed yet,
                    // so the name is skipped before the value. For example, "extra": [1, 2] is
                    // passed over whole and parsing goes on with the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // Rejecting null here, rather than leaving it to the check after the loop,
                    // lets the error say the key was present with null instead of missing.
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
                    isTitleHidden = booleanAdapter.fromJson(reader) as Boolean?
                    if (isTitleHidden == null) {
                        throw Util.unexpectedNull("isTitleHidden", "isTitleHidden", reader)
                    }
                }

                // tracking is optional: a null or absent value leaves it null, and the constructor
                // receives it as it is.
                6 -> tracking = nullableTrackingAdapter.fromJson(reader) as Tracking?
                7 -> {
                    assetId = stringAdapter.fromJson(reader) as String?
                    if (assetId == null) {
                        throw Util.unexpectedNull("assetId", "assetId", reader)
                    }
                }

                8 -> {
                    image = squareImageNetworkAdapter.fromJson(reader) as SquareImageNetwork?
                    if (image == null) {
                        throw Util.unexpectedNull("image", "image", reader)
                    }
                }

                // assetDownloadURL has no null check, so a JSON null or a missing key both reach
                // the constructor as null.
                9 -> assetDownloadURL = nullableStringAdapter.fromJson(reader) as String?
                10 -> {
                    backgroundColor = stringAdapter.fromJson(reader) as String?
                    if (backgroundColor == null) {
                        throw Util.unexpectedNull("backgroundColor", "backgroundColor", reader)
                    }
                }

                11 -> {
                    description = stringAdapter.fromJson(reader) as String?
                    if (description == null) {
                        throw Util.unexpectedNull("description", "description", reader)
                    }
                }

                12 -> {
                    // duration goes through the int adapter, so it is stored as a whole number.
                    duration = intAdapter.fromJson(reader) as Int?
                    if (duration == null) {
                        throw Util.unexpectedNull("duration", "duration", reader)
                    }
                }

                // label, rubricTitle and showImage are also optional and may reach the constructor
                // as null.
                13 -> label = nullableStringAdapter.fromJson(reader) as String?
                14 -> rubricTitle = nullableStringAdapter.fromJson(reader) as String?
                15 -> showImage = nullableSquareImageNetworkAdapter.fromJson(reader) as SquareImageNetwork?
            }
        }
        // Consumes the closing brace, so the caller's reader sits just past this object before any
        // missing-field error is raised.
        reader.endObject()
        // Required fields are checked in this order, so when several are missing the error names
        // the first one. For example, an object lacking both title and duration reports title.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (type == null) {
            throw Util.missingProperty("type", "type", reader)
        }
        if (target == null) {
            throw Util.missingProperty("target", "target", reader)
        }
        if (teaserType == null) {
            throw Util.missingProperty("teaserType", "teaserType", reader)
        }
        if (title == null) {
            throw Util.missingProperty("title", "title", reader)
        }
        if (isTitleHidden == null) {
            throw Util.missingProperty("isTitleHidden", "isTitleHidden", reader)
        }
        if (assetId == null) {
            throw Util.missingProperty("assetId", "assetId", reader)
        }
        if (image == null) {
            throw Util.missingProperty("image", "image", reader)
        }
        if (backgroundColor == null) {
            throw Util.missingProperty("backgroundColor", "backgroundColor", reader)
        }
        if (description == null) {
            throw Util.missingProperty("description", "description", reader)
        }
        if (duration == null) {
            throw Util.missingProperty("duration", "duration", reader)
        }
        // Arguments are positional and must follow the constructor's parameter order. The null
        // checks above let the required locals pass as non-null through smart casts.
        return StageEpisodeTeaserNetwork(
            id,
            type,
            target,
            teaserType,
            title,
            isTitleHidden,
            tracking,
            assetId,
            image,
            assetDownloadURL,
            backgroundColor,
            description,
            duration,
            label,
            rubricTitle,
            showImage,
        )
    }

    /**
     * Writes the keys in the same order as options, whatever values the object holds.
     */
    override fun toJson(writer: JsonWriter, value: Any?) {
        // Gives the untyped parameter a typed view; a non-null value of another class fails this
        // cast with ClassCastException.
        val value = value as StageEpisodeTeaserNetwork?
        if (value == null) {
            // A null top-level value is refused here rather than written out.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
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
        writer.name("isTitleHidden")
        booleanAdapter.toJson(writer, value.isTitleHidden)
        writer.name("tracking")
        nullableTrackingAdapter.toJson(writer, value.tracking)
        writer.name("assetId")
        stringAdapter.toJson(writer, value.assetId)
        writer.name("image")
        squareImageNetworkAdapter.toJson(writer, value.image)
        writer.name("assetDownloadURL")
        nullableStringAdapter.toJson(writer, value.assetDownloadURL)
        writer.name("backgroundColor")
        stringAdapter.toJson(writer, value.backgroundColor)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("duration")
        intAdapter.toJson(writer, value.duration)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value.label)
        writer.name("rubricTitle")
        nullableStringAdapter.toJson(writer, value.rubricTitle)
        writer.name("showImage")
        nullableSquareImageNetworkAdapter.toJson(writer, value.showImage)
        // Closes the object that was opened by beginObject above.
        writer.endObject()
    }

    /**
     * The label returned when the adapter is printed or logged.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(StageEpisodeTeaserNetwork)".toString()
    }
}
