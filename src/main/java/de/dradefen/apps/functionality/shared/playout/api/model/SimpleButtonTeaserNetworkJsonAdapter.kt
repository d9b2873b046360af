/*
 * Reads and writes SimpleButtonTeaserNetwork as a JSON object through Moshi. fromJson walks the
 * object's keys once and matches each against a fixed options table by index. It hands each value
 * to a per-type adapter taken from the Moshi instance at construction, and collects the results in
 * nullable locals. After the object closes, any local still null raises a missing-property error
 * before the data class is built. toJson writes all six keys in a fixed order.
 */
package de.dradefen.apps.functionality.shared.playout.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import unnamed.TargetNetwork
import com.squareup.moshi.internal.Util

class SimpleButtonTeaserNetworkJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SimpleButtonTeaserNetwork>() {
    /**
     * Positions here are the indices matched by the when branches in fromJson, so reordering these
     * names without renumbering the branches would store values in the wrong fields; for example,
     * swapping "teaserType" and "title" would put the title text into teaserType.
     */
    private val options: Options = Options.of(
        "id", "type", "target", "teaserType", "title",
        "tracking"
    )

    /**
     * A single String adapter is shared by id, type, teaserType and title.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val teaserTargetNetworkAdapter: JsonAdapter<TargetNetwork> = moshi.adapter(TargetNetwork::class.java,
        emptySet(), "target")

    private val trackingAdapter: JsonAdapter<Tracking> = moshi.adapter(Tracking::class.java,
        emptySet(), "tracking")

    override fun fromJson(reader: JsonReader): SimpleButtonTeaserNetwork {
        reader.beginObject()

        var id: String? = null
        var type: String? = null
        var target: TargetNetwork? = null
        var teaserType: String? = null
        var title: String? = null
        var tracking: Tracking? = null
        // selectName returns the key's position in options, or -1 for a key not in the table; a
        // key repeated in the input simply overwrites the value read earlier.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // payload do not make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null is rejected here as unexpectedNull, which is a
                    // separate case from the key being absent; absent keys are caught after the
                    // loop.
                    id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                }

                1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "type", "type",
                    reader
                )

                2 -> target = teaserTargetNetworkAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "target", "target",
                    reader
                )

                3 -> teaserType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "teaserType", "teaserType",
                    reader
                )

                4 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "title", "title",
                    reader
                )

                5 -> tracking = trackingAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "tracking", "tracking",
                    reader
                )
            }
        }
        reader.endObject()
        // These checks run after endObject in declaration order, so when several keys are absent
        // the error names only the first of them; missing title and tracking reports title.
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

        return SimpleButtonTeaserNetwork(id, type, target, teaserType, title, tracking)
    }

    override fun toJson(writer: JsonWriter, value_: SimpleButtonTeaserNetwork?) {
        // Only non-null values can be written; a caller that needs null must wrap this adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("target")
        teaserTargetNetworkAdapter.toJson(writer, value_.target)
        writer.name("teaserType")
        stringAdapter.toJson(writer, value_.teaserType)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("tracking")
        trackingAdapter.toJson(writer, value_.tracking)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 47 equals the result's length: 21 characters for "GeneratedJsonAdapter(",
        // 25 for the class name and 1 for the closing parenthesis.
        return buildString(47) {
            append("GeneratedJsonAdapter(").append("SimpleButtonTeaserNetwork")
            append(')')
        }
    }
}
