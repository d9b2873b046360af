/*
 * Converts DataProgramPermanentLivestreamTeaserNetwork to and from JSON with Moshi's streaming
 * API. It follows the same pattern as the DataPermanentLivestreamTeaserNetwork adapter, with three
 * differences: the target is a PageTargetNetwork, a publisher reference takes the place of
 * publisherTitle, and tracking is required. Child adapters are resolved from the Moshi instance
 * once, at construction, and reused on every call. fromJson reads keys in any order into locals
 * and builds the model only after the object ends and all ten values are present. toJson writes
 * the ten keys in the order of the options table.
 */
package de.dradefen.apps.functionality.shared.playout.api.model

import java.lang.reflect.Type
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import unnamed.PublisherReferenceNetwork

/**
 * Typed as JsonAdapter<Any>: fromJson returns the model as Any and toJson casts whatever it
 * receives, so a value of another class fails with ClassCastException.
 */
class DataProgramPermanentLivestreamTeaserNetworkJsonAdapter(moshi: Moshi) : JsonAdapter<Any>() {
    /**
     * selectName returns the index of the matched name in this list, and that index picks the when
     * branch that handles it; for example "tracking" gives 4.
     */
    private val options = JsonReader.Options.of(
        *arrayOf(
            "id",
            "target",
            "teaserType",
            "title",
            "tracking",
            "type",
            "assetId",
            "image",
            "isTitleHidden",
            "publisher"
        )
    )
    /**
     * Shared by id, teaserType, title, type and assetId; the "id" label does not tie it to one
     * property.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")
    private val pageTargetNetworkAdapter = moshi.adapter<PageTargetNetwork>(PageTargetNetwork::class.java, emptySet(), "target")
    private val trackingAdapter = moshi.adapter<Tracking>(Tracking::class.java, emptySet(), "tracking")
    private val squareImageNetworkAdapter = moshi.adapter<SquareImageNetwork>(SquareImageNetwork::class.java, emptySet(), "image")
    /**
     * Resolved for primitive boolean, matching the non-null isTitleHidden constructor parameter.
     */
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType as Type, emptySet(), "isTitleHidden")
    private val publisherReferenceNetworkAdapter = moshi.adapter<PublisherReferenceNetwork>(PublisherReferenceNetwork::class.java, emptySet(), "publisher")

    /**
     * Each key's value lands in its own nullable local, so an object such as
     * {"type":"x","id":"1",...} fills type before id without trouble. If a key repeats, the later
     * value replaces the earlier one.
     */
    override fun fromJson(reader: JsonReader): Any {
        reader.beginObject()
        var id: String? = null
        var target: PageTargetNetwork? = null
        var teaserType: String? = null
        var title: String? = null
        var tracking: Tracking? = null
        var type: String? = null
        var assetId: String? = null
        var image: SquareImageNetwork? = null
        var isTitleHidden: Boolean? = null
        var publisher: PublisherReferenceNetwork? = null

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // An unrecognised name is skipped together with its whole value, so reading
                    // continues at the next key. This includes "publisherTitle", which the sibling
                    // model uses but this one does not.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for any recognised key throws at once, naming that key, rather
                    // than being treated as absent.
                    id = this.stringAdapter.fromJson(reader) as String?
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    target = this.pageTargetNetworkAdapter.fromJson(reader) as PageTargetNetwork?
                    if (target == null) {
                        throw Util.unexpectedNull("target", "target", reader)
                    }
                }
                2 -> {
                    teaserType = this.stringAdapter.fromJson(reader) as String?
                    if (teaserType == null) {
                        throw Util.unexpectedNull("teaserType", "teaserType", reader)
                    }
                }
                3 -> {
                    title = this.stringAdapter.fromJson(reader) as String?
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }
                4 -> {
                    // Unlike in the sibling adapter, tracking here must be present and non-null,
                    // matching the non-null tracking property of the model.
                    tracking = this.trackingAdapter.fromJson(reader) as Tracking?
                    if (tracking == null) {
                        throw Util.unexpectedNull("tracking", "tracking", reader)
                    }
                }
                5 -> {
                    type = this.stringAdapter.fromJson(reader) as String?
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
                6 -> {
                    assetId = this.stringAdapter.fromJson(reader) as String?
                    if (assetId == null) {
                        throw Util.unexpectedNull("assetId", "assetId", reader)
                    }
                }
                7 -> {
                    image = this.squareImageNetworkAdapter.fromJson(reader) as SquareImageNetwork?
                    if (image == null) {
                        throw Util.unexpectedNull("image", "image", reader)
                    }
                }
                8 -> {
                    isTitleHidden = this.booleanAdapter.fromJson(reader) as Boolean?
                    if (isTitleHidden == null) {
                        throw Util.unexpectedNull("isTitleHidden", "isTitleHidden", reader)
                    }
                }
                9 -> {
                    publisher = this.publisherReferenceNetworkAdapter.fromJson(reader) as PublisherReferenceNetwork?
                    if (publisher == null) {
                        throw Util.unexpectedNull("publisher", "publisher", reader)
                    }
                }
                else -> {
                }
            }
        }

        // The closing brace is consumed before any missing-key check runs, so an error about an
        // absent key comes only after all keys were read.
        reader.endObject()
        // The checks run in constructor order and stop at the first gap: with both title and
        // publisher absent, the exception names title.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        } else if (target == null) {
            throw Util.missingProperty("target", "target", reader)
        } else if (teaserType == null) {
            throw Util.missingProperty("teaserType", "teaserType", reader)
        } else if (title == null) {
            throw Util.missingProperty("title", "title", reader)
        } else if (tracking == null) {
            throw Util.missingProperty("tracking", "tracking", reader)
        } else if (type == null) {
            throw Util.missingProperty("type", "type", reader)
        } else if (assetId == null) {
            throw Util.missingProperty("assetId", "assetId", reader)
        } else if (image == null) {
            throw Util.missingProperty("image", "image", reader)
        } else if (isTitleHidden == null) {
            throw Util.missingProperty("isTitleHidden", "isTitleHidden", reader)
        } else if (publisher != null) {
            // Every argument is non-null here through smart casts from the failed checks above.
            return DataProgramPermanentLivestreamTeaserNetwork(
                id,
                target,
                teaserType,
                title,
                tracking,
                type,
                assetId,
                image,
                isTitleHidden,
                publisher
            )
        } else {
            throw Util.missingProperty("publisher", "publisher", reader)
        }
    }

    /**
     * Rejects null with a NullPointerException whose message points to nullSafe(), Moshi's wrapper
     * that writes JSON null for null values; any other value is written as one object holding all
     * ten keys.
     */
    override fun toJson(writer: JsonWriter, value: Any?) {
        val programPermanentLivestreamTeaser: DataProgramPermanentLivestreamTeaserNetwork? =
            value as DataProgramPermanentLivestreamTeaserNetwork?
        if (programPermanentLivestreamTeaser != null) {
            // Each name call must come directly before the call that writes its value, because the
            // writer pairs them in sequence.
            writer.beginObject()
            writer.name("id")
            this.stringAdapter.toJson(writer, programPermanentLivestreamTeaser.id)
            writer.name("target")
            this.pageTargetNetworkAdapter.toJson(writer, programPermanentLivestreamTeaser.target)
            writer.name("teaserType")
            this.stringAdapter.toJson(writer, programPermanentLivestreamTeaser.teaserType)
            writer.name("title")
            this.stringAdapter.toJson(writer, programPermanentLivestreamTeaser.title)
            writer.name("tracking")
            this.trackingAdapter.toJson(writer, programPermanentLivestreamTeaser.tracking)
            writer.name("type")
            this.stringAdapter.toJson(writer, programPermanentLivestreamTeaser.type)
            writer.name("assetId")
            this.stringAdapter.toJson(writer, programPermanentLivestreamTeaser.assetId)
            writer.name("image")
            this.squareImageNetworkAdapter.toJson(writer, programPermanentLivestreamTeaser.image)
            writer.name("isTitleHidden")
            // writes isTitleHidden, then the name of the next property
            booleanAdapter.toJson(writer, programPermanentLivestreamTeaser.isTitleHidden)
            writer.name("publisher")
            // publisher is written as a nested value by its own adapter, and endObject then closes
            // the object opened above.
            this.publisherReferenceNetworkAdapter.toJson(writer, programPermanentLivestreamTeaser.publisher)
            writer.endObject()
            return
        }
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    /**
     * Names the model class so this adapter can be told apart when printed.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(DataProgramPermanentLivestreamTeaserNetwork)"
    }
}
