/*
 * Converts between JSON objects and DefaultEventLivestreamTeaserNetwork values using Moshi's
 * streaming API. Child adapters are obtained once in the constructor. fromJson routes each
 * recognised key through a name table to the adapter for its type, keeps the results in locals and
 * builds the object after the closing brace. toJson writes the same eleven keys in table order.
 * All eleven fields are required: a JSON null fails as soon as it is read, and an absent key fails
 * after the whole object has been consumed.
 */
package de.dradefen.apps.functionality.shared.playout.api.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class DefaultEventLivestreamTeaserNetworkJsonAdapter(moshi: Moshi) :
    JsonAdapter<DefaultEventLivestreamTeaserNetwork>() {

    /**
     * Branch numbers in fromJson are positions in this table, e.g. "isTitleHidden" sits at 9. The
     * order differs from the episode adapter's table, so branch numbers cannot be copied between
     * the two.
     */
    private val options = JsonReader.Options.of(
        "id",
        "target",
        "teaserType",
        "title",
        "tracking",
        "type",
        "assetId",
        "image",
        "firstPublicationDate",
        "isTitleHidden",
        "showTitle"
    )

    /**
     * One adapter serves all seven string fields: id, teaserType, title, type, assetId,
     * firstPublicationDate and showTitle.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * The target is parsed as PlayerTargetNetwork, matching the data class's field type.
     */
    private val playerTargetNetworkAdapter: JsonAdapter<PlayerTargetNetwork> =
        moshi.adapter(PlayerTargetNetwork::class.java, emptySet(), "target")

    private val trackingAdapter: JsonAdapter<Tracking> =
        moshi.adapter(Tracking::class.java, emptySet(), "tracking")

    private val squareImageNetworkAdapter: JsonAdapter<SquareImageNetwork> =
        moshi.adapter(SquareImageNetwork::class.java, emptySet(), "image")

    /**
     * No nullable or numeric adapter is looked up, since every field here is required and none is
     * a number.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isTitleHidden")


    /**
     * Unknown keys are skipped, a repeated key keeps its last value, and input order is free. For
     * example, {"title":"x","id":"a"} fills title and id just as the reverse order would.
     */
    override fun fromJson(reader: JsonReader): DefaultEventLivestreamTeaserNetwork? {
        var id: String? = null
        var target: PlayerTargetNetwork? = null
        var teaserType: String? = null
        var title: String? = null
        var tracking: Tracking? = null
        var type: String? = null
        var assetId: String? = null
        var image: SquareImageNetwork? = null
        var firstPublicationDate: String? = null
        var isTitleHidden: Boolean? = null
        var showTitle: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown name: skip it and its value
                -1 -> {
                    // Needed because selectName leaves an unmatched key unread. skipValue then
                    // passes over the entire value, nested objects included.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a required field stops parsing at once, with an exception
                    // naming the field and the reader's path.
                    id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    target = playerTargetNetworkAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("target", "target", reader)
                }
                2 -> {
                    teaserType = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("teaserType", "teaserType", reader)
                }
                3 -> {
                    title = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("title", "title", reader)
                }
                4 -> {
                    tracking = trackingAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("tracking", "tracking", reader)
                }
                5 -> {
                    type = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("type", "type", reader)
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
                    firstPublicationDate = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("firstPublicationDate", "firstPublicationDate", reader)
                }
                9 -> {
                    // There is no default here: an absent isTitleHidden is an error, not false.
                    isTitleHidden = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isTitleHidden", "isTitleHidden", reader)
                }
                10 -> {
                    showTitle = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("showTitle", "showTitle", reader)
                }
            }
        }
        // Required fields that never appeared are only checked after this closing brace is
        // consumed.
        reader.endObject()
        // Arguments are evaluated top to bottom, so with both "title" and "image" missing, the
        // error names "title".
        return DefaultEventLivestreamTeaserNetwork(
            id = id
                ?: throw Util.missingProperty("id", "id", reader),
            target = target
                ?: throw Util.missingProperty("target", "target", reader),
            teaserType = teaserType
                ?: throw Util.missingProperty("teaserType", "teaserType", reader),
            title = title
                ?: throw Util.missingProperty("title", "title", reader),
            tracking = tracking
                ?: throw Util.missingProperty("tracking", "tracking", reader),
            type = type
                ?: throw Util.missingProperty("type", "type", reader),
            assetId = assetId
                ?: throw Util.missingProperty("assetId", "assetId", reader),
            image = image
                ?: throw Util.missingProperty("image", "image", reader),
            firstPublicationDate = firstPublicationDate
                ?: throw Util.missingProperty("firstPublicationDate", "firstPublicationDate", reader),
            isTitleHidden = isTitleHidden
                ?: throw Util.missingProperty("isTitleHidden", "isTitleHidden", reader),
            showTitle = showTitle
                ?: throw Util.missingProperty("showTitle", "showTitle", reader)
        )
    }

    /**
     * Writes every field in the name table's order, so fromJson can read the result back. A null
     * value throws IllegalArgumentException rather than writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: DefaultEventLivestreamTeaserNetwork?) {
        requireNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("target")
        playerTargetNetworkAdapter.toJson(writer, value.target)
        writer.name("teaserType")
        stringAdapter.toJson(writer, value.teaserType)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("tracking")
        trackingAdapter.toJson(writer, value.tracking)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("assetId")
        stringAdapter.toJson(writer, value.assetId)
        writer.name("image")
        squareImageNetworkAdapter.toJson(writer, value.image)
        writer.name("firstPublicationDate")
        stringAdapter.toJson(writer, value.firstPublicationDate)
        writer.name("isTitleHidden")
        booleanAdapter.toJson(writer, value.isTitleHidden)
        writer.name("showTitle")
        stringAdapter.toJson(writer, value.showTitle)
        writer.endObject()
    }

    /**
     * Fixed label shown when the adapter is printed, e.g. in logs or error messages.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(DefaultEventLivestreamTeaserNetwork)"
    }
}
