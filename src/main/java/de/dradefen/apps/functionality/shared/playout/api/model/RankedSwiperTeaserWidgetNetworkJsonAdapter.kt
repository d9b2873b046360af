package de.dradefen.apps.functionality.shared.playout.api.model

import unnamed.TeaserReferenceNetwork
import com.squareup.moshi.JsonReader.Options as c75
import com.squareup.moshi.Moshi as cw6
import com.squareup.moshi.JsonReader as e75
import com.squareup.moshi.JsonAdapter as g55
import com.squareup.moshi.JsonWriter as s75
import com.squareup.moshi.Types as tf7
import com.squareup.moshi.internal.Util as ttb

/**
 * Unlike the show teaser, title and tracking are optional here. The other five fields must be
 * present and non-null.
 */
public class RankedSwiperTeaserWidgetNetworkJsonAdapter(
    moshi: cw6
) : g55<RankedSwiperTeaserWidgetNetwork>() {

    override fun toString(): String = "GeneratedJsonAdapter(RankedSwiperTeaserWidgetNetwork)"

    /**
     * The position of each key is the index matched in the read loop, from "id" at 0 to
     * "teaserPaging" at 6.
     */
    private val options: c75 = c75.of(
        "id",
        "type",
        "title",
        "tracking",
        "widgetType",
        "teasers",
        "teaserPaging"
    )

    private val stringAdapter: g55<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "id"
    )

    /**
     * Its result is taken as is, so a null title is kept rather than rejected.
     */
    private val nullableStringAdapter: g55<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "title"
    )

    private val nullableTrackingAdapter: g55<Tracking?> = moshi.adapter<Tracking?>(
        Tracking::class.java,
        emptySet(),
        "tracking"
    )

    private val listOfTeaserReferenceNetworkAdapter: g55<List<TeaserReferenceNetwork>> =
        moshi.adapter<List<TeaserReferenceNetwork>>(
            tf7.newParameterizedType(
                List::class.java,
                TeaserReferenceNetwork::class.java
            ),
            emptySet(),
            "teasers"
        )

    private val teaserPagingNetworkAdapter: g55<TeaserPagingNetwork> =
        moshi.adapter<TeaserPagingNetwork>(
            TeaserPagingNetwork::class.java,
            emptySet(),
            "teaserPaging"
        )

    override fun fromJson(reader: e75): RankedSwiperTeaserWidgetNetwork {
        reader.beginObject()
        var id: String? = null
        var type: String? = null
        var title: String? = null
        var tracking: Tracking? = null
        var widgetType: String? = null
        var teasers: List<TeaserReferenceNetwork>? = null
        var teaserPaging: TeaserPagingNetwork? = null
        while (reader.hasNext()) {
            // -1 means no option matched, and the key and its value are skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> id = stringAdapter.fromJson(reader) ?: throw ttb.unexpectedNull(
                    "id",
                    "id",
                    reader
                )

                1 -> type = stringAdapter.fromJson(reader) ?: throw ttb.unexpectedNull(
                    "type",
                    "type",
                    reader
                )

                // There is no null check, so an explicit null and a missing key both give a null
                // title. The same holds for tracking.
                2 -> title = nullableStringAdapter.fromJson(reader)

                3 -> tracking = nullableTrackingAdapter.fromJson(reader)

                4 -> widgetType = stringAdapter.fromJson(reader) ?: throw ttb.unexpectedNull(
                    "widgetType",
                    "widgetType",
                    reader
                )

                // An empty array is accepted. Only null or an absent key is rejected.
                5 -> teasers = listOfTeaserReferenceNetworkAdapter.fromJson(reader) ?: throw ttb.unexpectedNull(
                    "teasers",
                    "teasers",
                    reader
                )

                6 -> teaserPaging = teaserPagingNetworkAdapter.fromJson(reader) ?: throw ttb.unexpectedNull(
                    "teaserPaging",
                    "teaserPaging",
                    reader
                )
            }
        }
        // Only the five required fields are checked after the object closes. Title and tracking
        // pass through as read.
        reader.endObject()
        return RankedSwiperTeaserWidgetNetwork(
            id = id ?: throw ttb.missingProperty(
                "id",
                "id",
                reader
            ),
            type = type ?: throw ttb.missingProperty(
                "type",
                "type",
                reader
            ),
            title = title,
            tracking = tracking,
            widgetType = widgetType ?: throw ttb.missingProperty(
                "widgetType",
                "widgetType",
                reader
            ),
            teasers = teasers ?: throw ttb.missingProperty(
                "teasers",
                "teasers",
                reader
            ),
            teaserPaging = teaserPaging ?: throw ttb.missingProperty(
                "teaserPaging",
                "teaserPaging",
                reader
            )
        )
    }

    override fun toJson(
        writer: s75,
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
