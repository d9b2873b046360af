/*
 * Converts StageShowTeaserNetwork objects to and from JSON objects with Moshi. The constructor
 * looks up one delegate adapter per distinct value type from the supplied Moshi instance, and
 * fromJson and toJson send each property through the matching delegate. fromJson accepts keys in
 * any order and collects them into local nullable variables. It builds the object only after the
 * whole JSON object has been read, so a missing required key is reported once the object ends.
 * toJson writes all fourteen keys in the order listed in options.
 */
package de.dradefen.apps.functionality.shared.playout.api.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StageShowTeaserNetworkJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StageShowTeaserNetwork>() {
    /**
     * Key table for selectName: each name's position is the index matched in fromJson's when, so
     * reordering or inserting a name here means renumbering those branches; a key not listed
     * yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "type",
        "target",
        "teaserType",
        "title",
        "tracking",
        "assetId",
        "image",
        "isTitleHidden",
        "backgroundColor",
        "description",
        "contentReleaseInformation",
        "label",
        "rubricTitle"
    )

    /**
     * One String adapter serves every required string property; the "id" argument is only the
     * field name Moshi reports if the lookup fails, and it does not limit the adapter to that key.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "id"
    )

    private val pageTargetNetworkAdapter: JsonAdapter<PageTargetNetwork> =
        moshi.adapter(PageTargetNetwork::class.java, emptySet(), "target")

    /**
     * Tracking is the only optional object property; a null or absent "tracking" leaves the field
     * null instead of throwing.
     */
    private val nullableTrackingAdapter: JsonAdapter<Tracking?> =
        moshi.adapter(Tracking::class.java, emptySet(), "tracking")

    private val squareImageNetworkAdapter: JsonAdapter<SquareImageNetwork> =
        moshi.adapter(SquareImageNetwork::class.java, emptySet(), "image")

    // Boolean::class.java is the primitive boolean class
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isTitleHidden")

    /**
     * Shared by contentReleaseInformation, label and rubricTitle; unlike with stringAdapter,
     * fromJson stores its null result as is.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "contentReleaseInformation")

    /**
     * Capacity 33+11 = 44 matches the label exactly: 21 characters of prefix, 22 of the class name
     * and one closing parenthesis.
     */
    override fun toString(): String = buildString(33+11) {
        append("GeneratedJsonAdapter(").append("StageShowTeaserNetwork").append(')')
    }

    override fun fromJson(reader: JsonReader): StageShowTeaserNetwork {
        // Each property starts as null so that after the loop null means the key never appeared;
        // required ones are checked only when the result is built.
        var id: String? = null
        var type: String? = null
        var target: PageTargetNetwork? = null
        var teaserType: String? = null
        var title: String? = null
        var tracking: Tracking? = null
        var assetId: String? = null
        var image: SquareImageNetwork? = null
        var isTitleHidden: Boolean? = null
        var backgroundColor: String? = null
        var description: String? = null
        var contentReleaseInformation: String? = null
        var label: String? = null
        var rubricTitle: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Duplicate keys are not rejected: a later occurrence overwrites the value read
            // earlier.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for a required property fails here, inside the loop,
                    // via unexpectedNull, whereas an absent key fails later via missingProperty;
                    // for example {"id": null} fails at this branch, while an object with no "id"
                    // fails at the constructor call.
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
                    // No null check here: both an explicit null and a missing key give a teaser
                    // without tracking.
                    tracking = nullableTrackingAdapter.fromJson(reader)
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
                    // Held as Boolean? so that an absent key can be told apart from false; a JSON
                    // false is stored and is not treated as missing.
                    isTitleHidden = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isTitleHidden", "isTitleHidden", reader)
                }

                9 -> {
                    backgroundColor = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("backgroundColor", "backgroundColor", reader)
                }

                10 -> {
                    description = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("description", "description", reader)
                }

                11 -> {
                    // The last three branches read optional strings; null or absence both yield
                    // null.
                    contentReleaseInformation = nullableStringAdapter.fromJson(reader)
                }

                12 -> {
                    label = nullableStringAdapter.fromJson(reader)
                }

                13 -> {
                    rubricTitle = nullableStringAdapter.fromJson(reader)
                }

                -1 -> {
                    // An unknown key, e.g. "extra": {"a": 1}, is consumed together with its whole
                    // value so the loop continues at the next key; an unmatched selectName does
                    // not advance past the name, hence skipName before skipValue.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace before validation, so missingProperty errors are raised only
        // after the entire object has been read.
        reader.endObject()
        // Required properties are checked in argument order, so when several are missing only the
        // first one (id before type, and so on) is reported.
        return StageShowTeaserNetwork(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            target = target ?: throw Util.missingProperty("target", "target", reader),
            teaserType = teaserType ?: throw Util.missingProperty("teaserType", "teaserType", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            tracking = tracking,
            assetId = assetId ?: throw Util.missingProperty("assetId", "assetId", reader),
            image = image ?: throw Util.missingProperty("image", "image", reader),
            isTitleHidden = isTitleHidden
                ?: throw Util.missingProperty("isTitleHidden", "isTitleHidden", reader),
            backgroundColor = backgroundColor
                ?: throw Util.missingProperty("backgroundColor", "backgroundColor", reader),
            description = description
                ?: throw Util.missingProperty("description", "description", reader),
            contentReleaseInformation = contentReleaseInformation,
            label = label,
            rubricTitle = rubricTitle
        )
    }

    /**
     * A null value is refused rather than written as JSON null; callers that need null support use
     * the nullSafe wrapper the message names.
     */
    override fun toJson(writer: JsonWriter, value: StageShowTeaserNetwork?) {
        val value_ = value
            ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Keys are emitted in a fixed order, independent of the order they were read in; optional
        // properties are handed to their adapters even when null, and whether such a null pair
        // appears in the output is left to the writer.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("target")
        pageTargetNetworkAdapter.toJson(writer, value_.target)
        writer.name("teaserType")
        stringAdapter.toJson(writer, value_.teaserType)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("tracking")
        nullableTrackingAdapter.toJson(writer, value_.tracking)
        writer.name("assetId")
        stringAdapter.toJson(writer, value_.assetId)
        writer.name("image")
        squareImageNetworkAdapter.toJson(writer, value_.image)
        writer.name("isTitleHidden")
        booleanAdapter.toJson(writer, value_.isTitleHidden)
        writer.name("backgroundColor")
        stringAdapter.toJson(writer, value_.backgroundColor)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("contentReleaseInformation")
        nullableStringAdapter.toJson(writer, value_.contentReleaseInformation)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("rubricTitle")
        nullableStringAdapter.toJson(writer, value_.rubricTitle)
        writer.endObject()
    }
}
