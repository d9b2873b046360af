/*
 * Reads and writes SwiperButtonTeaserWidgetNetwork as a JSON object through Moshi. Its keys,
 * delegates and null rules match those of the stage teaser widget adapter; only the target class
 * differs. The constructor obtains delegate adapters for strings, Tracking, the teaser list and
 * paging once. fromJson fills local variables key by key and validates them after endObject, and
 * toJson emits the seven keys in a fixed order.
 */
package de.dradefen.apps.functionality.shared.playout.api.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.TeaserReferenceNetwork
import com.squareup.moshi.Types

class SwiperButtonTeaserWidgetNetworkJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SwiperButtonTeaserWidgetNetwork>() {
    /**
     * selectName returns a name's position in this list, which fromJson's when branches rely on;
     * an unmatched name gives -1.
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

    /**
     * Backs id, type and widgetType; a null it returns is turned into an exception by the calling
     * branch, not by the adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "id"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * A null or missing "tracking" is kept as null, so this widget may have no tracking
     * information.
     */
    private val nullableTrackingAdapter: JsonAdapter<Tracking?> =
        moshi.adapter(Tracking::class.java, emptySet(), "tracking")

    /**
     * The parameterized type keeps TeaserReferenceNetwork available as the element type at
     * runtime, letting Moshi pick an adapter for each list entry.
     */
    private val listOfTeaserReferenceNetworkAdapter:
        JsonAdapter<List<TeaserReferenceNetwork>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            TeaserReferenceNetwork::class.java
        ),
        emptySet(), "teasers"
    )

    private val teaserPagingNetworkAdapter: JsonAdapter<TeaserPagingNetwork> =
        moshi.adapter(TeaserPagingNetwork::class.java, emptySet(), "teaserPaging")

    /**
     * 38+15 = 53 characters: 21 for the prefix, 31 for the class name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(38+15) {
        append("GeneratedJsonAdapter(").append("SwiperButtonTeaserWidgetNetwork")
        append(')')
    }

    override fun fromJson(reader: JsonReader): SwiperButtonTeaserWidgetNetwork {
        // All seven start as null; after the loop a null required value means its key was absent,
        // because an explicit null already threw inside the loop.
        var id: String? = null
        var type: String? = null
        var title: String? = null
        var tracking: Tracking? = null
        var widgetType: String? = null
        var teasers: List<TeaserReferenceNetwork>? = null
        var teaserPaging: TeaserPagingNetwork? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null for a required key throws unexpectedNull at once, e.g.
                    // {"id": null}; absence is handled after the loop.
                    id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                }

                1 -> {
                    type = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("type", "type", reader)
                }

                2 -> {
                    // The optional title and tracking accept null and absence alike, with no
                    // exception.
                    title = nullableStringAdapter.fromJson(reader)
                }

                3 -> {
                    tracking = nullableTrackingAdapter.fromJson(reader)
                }

                4 -> {
                    widgetType = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("widgetType", "widgetType", reader)
                }

                5 -> {
                    // An empty array is valid and yields an empty teaser list; only null throws.
                    teasers = listOfTeaserReferenceNetworkAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("teasers", "teasers", reader)
                }

                6 -> {
                    teaserPaging = teaserPagingNetworkAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("teaserPaging", "teaserPaging", reader)
                }

                -1 -> {
                    // skipName is needed because an unmatched selectName leaves the name
                    // unconsumed; skipValue then drops the value, nested objects included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks run in parameter order (id, type, widgetType, teasers, teaserPaging), and the
        // first missing one throws.
        return SwiperButtonTeaserWidgetNetwork(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            title = title,
            tracking = tracking,
            widgetType = widgetType ?: throw Util.missingProperty("widgetType", "widgetType", reader),
            teasers = teasers ?: throw Util.missingProperty("teasers", "teasers", reader),
            teaserPaging = teaserPaging
                ?: throw Util.missingProperty("teaserPaging", "teaserPaging", reader)
        )
    }

    /**
     * Writing null is refused; the message points callers to nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: SwiperButtonTeaserWidgetNetwork?) {
        val value_ = value
            ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Output order is fixed; teasers is written through the list adapter, which writes each
        // entry with the element adapter.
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
