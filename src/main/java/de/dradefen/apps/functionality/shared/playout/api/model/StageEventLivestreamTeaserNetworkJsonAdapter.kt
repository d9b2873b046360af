/*
 * Reads and writes StageEventLivestreamTeaserNetwork as a JSON object through Moshi. Field
 * adapters are resolved once in the constructor and shared by fromJson and toJson. Reading
 * collects the fourteen known keys into nullable locals and discards unknown keys. Only after the
 * object closes does it enforce the eleven required fields and call the constructor. Writing emits
 * the same fourteen keys in the order of options.
 */
package de.dradefen.apps.functionality.shared.playout.api.model

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import unnamed.TargetNetwork

/**
 * The Any type parameter means callers get an untyped result from fromJson, and toJson casts its
 * input back to the model class.
 */
class StageEventLivestreamTeaserNetworkJsonAdapter(moshi: Moshi) : JsonAdapter<Any>() {

    /**
     * Positions in this list are the numbers matched in fromJson's when, for example rubricTitle
     * is 12 and showImage is 13. Changing the order here without renumbering those branches would
     * store values in the wrong fields.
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
        "firstPublicationDate",
        "backgroundColor",
        "description",
        "rubricTitle",
        "showImage",
    )

    /**
     * Shared by all eight required string fields, including firstPublicationDate. The name
     * argument is just that of the first one.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * target is typed TargetNetwork here, so Moshi must be able to supply an adapter for that
     * type. If the lookup fails, it fails when this adapter is constructed, not when it parses.
     */
    private val teaserTargetNetworkAdapter: JsonAdapter<TargetNetwork> =
        moshi.adapter(TargetNetwork::class.java, emptySet(), "target")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isTitleHidden")

    /**
     * Used for the optional tracking field; whatever it returns is stored unchecked.
     */
    private val nullableTrackingAdapter: JsonAdapter<Tracking> =
        moshi.adapter(Tracking::class.java, emptySet(), "tracking")

    private val squareImageNetworkAdapter: JsonAdapter<SquareImageNetwork> =
        moshi.adapter(SquareImageNetwork::class.java, emptySet(), "image")

    /**
     * Serves only rubricTitle, whose result may be null.
     */
    private val nullableStringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "rubricTitle")

    /**
     * Serves only the optional showImage, while image uses squareImageNetworkAdapter and is
     * required.
     */
    private val nullableSquareImageNetworkAdapter: JsonAdapter<SquareImageNetwork> =
        moshi.adapter(SquareImageNetwork::class.java, emptySet(), "showImage")

    /**
     * Presence and nullness are told apart for required fields. A key given as null throws
     * unexpectedNull during the loop, while a key left out throws missingProperty after it. A
     * duplicated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): Any {
        reader.beginObject()
        var id: String? = null
        var type: String? = null
        var target: TargetNetwork? = null
        var teaserType: String? = null
        var title: String? = null
        var isTitleHidden: Boolean? = null
        var tracking: Tracking? = null
        var assetId: String? = null
        var image: SquareImageNetwork? = null
        var firstPublicationDate: String? = null
        var backgroundColor: String? = null
        var description: String? = null
        var rubricTitle: String? = null
        var showImage: SquareImageNetwork? = null
        // Runs until the current object has no more keys, so nested values are consumed by the
        // field adapters, not by this loop.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key still has its name pending, so both the name and its value
                    // must be skipped to reach the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // Failing here reports a null value for a key that was present, which differs
                    // from the missing-key error raised later.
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
                    target = teaserTargetNetworkAdapter.fromJson(reader) as TargetNetwork?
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

                // A null or absent tracking leaves the local null, and that null is passed on as
                // it is.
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

                9 -> {
                    // firstPublicationDate is kept as the raw string; no date parsing happens
                    // here.
                    firstPublicationDate = stringAdapter.fromJson(reader) as String?
                    if (firstPublicationDate == null) {
                        throw Util.unexpectedNull("firstPublicationDate", "firstPublicationDate", reader)
                    }
                }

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

                // rubricTitle and showImage skip the null check, so both may end up null in the
                // result.
                12 -> rubricTitle = nullableStringAdapter.fromJson(reader) as String?
                13 -> showImage = nullableSquareImageNetworkAdapter.fromJson(reader) as SquareImageNetwork?
            }
        }
        // The closing brace is consumed before the required-field checks run.
        reader.endObject()
        // The checks run in declaration order, so if both type and description are missing, the
        // error names type.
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
        if (firstPublicationDate == null) {
            throw Util.missingProperty("firstPublicationDate", "firstPublicationDate", reader)
        }
        if (backgroundColor == null) {
            throw Util.missingProperty("backgroundColor", "backgroundColor", reader)
        }
        if (description == null) {
            throw Util.missingProperty("description", "description", reader)
        }
        // Passed positionally, so the order here must match the constructor's parameters, with
        // firstPublicationDate tenth.
        return StageEventLivestreamTeaserNetwork(
            id,
            type,
            target,
            teaserType,
            title,
            isTitleHidden,
            tracking,
            assetId,
            image,
            firstPublicationDate,
            backgroundColor,
            description,
            rubricTitle,
            showImage,
        )
    }

    /**
     * Emits every key in options order, and passes nullable fields to their adapters even when
     * they are null.
     */
    override fun toJson(writer: JsonWriter, value: Any?) {
        // The cast restores the model type; passing an object of another class throws
        // ClassCastException here.
        val value = value as StageEventLivestreamTeaserNetwork?
        if (value == null) {
            // A null value is rejected instead of being written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("target")
        teaserTargetNetworkAdapter.toJson(writer, value.target)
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
        writer.name("firstPublicationDate")
        stringAdapter.toJson(writer, value.firstPublicationDate)
        writer.name("backgroundColor")
        stringAdapter.toJson(writer, value.backgroundColor)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("rubricTitle")
        nullableStringAdapter.toJson(writer, value.rubricTitle)
        writer.name("showImage")
        nullableSquareImageNetworkAdapter.toJson(writer, value.showImage)
        // Closes the object opened by beginObject at the start of this method.
        writer.endObject()
    }

    /**
     * Text shown when the adapter itself is printed.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(StageEventLivestreamTeaserNetwork)".toString()
    }
}
