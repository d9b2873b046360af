/*
 * Converts PanoramaEventLivestreamTeaserNetwork to and from JSON using Moshi's streaming reader
 * and writer. The constructor asks the given Moshi for one delegate adapter per property type, and
 * both directions send every property through those delegates. fromJson accepts keys in any order.
 * It matches each key against a fixed name table and keeps the values in nullable locals. It
 * builds the object only after the whole JSON object has been consumed. Fifteen properties are
 * required and non-null, while showId and showTitle may be absent or null; toJson writes all
 * seventeen keys in one fixed order.
 */
package de.dradefen.apps.functionality.shared.playout.api.model

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

/**
 * All fields are set once in the constructor and no method changes them, so a call leaves nothing
 * behind for the next one.
 */
class PanoramaEventLivestreamTeaserNetworkJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PanoramaEventLivestreamTeaserNetwork>() {
    /**
     * Each name's position here is the index selectName returns and the when branches in fromJson
     * switch on; for example "duration" is 13. Inserting or reordering a name without renumbering
     * those branches sends values into the wrong variables.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "type", "target", "teaserType", "title", "tracking",
        "image", "isTitleHidden", "firstPublicationDate", "assetId", "backgroundColor",
        "description", "squareImage", "duration", "publisherTitle", "showId", "showTitle"
    )

    /**
     * One delegate serves every String property that must be non-null. The last argument only
     * names the field the lookup is made for. Non-nullness is enforced by the ?: checks in
     * fromJson, not by this adapter.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter( String::class.java, emptySet(), "id")

    private val playerTargetNetworkAdapter: JsonAdapter<PlayerTargetNetwork> =
        moshi.adapter( PlayerTargetNetwork::class.java, emptySet(), "target")

    private val trackingAdapter: JsonAdapter<Tracking> =
        moshi.adapter( Tracking::class.java, emptySet(), "tracking")

    private val wideImageNetworkAdapter: JsonAdapter<WideImageNetwork> =
        moshi.adapter( WideImageNetwork::class.java, emptySet(), "image")

    /**
     * Looked up for the primitive boolean type, like intAdapter below for int, to match the
     * non-null Boolean and Int properties.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter( Boolean::class.javaPrimitiveType!!, emptySet(), "isTitleHidden")

    private val squareImageNetworkAdapter: JsonAdapter<SquareImageNetwork> =
        moshi.adapter( SquareImageNetwork::class.java, emptySet(), "squareImage")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter( Int::class.javaPrimitiveType!!, emptySet(), "duration")

    /**
     * Uses the same String lookup as stringAdapter. The only difference is that its results are
     * stored without a null check, which lets showId and showTitle be null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter( String::class.java, emptySet(), "showId")

    /**
     * Each local starts as null, meaning "not seen yet". If a key appears twice, the later value
     * overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): PanoramaEventLivestreamTeaserNetwork {
        reader.beginObject()
        var id: String? = null
        var type: String? = null
        var target: PlayerTargetNetwork? = null
        var teaserType: String? = null
        var title: String? = null
        var tracking: Tracking? = null
        var image: WideImageNetwork? = null
        var isTitleHidden: Boolean? = null
        var firstPublicationDate: String? = null
        var assetId: String? = null
        var backgroundColor: String? = null
        var description: String? = null
        var squareImage: SquareImageNetwork? = null
        var duration: Int? = null
        var publisherTitle: String? = null
        var showId: String? = null
        var showTitle: String? = null
        // Loops until the current object has no more members. Nested objects and arrays are
        // consumed whole, either by the delegates or by skipValue.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // -1 means the key is not in options. Its name and whole value, however deeply
                    // nested, are skipped, so an unknown key such as "extra" is ignored instead of
                    // failing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a required key fails at once with unexpectedNull,
                    // which names the property and the reader's path; {"id": null} stops here.
                    id = stringAdapter.fromJson( reader) ?: throw Util.unexpectedNull(
                        "id", "id",
                        reader
                    )
                }
                1 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "type", "type",
                        reader
                    )
                }
                2 -> {
                    target = playerTargetNetworkAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "target", "target",
                        reader
                    )
                }
                3 -> {
                    teaserType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "teaserType", "teaserType",
                        reader
                    )
                }
                4 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "title", "title",
                        reader
                    )
                }
                5 -> {
                    tracking = trackingAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "tracking", "tracking",
                        reader
                    )
                }
                6 -> {
                    image = wideImageNetworkAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "image", "image",
                        reader
                    )
                }
                7 -> {
                    isTitleHidden = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isTitleHidden", "isTitleHidden",
                        reader
                    )
                }
                8 -> {
                    firstPublicationDate = stringAdapter.fromJson( reader) ?: throw Util.unexpectedNull(
                        "firstPublicationDate", "firstPublicationDate", reader
                    )
                }
                9 -> {
                    assetId = stringAdapter.fromJson( reader) ?: throw Util.unexpectedNull(
                        "assetId", "assetId",
                        reader
                    )
                }
                10 -> {
                    backgroundColor = stringAdapter.fromJson( reader) ?: throw Util.unexpectedNull(
                        "backgroundColor", "backgroundColor", reader
                    )
                }
                11 -> {
                    description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "description", "description",
                        reader
                    )
                }
                12 -> {
                    squareImage = squareImageNetworkAdapter.fromJson( reader) ?: throw Util.unexpectedNull(
                        "squareImage", "squareImage", reader
                    )
                }
                13 -> {
                    duration = intAdapter.fromJson( reader) ?: throw Util.unexpectedNull(
                        "duration", "duration",
                        reader
                    )
                }
                14 -> {
                    publisherTitle = stringAdapter.fromJson( reader) ?: throw Util.unexpectedNull(
                        "publisherTitle", "publisherTitle", reader
                    )
                }
                15 -> {
                    // No null check here: a JSON null and an absent key both leave showId null,
                    // and the constructor takes it as is.
                    showId = nullableStringAdapter.fromJson( reader)
                }
                16 -> {
                    showTitle = nullableStringAdapter.fromJson( reader)
                }
            }
        }
        // The object is closed before the required-value checks, so a missing key is reported only
        // after the whole object has been read. An object lacking "duration" reaches
        // missingProperty for "duration" below.
        reader.endObject()
        // A required local that is still null means its key never appeared, and missingProperty
        // throws. Arguments are evaluated left to right, so the first missing key in the order id,
        // type, target and so on is the one reported.
        return PanoramaEventLivestreamTeaserNetwork(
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
            isTitleHidden = isTitleHidden ?: throw Util.missingProperty(
                "isTitleHidden", "isTitleHidden",reader
            ),
            firstPublicationDate = firstPublicationDate ?: throw Util.missingProperty(
                "firstPublicationDate", "firstPublicationDate", reader
            ),
            assetId = assetId
                ?: throw Util.missingProperty("assetId", "assetId", reader),
            backgroundColor = backgroundColor ?: throw Util.missingProperty(
                "backgroundColor", "backgroundColor", reader
            ),
            description = description
                ?: throw Util.missingProperty("description", "description", reader),
            squareImage = squareImage ?: throw Util.missingProperty(
                "squareImage", "squareImage", reader
            ),
            duration = duration
                ?: throw Util.missingProperty("duration", "duration", reader),
            publisherTitle = publisherTitle ?: throw Util.missingProperty(
                "publisherTitle", "publisherTitle", reader
            ),
            showId = showId,
            showTitle = showTitle
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: PanoramaEventLivestreamTeaserNetwork?,
    ) {
        // A null value is rejected instead of being written as JSON null; callers that need null
        // output must wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in this fixed order, which does not depend on the options order used
        // for reading. Each name call must come before its value's toJson.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("type")
        stringAdapter.toJson( writer, value_.type)
        writer.name("target")
        playerTargetNetworkAdapter.toJson( writer, value_.target)
        writer.name("teaserType")
        stringAdapter.toJson( writer, value_.teaserType)
        writer.name("title")
        stringAdapter.toJson( writer, value_.title)
        writer.name("tracking")
        trackingAdapter.toJson( writer, value_.tracking)
        writer.name("image")
        wideImageNetworkAdapter.toJson( writer, value_.image)
        writer.name("isTitleHidden")
        booleanAdapter.toJson( writer, value_.isTitleHidden)
        writer.name("firstPublicationDate")
        stringAdapter.toJson( writer, value_.firstPublicationDate)
        writer.name("assetId")
        stringAdapter.toJson( writer, value_.assetId)
        writer.name("backgroundColor")
        stringAdapter.toJson( writer, value_.backgroundColor)
        writer.name("description")
        stringAdapter.toJson( writer, value_.description)
        writer.name("squareImage")
        squareImageNetworkAdapter.toJson( writer, value_.squareImage)
        writer.name("duration")
        intAdapter.toJson( writer, value_.duration)
        writer.name("publisherTitle")
        stringAdapter.toJson( writer, value_.publisherTitle)
        writer.name("showId")
        // showId and showTitle go through the nullable delegate, so a null property is passed to
        // the writer as a null value instead of failing.
        nullableStringAdapter.toJson( writer, value_.showId)
        writer.name("showTitle")
        nullableStringAdapter.toJson( writer, value_.showTitle)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the target type, for logs and debugging output.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(PanoramaEventLivestreamTeaserNetwork)"
    }
}
