/*
 * Converts RecentSwiperClientWidgetNetwork to and from a JSON object. fromJson reads keys in any
 * order into nullable locals and skips unknown keys. An explicit null for id, type or widgetType
 * is rejected at once, while an absent one is rejected after the object closes; title and tracking
 * may be absent or null. toJson writes all five keys in a fixed order through the same three
 * delegate adapters.
 */
package de.dradefen.apps.functionality.shared.playout.api.model

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class RecentSwiperClientWidgetNetworkJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RecentSwiperClientWidgetNetwork>() {
    /**
     * The positions of these names are the branch numbers in fromJson, so reordering them without
     * renumbering sends values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "type", "title", "tracking",
        "widgetType"
    )

    /**
     * Shared by id, type and widgetType; the "id" argument only names the field in Moshi's error
     * reporting.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "id")

    /**
     * Kept apart from stringAdapter so that title alone can pass a JSON null through, without the
     * null check the required strings get.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val nullableTrackingAdapter: JsonAdapter<Tracking?> =
        moshi.adapter(Tracking::class.java, emptySet(), "tracking")

    override fun fromJson(reader: JsonReader): RecentSwiperClientWidgetNetwork {
        reader.beginObject()
        var id: String? = null
        var type: String? = null
        var title: String? = null
        var tracking: Tracking? = null
        var widgetType: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unmatched name is still pending after selectName, so both the name and
                    // its value are skipped.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // For example, {"id": null} fails here, before the rest of the object is read.
                    if (id == null) {
                        throw Util.unexpectedNull(
                            "id", "id", reader
                        )
                    }
                }

                1 -> {
                    type = stringAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull(
                            "type", "type", reader
                        )
                    }
                }

                // Nothing checks title or tracking, so a null or an absent key both yield null.
                2 -> title = nullableStringAdapter.fromJson(reader)
                3 -> tracking = nullableTrackingAdapter.fromJson(reader)
                4 -> {
                    widgetType = stringAdapter.fromJson(reader)
                    if (widgetType == null) {
                        throw Util.unexpectedNull(
                            "widgetType", "widgetType", reader
                        )
                    }
                }
            }
        }

        // Only id, type and widgetType are checked, in that order, once the object is fully
        // consumed.
        reader.endObject()
        if (id == null) {
            throw Util.missingProperty(
                "id", "id", reader
            )
        }
        if (type == null) {
            throw Util.missingProperty(
                "type", "type", reader
            )
        }
        if (widgetType == null) {
            throw Util.missingProperty(
                "widgetType", "widgetType", reader
            )
        }
        return RecentSwiperClientWidgetNetwork(
            id, type, title,
            tracking, widgetType
        )
    }

    override fun toJson(writer: JsonWriter, value_: RecentSwiperClientWidgetNetwork?) {
        // Rejects a null value; wrap the adapter with nullSafe() to write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("title")
        nullableStringAdapter.toJson(
            writer,
            value_.title
        )
        writer.name("tracking")
        nullableTrackingAdapter.toJson(
            writer,
            value_.tracking
        )
        writer.name("widgetType")
        stringAdapter.toJson(writer, value_.widgetType)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the target type, for printing or logging.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(RecentSwiperClientWidgetNetwork)"
    }
}
