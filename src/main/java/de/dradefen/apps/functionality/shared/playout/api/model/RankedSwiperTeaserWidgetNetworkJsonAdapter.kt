/*
 * Converts between JSON objects and RankedSwiperTeaserWidgetNetwork with Moshi. fromJson reads
 * keys in any order into locals through a fixed name table, then builds the model after the
 * closing brace. toJson writes the seven properties back in table order. id, type, widgetType,
 * teasers and teaserPaging are required and non-null. title and tracking accept both a JSON null
 * and an absent key, and either case leaves the property null.
 */
package de.dradefen.apps.functionality.shared.playout.api.model

import unnamed.TeaserReferenceNetwork
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class RankedSwiperTeaserWidgetNetworkJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RankedSwiperTeaserWidgetNetwork>() {

    override fun toString(): String = "GeneratedJsonAdapter(RankedSwiperTeaserWidgetNetwork)"

    /**
     * Indices follow this order: "title" is 2 and "tracking" is 3, matching the two nullable
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "type",
        "title",
        "tracking",
        "widgetType",
        "teasers",
        "teaserPaging"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "id"
    )

    /**
     * Built from the same String type as stringAdapter but typed as nullable, so a null result is
     * passed through rather than rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "title"
    )

    private val nullableTrackingAdapter: JsonAdapter<Tracking?> = moshi.adapter<Tracking?>(
        Tracking::class.java,
        emptySet(),
        "tracking"
    )

    /**
     * A parameterized type is needed so that Moshi reads each element with the
     * TeaserReferenceNetwork adapter. A bare List class would not carry the element type.
     */
    private val listOfTeaserReferenceNetworkAdapter: JsonAdapter<List<TeaserReferenceNetwork>> =
        moshi.adapter<List<TeaserReferenceNetwork>>(
            Types.newParameterizedType(
                List::class.java,
                TeaserReferenceNetwork::class.java
            ),
            emptySet(),
            "teasers"
        )

    private val teaserPagingNetworkAdapter: JsonAdapter<TeaserPagingNetwork> =
        moshi.adapter<TeaserPagingNetwork>(
            TeaserPagingNetwork::class.java,
            emptySet(),
            "teaserPaging"
        )

    override fun fromJson(reader: JsonReader): RankedSwiperTeaserWidgetNetwork {
        reader.beginObject()
        var id: String? = null
        var type: String? = null
        var title: String? = null
        var tracking: Tracking? = null
        var widgetType: String? = null
        var teasers: List<TeaserReferenceNetwork>? = null
        var teaserPaging: TeaserPagingNetwork? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is consumed together with its value, keeping the reader
                    // aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }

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

                // There is no null check here. Both {"title": null} and an object without "title"
                // leave title null, which the constructor accepts.
                2 -> title = nullableStringAdapter.fromJson(reader)

                3 -> tracking = nullableTrackingAdapter.fromJson(reader)

                4 -> widgetType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "widgetType",
                    "widgetType",
                    reader
                )

                // An empty array is accepted as an empty list; only a null result is rejected.
                5 -> teasers = listOfTeaserReferenceNetworkAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "teasers",
                    "teasers",
                    reader
                )

                6 -> teaserPaging = teaserPagingNetworkAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "teaserPaging",
                    "teaserPaging",
                    reader
                )
            }
        }
        // Required properties are checked only after the object ends. So {"id":"a","type":"b"}
        // fails with missingProperty for widgetType, the next required argument in this order.
        // title and tracking need no check.
        reader.endObject()
        return RankedSwiperTeaserWidgetNetwork(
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
            title = title,
            tracking = tracking,
            widgetType = widgetType ?: throw Util.missingProperty(
                "widgetType",
                "widgetType",
                reader
            ),
            teasers = teasers ?: throw Util.missingProperty(
                "teasers",
                "teasers",
                reader
            ),
            teaserPaging = teaserPaging ?: throw Util.missingProperty(
                "teaserPaging",
                "teaserPaging",
                reader
            )
        )
    }

    /**
     * Writes one JSON object containing every property, in the order of the options table.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: RankedSwiperTeaserWidgetNetwork?
    ) {
        // A null value throws and writes nothing.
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
        // Whether a null title keeps its key in the output depends on the writer's serializeNulls
        // setting.
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("tracking")
        nullableTrackingAdapter.toJson(writer, value_.tracking)
        writer.name("widgetType")
        stringAdapter.toJson(writer, value_.widgetType)
        writer.name("teasers")
        listOfTeaserReferenceNetworkAdapter.toJson(writer, value_.teasers)
        writer.name("teaserPaging")
        teaserPagingNetworkAdapter.toJson(writer, value_.teaserPaging)
        writer.endObject()
    }
}
