package de.dradefen.apps.functionality.shared.playout.api.model

import unnamed.StringHelpers
import com.squareup.moshi.JsonReader.Options as c75
import com.squareup.moshi.Moshi as cw6
import com.squareup.moshi.JsonReader as e75
import com.squareup.moshi.JsonAdapter as g55
import com.squareup.moshi.JsonWriter as s75
import com.squareup.moshi.internal.Util as ttb

class DefaultEventLivestreamTeaserNetworkJsonAdapter(moshi: cw6) :
    g55<DefaultEventLivestreamTeaserNetwork>() {

    /**
     * Each name's position here is its branch number in the reading loop: "id" is 0 and
     * "showTitle" is 10. The order differs from the episode adapter, so branches cannot be copied
     * between the two.
     */
    private val options = c75.of(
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

    private val stringAdapter: g55<String> =
        moshi.a(String::class.java, emptySet(), "id")

    private val playerTargetNetworkAdapter: g55<PlayerTargetNetwork> =
        moshi.a(PlayerTargetNetwork::class.java, emptySet(), "target")

    private val trackingAdapter: g55<Tracking> =
        moshi.a(Tracking::class.java, emptySet(), "tracking")

    private val squareImageNetworkAdapter: g55<SquareImageNetwork> =
        moshi.a(SquareImageNetwork::class.java, emptySet(), "image")

    private val booleanAdapter: g55<Boolean> =
        moshi.a(Boolean::class.javaPrimitiveType, emptySet(), "isTitleHidden")


    /**
     * All eleven fields are required. An explicit null fails as soon as it is read, while a
     * missing key fails only after the loop. A repeated key keeps its last value.
     */
    override fun a(reader: e75): DefaultEventLivestreamTeaserNetwork? {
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
        reader.d()
        while (reader.hasNext()) {
            when (reader.w0(options)) {
                // Unknown name: skip it and its value
                -1 -> {
                    reader.y0()
                    reader.v()
                }
                0 -> {
                    id = stringAdapter.a(reader)
                        ?: throw ttb.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    target = playerTargetNetworkAdapter.a(reader)
                        ?: throw ttb.unexpectedNull("target", "target", reader)
                }
                2 -> {
                    teaserType = stringAdapter.a(reader)
                        ?: throw ttb.unexpectedNull("teaserType", "teaserType", reader)
                }
                3 -> {
                    title = stringAdapter.a(reader)
                        ?: throw ttb.unexpectedNull("title", "title", reader)
                }
                4 -> {
                    tracking = trackingAdapter.a(reader)
                        ?: throw ttb.unexpectedNull("tracking", "tracking", reader)
                }
                5 -> {
                    type = stringAdapter.a(reader)
                        ?: throw ttb.unexpectedNull("type", "type", reader)
                }
                6 -> {
                    assetId = stringAdapter.a(reader)
                        ?: throw ttb.unexpectedNull("assetId", "assetId", reader)
                }
                7 -> {
                    image = squareImageNetworkAdapter.a(reader)
                        ?: throw ttb.unexpectedNull("image", "image", reader)
                }
                8 -> {
                    firstPublicationDate = stringAdapter.a(reader)
                        ?: throw ttb.unexpectedNull("firstPublicationDate", "firstPublicationDate", reader)
                }
                9 -> {
                    isTitleHidden = booleanAdapter.a(reader)
                        ?: throw ttb.unexpectedNull("isTitleHidden", "isTitleHidden", reader)
                }
                10 -> {
                    showTitle = stringAdapter.a(reader)
                        ?: throw ttb.unexpectedNull("showTitle", "showTitle", reader)
                }
            }
        }
        // The absence checks run only after z(), once the whole object has been consumed.
        reader.z()
        return DefaultEventLivestreamTeaserNetwork(
            id = id
                ?: throw ttb.missingProperty("id", "id", reader),
            target = target
                ?: throw ttb.missingProperty("target", "target", reader),
            teaserType = teaserType
                ?: throw ttb.missingProperty("teaserType", "teaserType", reader),
            title = title
                ?: throw ttb.missingProperty("title", "title", reader),
            tracking = tracking
                ?: throw ttb.missingProperty("tracking", "tracking", reader),
            type = type
                ?: throw ttb.missingProperty("type", "type", reader),
            assetId = assetId
                ?: throw ttb.missingProperty("assetId", "assetId", reader),
            image = image
                ?: throw ttb.missingProperty("image", "image", reader),
            firstPublicationDate = firstPublicationDate
                ?: throw ttb.missingProperty("firstPublicationDate", "firstPublicationDate", reader),
            isTitleHidden = isTitleHidden
                ?: throw ttb.missingProperty("isTitleHidden", "isTitleHidden", reader),
            showTitle = showTitle
                ?: throw ttb.missingProperty("showTitle", "showTitle", reader)
        )
    }

    /**
     * A null value throws IllegalArgumentException. All eleven keys are always written, in this
     * order rather than the order they were read.
     */
    override fun e(writer: s75, value: DefaultEventLivestreamTeaserNetwork?) {
        requireNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.d()
        writer.D("id")
        stringAdapter.e(writer, value.id)
        writer.D("target")
        playerTargetNetworkAdapter.e(writer, value.target)
        writer.D("teaserType")
        stringAdapter.e(writer, value.teaserType)
        writer.D("title")
        stringAdapter.e(writer, value.title)
        writer.D("tracking")
        trackingAdapter.e(writer, value.tracking)
        writer.D("type")
        stringAdapter.e(writer, value.type)
        writer.D("assetId")
        stringAdapter.e(writer, value.assetId)
        writer.D("image")
        squareImageNetworkAdapter.e(writer, value.image)
        writer.D("firstPublicationDate")
        stringAdapter.e(writer, value.firstPublicationDate)
        writer.D("isTitleHidden")
        booleanAdapter.e(writer, value.isTitleHidden)
        writer.D("showTitle")
        stringAdapter.e(writer, value.showTitle)
        writer.i()
    }

    /**
     * 57 is the length of the returned text: 21 for "GeneratedJsonAdapter(", 35 for the class name
     * and 1 for ")".
     */
    override fun toString(): String {
        return StringHelpers.stringBuilderOf(57, "GeneratedJsonAdapter(DefaultEventLivestreamTeaserNetwork)")
    }
}
