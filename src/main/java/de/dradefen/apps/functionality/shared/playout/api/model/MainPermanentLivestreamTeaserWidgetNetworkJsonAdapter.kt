/*
 * Reads and writes MainPermanentLivestreamTeaserWidgetNetwork objects as JSON through Moshi. The
 * constructor fetches one Moshi adapter per field type. fromJson sends each recognised name's
 * value to the matching adapter, keeps the results in locals and builds the model after the object
 * closes. toJson writes the same seven names back in a fixed order.
 */
package de.dradefen.apps.functionality.shared.playout.api.model

import unnamed.TeaserReferenceNetwork
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MainPermanentLivestreamTeaserWidgetNetworkJsonAdapter(moshi: Moshi) : JsonAdapter<Any?>() {
    /**
     * The position of each name is the index selectName returns, so the when branches in fromJson
     * depend on this order; inserting a name here shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "id", "type", "title", "tracking", "widgetType", "teasers", "teaserPaging")

    private val stringAdapter: JsonAdapter<Any?> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Same String type as stringAdapter; the only difference is that fromJson accepts a null
     * result for title instead of throwing.
     */
    private val nullableStringAdapter: JsonAdapter<Any?> = moshi.adapter(String::class.java, emptySet(), "title")

    private val nullableTrackingAdapter: JsonAdapter<Any?> = moshi.adapter(Tracking::class.java, emptySet(), "tracking")

    private val listOfTeaserReferenceNetworkAdapter: JsonAdapter<Any?> = moshi.adapter(Types.newParameterizedType(List::class.java, TeaserReferenceNetwork::class.java), emptySet(), "teasers")

    private val teaserPagingNetworkAdapter: JsonAdapter<Any?> = moshi.adapter(TeaserPagingNetwork::class.java, emptySet(), "teaserPaging")

    /**
     * Each local starts as null, meaning "not seen yet". A repeated name overwrites the earlier
     * value, so the last occurrence wins.
     */
    override fun fromJson(reader: JsonReader): Any {
        reader.beginObject()
        var id: String? = null
        var type: String? = null
        var title: String? = null
        var tracking: Tracking? = null
        var widgetType: String? = null
        var teasers: List<TeaserReferenceNetwork>? = null
        var teaserPaging: TeaserPagingNetwork? = null
        while (reader.hasNext()) {
            // For example, the name "widgetType" yields 4. A name not in options yields -1 without
            // being consumed, which is why skipName has to run before skipValue.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name: skip it together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a required field fails here with unexpectedNull. A key that
                    // is absent is caught only after the loop, by missingProperty.
                    id = stringAdapter.fromJson(reader) as String?
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    type = stringAdapter.fromJson(reader) as String?
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
                2 -> {
                    // Optional: an explicit null and a missing key both leave title null, and the
                    // constructor accepts that.
                    title = nullableStringAdapter.fromJson(reader) as String?
                }
                3 -> {
                    tracking = nullableTrackingAdapter.fromJson(reader) as Tracking?
                }
                4 -> {
                    widgetType = stringAdapter.fromJson(reader) as String?
                    if (widgetType == null) {
                        throw Util.unexpectedNull("widgetType", "widgetType", reader)
                    }
                }
                5 -> {
                    teasers = listOfTeaserReferenceNetworkAdapter.fromJson(reader) as List<TeaserReferenceNetwork>?
                    if (teasers == null) {
                        throw Util.unexpectedNull("teasers", "teasers", reader)
                    }
                }
                6 -> {
                    teaserPaging = teaserPagingNetworkAdapter.fromJson(reader) as TeaserPagingNetwork?
                    if (teaserPaging == null) {
                        throw Util.unexpectedNull("teaserPaging", "teaserPaging", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Any required local still null here never appeared in the input. The first such field in
        // argument order throws missingProperty, and no model is built.
        return MainPermanentLivestreamTeaserWidgetNetwork(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                title = title,
                tracking = tracking,
                widgetType = widgetType ?: throw Util.missingProperty("widgetType", "widgetType", reader),
                teasers = teasers ?: throw Util.missingProperty("teasers", "teasers", reader),
                teaserPaging = teaserPaging ?: throw Util.missingProperty("teaserPaging", "teaserPaging", reader)
        )
    }

    /**
     * The Any? parameter matches the adapter's type. A value of another class fails the cast with
     * ClassCastException, and null is rejected before anything is written.
     */
    override fun toJson(writer: JsonWriter, value_: Any?) {
        val value = value_ as MainPermanentLivestreamTeaserWidgetNetwork?
                ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        // When title or tracking is null, whether the pair appears in the output depends on the
        // writer's serializeNulls setting.
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("tracking")
        nullableTrackingAdapter.toJson(writer, value.tracking)
        writer.name("widgetType")
        stringAdapter.toJson(writer, value.widgetType)
        writer.name("teasers")
        listOfTeaserReferenceNetworkAdapter.toJson(writer, value.teasers)
        writer.name("teaserPaging")
        teaserPagingNetworkAdapter.toJson(writer, value.teaserPaging)
        writer.endObject()
    }

    /**
     * 64 is the exact length: 21 characters for "GeneratedJsonAdapter(", 42 for the class name and
     * 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(capacity = 64) {
        append("GeneratedJsonAdapter(").append("MainPermanentLivestreamTeaserWidgetNetwork")
        append(')')
    }
}
