/*
 * Converts StagePermanentLivestreamTeaserNetwork to and from JSON with Moshi's streaming reader
 * and writer. The constructor gets one delegate adapter per property type from the passed Moshi
 * instance. fromJson matches each key against options, stores the decoded value in a local and
 * builds the object only after the closing brace, while toJson writes every property back under
 * the same keys. The options list, the branch numbers in fromJson and the write order in toJson
 * all follow the data class's property order, so adding or moving a property means changing all
 * three together.
 */
package de.dradefen.apps.functionality.shared.playout.api.model

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

/**
 * The Moshi instance is used only to look up the delegate adapters below and is not kept as a
 * property.
 */
class StagePermanentLivestreamTeaserNetworkJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StagePermanentLivestreamTeaserNetwork>() {
    /**
     * selectName returns a key's position in this list, so index 0 is id and index 15 is
     * firstPublicationDate. For example, a key "assetId" yields 7 and lands in branch 7 of
     * fromJson. Reordering this list without renumbering the branches would put values into the
     * wrong properties.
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
        "backgroundColor",
        "permanentLivestreamType",
        "publisherId",
        "publisherImage",
        "description",
        "contentReleaseInformation",
        "firstPublicationDate"
    )

    /**
     * One instance serves all eight non-null String properties. The trailing name is the label
     * Moshi uses when reporting a failed adapter lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )

    private val pageTargetNetworkAdapter: JsonAdapter<PageTargetNetwork> =
        moshi.adapter(PageTargetNetwork::class.java, emptySet(), "target")

    /**
     * Looked up by the primitive boolean type, which matches the non-nullable isTitleHidden
     * property.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        emptySet(),
        "isTitleHidden"
    )

    /**
     * Typed as nullable because tracking is optional in the data class, so its results are stored
     * without a null check.
     */
    private val nullableTrackingAdapter: JsonAdapter<Tracking?> =
        moshi.adapter(Tracking::class.java, emptySet(), "tracking")

    /**
     * Shared by image and publisherImage, which are both required SquareImageNetwork values.
     */
    private val squareImageNetworkAdapter: JsonAdapter<SquareImageNetwork> =
        moshi.adapter(SquareImageNetwork::class.java, emptySet(), "image")

    private val permanentLivestreamTypeNetworkAdapter: JsonAdapter<PermanentLivestreamTypeNetwork> =
        moshi.adapter(PermanentLivestreamTypeNetwork::class.java, emptySet(), "permanentLivestreamType")

