/*
 * Translates between JSON objects and DefaultPermanentLivestreamTeaserNetwork values using Moshi.
 * Five nested adapters, one per distinct field type, are looked up once when the adapter is built
 * and shared by both directions. fromJson scans the object once, storing each of the ten
 * recognised keys in a nullable local and rejecting explicit nulls on the spot. After the closing
 * brace, a chain of checks rejects the first missing key in declaration order, and only then is
 * the teaser built. toJson writes all ten keys back in that same order.
 */
package de.dradefen.apps.functionality.shared.playout.api.model

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class DefaultPermanentLivestreamTeaserNetworkJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DefaultPermanentLivestreamTeaserNetwork>() {
    /**
     * Position in this list is the branch number in fromJson: id is 0, isTitleHidden 8 and
     * publisherTitle 9. Any change here needs the same change in the when.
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
        "publisherTitle",
    )

    /**
     * Shared by id, type, teaserType, title, assetId and publisherTitle.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "id")
    private val playerTargetNetworkAdapter: JsonAdapter<PlayerTargetNetwork> =
        moshi.adapter<PlayerTargetNetwork>(PlayerTargetNetwork::class.java, emptySet(), "target")
    private val trackingAdapter: JsonAdapter<Tracking> =
        moshi.adapter<Tracking>(Tracking::class.java, emptySet(), "tracking")
    private val squareImageNetworkAdapter: JsonAdapter<SquareImageNetwork> =
        moshi.adapter<SquareImageNetwork>(SquareImageNetwork::class.java, emptySet(), "image")
    /**
     * Boolean::class.javaPrimitiveType is the primitive boolean class, which always exists for
     * Boolean, so the !! does not throw. The adapter found for it serves isTitleHidden.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!, emptySet(), "isTitleHidden")

    override fun fromJson(reader: JsonReader): DefaultPermanentLivestreamTeaserNetwork {
        // All ten slots begin as null. A null read throws immediately, so a slot left null after
        // the loop marks a key that never appeared.
        var id: String? = null
        var type: String? = null
        var target: PlayerTargetNetwork? = null
        var teaserType: String? = null
        var title: String? = null
        var tracking: Tracking? = null
        var assetId: String? = null
        var image: SquareImageNetwork? = null
        var isTitleHidden: Boolean? = null
        var publisherTitle: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys map to -1 and are skipped along with their values. For
            // {"isTitleHidden":true,"foo":{}}, the first key takes branch 8 and foo is discarded
            // whole.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = this.stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    type = this.stringAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
                2 -> {
                    target = this.playerTargetNetworkAdapter.fromJson(reader)
                    if (target == null) {
                        throw Util.unexpectedNull("target", "target", reader)
                    }
                }
                3 -> {
                    teaserType = this.stringAdapter.fromJson(reader)
                    if (teaserType == null) {
                        throw Util.unexpectedNull("teaserType", "teaserType", reader)
                    }
                }
                4 -> {
                    title = this.stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }
                5 -> {
                    tracking = this.trackingAdapter.fromJson(reader)
                    if (tracking == null) {
                        throw Util.unexpectedNull("tracking", "tracking", reader)
                    }
                }
                6 -> {
                    assetId = this.stringAdapter.fromJson(reader)
                    if (assetId == null) {
                        throw Util.unexpectedNull("assetId", "assetId", reader)
                    }
                }
                7 -> {
                    image = this.squareImageNetworkAdapter.fromJson(reader)
                    if (image == null) {
                        throw Util.unexpectedNull("image", "image", reader)
                    }
                }
                8 -> {
                    // A JSON null for isTitleHidden is rejected here like any other field. false
                    // is a valid value and is kept.
                    isTitleHidden = this.booleanAdapter.fromJson(reader)
                    if (isTitleHidden == null) {
                        throw Util.unexpectedNull("isTitleHidden", "isTitleHidden", reader)
                    }
                }
                9 -> {
                    publisherTitle = this.stringAdapter.fromJson(reader)
                    if (publisherTitle == null) {
                        throw Util.unexpectedNull("publisherTitle", "publisherTitle", reader)
                    }
                }
            }
        }
        reader.endObject()
        // The else-if chain stops at the first absent field, so with both id and assetId missing,
        // the error names id.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        } else if (type == null) {
            throw Util.missingProperty("type", "type", reader)
        } else if (target == null) {
            throw Util.missingProperty("target", "target", reader)
        } else if (teaserType == null) {
            throw Util.missingProperty("teaserType", "teaserType", reader)
        } else if (title == null) {
            throw Util.missingProperty("title", "title", reader)
        } else if (tracking == null) {
            throw Util.missingProperty("tracking", "tracking", reader)
        } else if (assetId == null) {
            throw Util.missingProperty("assetId", "assetId", reader)
        } else if (image == null) {
            throw Util.missingProperty("image", "image", reader)
        } else if (isTitleHidden == null) {
            throw Util.missingProperty("isTitleHidden", "isTitleHidden", reader)
        } else {
            // The branch above has ruled out null for isTitleHidden. This val therefore holds a
            // non-null Boolean, which is passed as the ninth constructor argument.
            val localBoolean: Boolean = isTitleHidden
            // publisherTitle is checked last, inside the return expression. The throw branch has
            // type Nothing, so the if still evaluates to the teaser when the value exists.
            return if (publisherTitle == null) {
                throw Util.missingProperty("publisherTitle", "publisherTitle", reader)
            } else {
                DefaultPermanentLivestreamTeaserNetwork(
                    id,
                    type,
                    target,
                    teaserType,
                    title,
                    tracking,
                    assetId,
                    image,
                    localBoolean,
                    publisherTitle,
                )
            }
        }
    }

    /**
     * Null input is refused instead of written as JSON null; as the message says, wrapping with
     * nullSafe() allows it. isTitleHidden goes out through the boolean adapter as JSON true or
     * false.
     */
    override fun toJson(writer: JsonWriter, value: DefaultPermanentLivestreamTeaserNetwork?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value.id)
        writer.name("type")
        this.stringAdapter.toJson(writer, value.type)
        writer.name("target")
        this.playerTargetNetworkAdapter.toJson(writer, value.target)
        writer.name("teaserType")
        this.stringAdapter.toJson(writer, value.teaserType)
        writer.name("title")
        this.stringAdapter.toJson(writer, value.title)
        writer.name("tracking")
        this.trackingAdapter.toJson(writer, value.tracking)
        writer.name("assetId")
        this.stringAdapter.toJson(writer, value.assetId)
        writer.name("image")
        this.squareImageNetworkAdapter.toJson(writer, value.image)
        writer.name("isTitleHidden")
        this.booleanAdapter.toJson(writer, value.isTitleHidden)
        writer.name("publisherTitle")
        this.stringAdapter.toJson(writer, value.publisherTitle)
        writer.endObject()
    }

    /**
     * Capacity 61 matches the label: 21 prefix characters, 39 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(61) {
        append("GeneratedJsonAdapter(").append("DefaultPermanentLivestreamTeaserNetwork").append(')')
    }
}
