/*
 * Converts WideGridTeaserWidgetNetwork to and from JSON with Moshi. It reads the object key by key
 * into local variables and builds the model only after the closing brace. Field adapters are
 * fetched once from the given Moshi in the constructor and reused on every call. Six of the seven
 * keys are required: a JSON null fails at once, and an absent key fails after the loop. Only title
 * may be null or missing.
 */
package de.dradefen.apps.functionality.shared.playout.api.model

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import unnamed.TeaserReferenceNetwork
import com.squareup.moshi.Types

class WideGridTeaserWidgetNetworkJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WideGridTeaserWidgetNetwork>() {
    /**
     * Position here must match the when branches in fromJson: selectName returns 0 for "id", 6 for
     * "teaserPaging" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "type", "tracking", "widgetType", "title", "teasers", "teaserPaging")

    /**
     * One String adapter serves id, type and widgetType, even though it is labelled "id".
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "id")

    private val trackingAdapter: JsonAdapter<Tracking> = moshi.adapter(Tracking::class.java,
        emptySet(), "tracking")

    /**
     * Same String type as stringAdapter, but typed nullable so a JSON null for title is kept
     * rather than rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "title")

    /**
     * Types.newParameterizedType builds the full List<TeaserReferenceNetwork> type, because a
     * class literal alone loses the element type.
     */
    private val listOfTeaserReferenceNetworkAdapter:
            JsonAdapter<List<TeaserReferenceNetwork>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        TeaserReferenceNetwork::class.java), emptySet(), "teasers")

    private val teaserPagingNetworkAdapter: JsonAdapter<TeaserPagingNetwork> =
        moshi.adapter(TeaserPagingNetwork::class.java, emptySet(), "teaserPaging")

    /**
     * Each local starts null, meaning "not seen yet". A key that appears twice keeps its last
     * value, because every branch simply reassigns.
     */
    override fun fromJson(reader: JsonReader): WideGridTeaserWidgetNetwork {
        var id: String? = null
        var type: String? = null
        var tracking: Tracking? = null
        var widgetType: String? = null
        var title: String? = null
        var teasers: List<TeaserReferenceNetwork>? = null
        var teaserPaging: TeaserPagingNetwork? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys such as "foo" are dropped by skipping both the name and the
                    // value, so extra fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                // A present but null "id" throws here, while an absent "id" is caught later by
                // missingProperty.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                    "id", reader)

                1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                    "type", reader)

                2 -> tracking = trackingAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tracking",
                    "tracking", reader)

                3 -> widgetType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("widgetType",
                    "widgetType", reader)

                // There is no null check, so title ends as null whether the key is absent or holds
                // null.
                4 -> title = nullableStringAdapter.fromJson(reader)

                5 -> teasers = listOfTeaserReferenceNetworkAdapter.fromJson(reader) ?: throw Util.unexpectedNull("teasers",
                    "teasers", reader)

                6 -> teaserPaging = teaserPagingNetworkAdapter.fromJson(reader) ?: throw Util.unexpectedNull("teaserPaging",
                    "teaserPaging", reader)
            }
        }
        reader.endObject()

        // Any required local still null here was never present in the object, and the first one in
        // this order raises the error.
        return WideGridTeaserWidgetNetwork(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            tracking = tracking ?: throw Util.missingProperty("tracking", "tracking", reader),
            widgetType = widgetType ?: throw Util.missingProperty("widgetType", "widgetType", reader),
            title = title,
            teasers = teasers ?: throw Util.missingProperty("teasers", "teasers", reader),
            teaserPaging = teaserPaging ?: throw Util.missingProperty("teaserPaging", "teaserPaging", reader)
        )
    }

    override fun toJson(writer: JsonWriter, network: WideGridTeaserWidgetNetwork?) {
        // A null model is refused with NullPointerException, so writing JSON null needs the
        // nullSafe wrapper named in the message.
        if (network == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, network.id)
        writer.name("type")
        stringAdapter.toJson(writer, network.type)
        writer.name("tracking")
        trackingAdapter.toJson(writer, network.tracking)
        writer.name("widgetType")
        stringAdapter.toJson(writer, network.widgetType)
        writer.name("title")
        nullableStringAdapter.toJson(writer, network.title)
        writer.name("teasers")
        listOfTeaserReferenceNetworkAdapter.toJson(writer, network.teasers)
        writer.name("teaserPaging")
        teaserPagingNetworkAdapter.toJson(writer, network.teaserPaging)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(WideGridTeaserWidgetNetwork)"
}