    /**
     * Shared by the two optional string properties, contentReleaseInformation and
     * firstPublicationDate.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "contentReleaseInformation")

    /**
     * Each local starts as null and stays null if its key never appears, which is how an absent
     * key is told apart from a decoded one. If a key occurs twice, the later value overwrites the
     * earlier one.
     */
    override fun fromJson(reader: JsonReader): StagePermanentLivestreamTeaserNetwork {
        reader.beginObject()

        var id: String? = null
        var type: String? = null
        var target: PageTargetNetwork? = null
        var teaserType: String? = null
        var title: String? = null
        var isTitleHidden: Boolean? = null
        var tracking: Tracking? = null
        var assetId: String? = null
        var image: SquareImageNetwork? = null
        var backgroundColor: String? = null
        var permanentLivestreamType: PermanentLivestreamTypeNetwork? = null
        var publisherId: String? = null
        var publisherImage: SquareImageNetwork? = null
        var description: String? = null
        var contentReleaseInformation: String? = null
        var firstPublicationDate: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options, such as an extra "label" key, are skipped together with
                    // their values, so they do not fail parsing unless the reader was set to fail
                    // on unknown names.
                    reader.skipName()
                    reader.skipValue()
                }
                // A required key that is present but holds a JSON null fails right here through
                // unexpectedNull, naming the key. A key that is absent is caught later by
                // missingProperty.
                0 -> {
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
                    isTitleHidden = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isTitleHidden", "isTitleHidden", reader)
                }
                // An explicit null and an absent key both leave tracking null, so no check is
                // made. The two nullable string branches below work the same way.
                6 -> {
                    tracking = nullableTrackingAdapter.fromJson(reader)
                }
                7 -> {
                    assetId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("assetId", "assetId", reader)
                }
                8 -> {
                    image = squareImageNetworkAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("image", "image", reader)
                }
                9 -> {
                    backgroundColor = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("backgroundColor", "backgroundColor", reader)
                }
                10 -> {
                    permanentLivestreamType = permanentLivestreamTypeNetworkAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "permanentLivestreamType",
                            "permanentLivestreamType",
                            reader
                        )
                }
                11 -> {
                    publisherId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("publisherId", "publisherId", reader)
                }
                12 -> {
                    publisherImage = squareImageNetworkAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("publisherImage", "publisherImage", reader)
                }
                13 -> {
                    description = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("description", "description", reader)
                }
                14 -> {
                    contentReleaseInformation = nullableStringAdapter.fromJson(reader)
                }
                15 -> {
                    firstPublicationDate = nullableStringAdapter.fromJson(reader)
                }
            }
        }

        // The closing brace is consumed before the required values are checked, so a
        // missingProperty error comes only after the whole object has been read.
        reader.endObject()

        // Each required value is checked here. For example, JSON that lacks "description" arrives
        // with description still null and throws missingProperty for it, while the three nullable
        // properties pass through as they are.
        return StagePermanentLivestreamTeaserNetwork(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            target = target ?: throw Util.missingProperty("target", "target", reader),
            teaserType = teaserType ?: throw Util.missingProperty(
                "teaserType",
                "teaserType",
                reader
            ),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            isTitleHidden = isTitleHidden ?: throw Util.missingProperty(
                "isTitleHidden",
                "isTitleHidden",
                reader
            ),
            tracking = tracking,
            assetId = assetId ?: throw Util.missingProperty("assetId", "assetId", reader),
            image = image ?: throw Util.missingProperty("image", "image", reader),
            backgroundColor = backgroundColor ?: throw Util.missingProperty(
                "backgroundColor",
                "backgroundColor",
                reader
            ),
            permanentLivestreamType = permanentLivestreamType ?: throw Util.missingProperty(
                "permanentLivestreamType",
                "permanentLivestreamType",
                reader
            ),
            publisherId = publisherId ?: throw Util.missingProperty(
                "publisherId",
                "publisherId",
                reader
            ),
            publisherImage = publisherImage ?: throw Util.missingProperty(
                "publisherImage",
                "publisherImage",
                reader
            ),
            description = description ?: throw Util.missingProperty(
                "description",
                "description",
                reader
            ),
            contentReleaseInformation = contentReleaseInformation,
            firstPublicationDate = firstPublicationDate,
        )
    }

    /**
     * Writes all sixteen keys in the same order as options, including the nullable ones. How a
     * null tracking or date string appears in the output is left to the nullable adapters and the
     * writer's settings.
     */
    override fun toJson(writer: JsonWriter, value: StagePermanentLivestreamTeaserNetwork?) {
        if (value != null) {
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
            writer.name("backgroundColor")
            stringAdapter.toJson(writer, value.backgroundColor)
            writer.name("permanentLivestreamType")
            permanentLivestreamTypeNetworkAdapter.toJson(writer, value.permanentLivestreamType)
            writer.name("publisherId")
            stringAdapter.toJson(writer, value.publisherId)
            writer.name("publisherImage")
            squareImageNetworkAdapter.toJson(writer, value.publisherImage)
            writer.name("description")
            stringAdapter.toJson(writer, value.description)
            writer.name("contentReleaseInformation")
            nullableStringAdapter.toJson(writer, value.contentReleaseInformation)
            writer.name("firstPublicationDate")
            nullableStringAdapter.toJson(writer, value.firstPublicationDate)
            writer.endObject()
        } else {
            // A null value is rejected rather than written as JSON null. The message points to
            // nullSafe() as the wrapper to use when null must be allowed.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
    }

    /**
     * The capacity of 59 is exactly the length of the resulting text: 21 characters for the
     * prefix, 37 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(59) {
        append("GeneratedJsonAdapter(")
        append("StagePermanentLivestreamTeaserNetwork")
        append(')')
    }
}
