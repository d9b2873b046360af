/*
 * Converts JSON objects to DefaultExternalTeaserNetwork values and back with Moshi's streaming
 * reader and writer. The constructor resolves one adapter per distinct field type from the given
 * Moshi instance. fromJson walks the object key by key and hands each known key's value to the
 * matching adapter. It builds the model only after the closing brace, and only once every field
 * has been seen with a non-null value. toJson writes the same eight keys in a fixed order, so its
 * output passes fromJson's checks.
 */
package de.dradefen.apps.functionality.shared.playout.api.model

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import unnamed.TargetNetwork

class DefaultExternalTeaserNetworkJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DefaultExternalTeaserNetwork>() {
    /**
     * Key table for selectName. The index of each name here is the case label that handles it in
     * fromJson, so reordering, adding or removing a name means renumbering those cases to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "type",
        "target",
        "teaserType",
        "title",
        "tracking",
        "description",
        "image",
    )

    /**
     * One String adapter serves id, type, teaserType, title and description. The "id" argument is
     * just the field name handed to the lookup.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "id")
    private val teaserTargetNetworkAdapter: JsonAdapter<TargetNetwork> =
        moshi.adapter<TargetNetwork>(TargetNetwork::class.java, emptySet(), "target")
    private val trackingAdapter: JsonAdapter<Tracking> =
        moshi.adapter<Tracking>(Tracking::class.java, emptySet(), "tracking")
    private val squareImageNetworkAdapter: JsonAdapter<SquareImageNetwork> =
        moshi.adapter<SquareImageNetwork>(SquareImageNetwork::class.java, emptySet(), "image")

    override fun fromJson(reader: JsonReader): DefaultExternalTeaserNetwork {
        // Each slot starts as null and is filled only by a non-null read. A slot still null after
        // the loop therefore means its key never appeared.
        var id: String? = null
        var type: String? = null
        var target: TargetNetwork? = null
        var teaserType: String? = null
        var title: String? = null
        var tracking: Tracking? = null
        var description: String? = null
        var image: SquareImageNetwork? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's position in options, or -1 for a key not in it. For
            // {"id":"x","extra":1} it gives 0 for id and -1 for extra, whose name and value are
            // both skipped, so unknown keys never fail parsing.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A repeated key is read again, and the later value overwrites the earlier
                    // one.
                    id = this.stringAdapter.fromJson(reader)
                    if (id == null) {
                        // An explicit JSON null fails here at once with unexpectedNull. This is
                        // kept apart from an absent key, which is reported after the loop by
                        // missingProperty.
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
                    target = this.teaserTargetNetworkAdapter.fromJson(reader)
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
                    description = this.stringAdapter.fromJson(reader)
                    if (description == null) {
                        throw Util.unexpectedNull("description", "description", reader)
                    }
                }
                7 -> {
                    image = this.squareImageNetworkAdapter.fromJson(reader)
                    if (image == null) {
                        throw Util.unexpectedNull("image", "image", reader)
                    }
                }
            }
        }
        reader.endObject()
        // The checks run in declaration order, so when several keys are absent the error names the
        // first of them, id before type and so on.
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
        if (tracking == null) {
            throw Util.missingProperty("tracking", "tracking", reader)
        }
        if (description == null) {
            throw Util.missingProperty("description", "description", reader)
        }
        if (image == null) {
            throw Util.missingProperty("image", "image", reader)
        }

        return DefaultExternalTeaserNetwork(
            id,
            type,
            target,
            teaserType,
            title,
            tracking,
            description,
            image,
        )
    }

    /**
     * Null is refused rather than written as JSON null; as the message says, callers needing null
     * wrap this adapter with nullSafe(). Keys come out in the same order as options.
     */
    override fun toJson(writer: JsonWriter, value: DefaultExternalTeaserNetwork?) {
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
        this.teaserTargetNetworkAdapter.toJson(writer, value.target)
        writer.name("teaserType")
        this.stringAdapter.toJson(writer, value.teaserType)
        writer.name("title")
        this.stringAdapter.toJson(writer, value.title)
        writer.name("tracking")
        this.trackingAdapter.toJson(writer, value.tracking)
        writer.name("description")
        this.stringAdapter.toJson(writer, value.description)
        writer.name("image")
        this.squareImageNetworkAdapter.toJson(writer, value.image)
        writer.endObject()
    }

    /**
     * The capacity 50 equals the label length: 21 characters for the prefix, 28 for the class name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("DefaultExternalTeaserNetwork").append(')')
    }
}
