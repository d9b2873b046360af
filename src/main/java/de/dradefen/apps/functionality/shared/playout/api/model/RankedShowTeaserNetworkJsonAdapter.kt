/*
 * Converts between JSON objects and RankedShowTeaserNetwork with Moshi. The constructor fetches
 * one delegate adapter per distinct property type from the given Moshi instance. fromJson streams
 * the object's keys and matches each against a fixed name table, storing values in locals and
 * building the model only after the closing brace. toJson writes all nine properties back in a
 * fixed order. All nine properties are required and non-null, so a missing key or a JSON null
 * aborts reading with an exception.
 */
package de.dradefen.apps.functionality.shared.playout.api.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

public class RankedShowTeaserNetworkJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RankedShowTeaserNetwork>() {

    override fun toString(): String = "GeneratedJsonAdapter(RankedShowTeaserNetwork)"

    /**
     * The order of keys here defines the indices that selectName returns and that the when
     * branches in fromJson match. For example, "target" is 2 and "image" is 8. Reordering or
     * inserting a name without renumbering those branches would route values into the wrong
     * variables.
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
        "image"
    )

    /**
     * One String adapter serves id, type, teaserType, title and assetId. The "id" argument only
     * names the field Moshi reports if looking up this adapter fails.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "id"
    )

    private val pageTargetNetworkAdapter: JsonAdapter<PageTargetNetwork> =
        moshi.adapter<PageTargetNetwork>(
            PageTargetNetwork::class.java,
            emptySet(),
            "target"
        )

    /**
     * Handles isTitleHidden with no default value, so the key must be present in every object
     * read.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(
        Boolean::class.java,
        emptySet(),
        "isTitleHidden"
    )

    private val trackingAdapter: JsonAdapter<Tracking> = moshi.adapter<Tracking>(
        Tracking::class.java,
        emptySet(),
        "tracking"
    )

    private val squareImageNetworkAdapter: JsonAdapter<SquareImageNetwork> =
        moshi.adapter<SquareImageNetwork>(
            SquareImageNetwork::class.java,
            emptySet(),
            "image"
        )

    /**
     * The reader must be positioned at a JSON object, and this method consumes it completely,
     * including the closing brace. Values go into nullable locals because keys may arrive in any
     * order. A repeated key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): RankedShowTeaserNetwork {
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
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // No name matched, so the name and its whole value, including any nested
                    // object or array, are consumed so that the next iteration starts at a key.
                    reader.skipName()
                    reader.skipValue()
                }

                // A key that is present but whose value reads as null fails here through
                // unexpectedNull. An absent key instead fails after the loop through
                // missingProperty.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id",
                    "id",
                    reader
                )

                1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "type",
                    "type",
                    reader
                )

                2 -> target = pageTargetNetworkAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "target",
                    "target",
                    reader
                )

                3 -> teaserType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "teaserType",
                    "teaserType",
                    reader
                )

                4 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "title",
                    "title",
                    reader
                )

                5 -> isTitleHidden = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "isTitleHidden",
                    "isTitleHidden",
                    reader
                )

                6 -> tracking = trackingAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "tracking",
                    "tracking",
                    reader
                )

                7 -> assetId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "assetId",
                    "assetId",
                    reader
                )

                8 -> image = squareImageNetworkAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "image",
                    "image",
                    reader
                )
            }
        }
        // Presence is checked only here, after the whole object is read. Given {"id":"a"} alone,
        // construction throws missingProperty for type, the first absent argument in this order.
        reader.endObject()
        return RankedShowTeaserNetwork(
            id = id ?: throw Util.missingProperty(
                "id",
                "id",
                reader
            ),
            type = type ?: throw Util.missingProperty(
                "type",
                "type",
                reader
            ),
            target = target ?: throw Util.missingProperty(
                "target",
                "target",
                reader
            ),
            teaserType = teaserType ?: throw Util.missingProperty(
                "teaserType",
                "teaserType",
                reader
            ),
            title = title ?: throw Util.missingProperty(
                "title",
                "title",
                reader
            ),
            isTitleHidden = isTitleHidden ?: throw Util.missingProperty(
                "isTitleHidden",
                "isTitleHidden",
                reader
            ),
            tracking = tracking ?: throw Util.missingProperty(
                "tracking",
                "tracking",
                reader
            ),
            assetId = assetId ?: throw Util.missingProperty(
                "assetId",
                "assetId",
                reader
            ),
            image = image ?: throw Util.missingProperty(
                "image",
                "image",
                reader
            )
        )
    }

    /**
     * Emits the keys in the same order as the options table, passing each value to the adapter
     * chosen in the constructor.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: RankedShowTeaserNetwork?
    ) {
        // A null value throws and writes nothing, so callers that need null output must wrap
        // the adapter as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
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
        writer.name("isTitleHidden")
        booleanAdapter.toJson(writer, value_.isTitleHidden)
        writer.name("tracking")
        trackingAdapter.toJson(writer, value_.tracking)
        writer.name("assetId")
        stringAdapter.toJson(writer, value_.assetId)
        writer.name("image")
        squareImageNetworkAdapter.toJson(writer, value_.image)
        writer.endObject()
    }
}
