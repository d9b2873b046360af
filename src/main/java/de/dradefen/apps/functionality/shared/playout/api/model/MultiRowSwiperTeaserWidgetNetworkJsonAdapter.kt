/*
 * Reads and writes MultiRowSwiperTeaserWidgetNetwork as a JSON object with Moshi. The constructor
 * asks the given Moshi for one delegate adapter per field type. fromJson walks the object's keys
 * in any order and keeps each known value in a local. Only after endObject does it build the
 * object. toJson writes all seven keys in a fixed order. id, type, widgetType, teasers and
 * teaserPaging must be present and non-null, while title and tracking may be absent or null.
 */
package de.dradefen.apps.functionality.shared.playout.api.model

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import unnamed.TeaserReferenceNetwork
import com.squareup.moshi.Types

class MultiRowSwiperTeaserWidgetNetworkJsonAdapter(moshi: Moshi) : JsonAdapter<MultiRowSwiperTeaserWidgetNetwork>() {
    /**
     * The key order here sets the indices that selectName returns, from 0 for id to 6 for
     * teaserPaging, and the when branches below depend on them. Reordering this list without the
     * branches would send values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            *arrayOf("id", "type", "title", "tracking", "widgetType", "teasers", "teaserPaging")
    )

    /**
     * One adapter serves every non-null string field (id, type and widgetType), even though it was
     * requested under the name id.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet<Annotation>(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet<Annotation>(), "title")

    private val nullableTrackingAdapter: JsonAdapter<Tracking?> = moshi.adapter(Tracking::class.java,
            emptySet<Annotation>(), "tracking")

    /**
     * Types.newParameterizedType passes the List element type along, so the delegate knows each
     * array item is a TeaserReferenceNetwork.
     */
    private val listOfTeaserReferenceNetworkAdapter: JsonAdapter<List<TeaserReferenceNetwork>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, TeaserReferenceNetwork::class.java),
            emptySet<Annotation>(), "teasers")

    private val teaserPagingNetworkAdapter: JsonAdapter<TeaserPagingNetwork> =
            moshi.adapter(TeaserPagingNetwork::class.java, emptySet<Annotation>(), "teaserPaging")

    override fun fromJson(reader: JsonReader): MultiRowSwiperTeaserWidgetNetwork {
        reader.beginObject()
        // Every local starts as null, so after the loop a null required field means its key never
        // appeared.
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
                    // selectName returns -1 for a key not in options and does not consume the
                    // name. Both the name and its whole value, nested content included, must be
                    // skipped, so unknown keys are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a required field fails here with unexpectedNull. A
                    // repeated key simply overwrites the earlier value.
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    type = stringAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
                // For title and tracking, a JSON null and an absent key both leave the field null
                // without error.
                2 -> title = nullableStringAdapter.fromJson(reader)
                3 -> tracking = nullableTrackingAdapter.fromJson(reader)
                4 -> {
                    widgetType = stringAdapter.fromJson(reader)
                    if (widgetType == null) {
                        throw Util.unexpectedNull("widgetType", "widgetType", reader)
                    }
                }
                5 -> {
                    teasers = listOfTeaserReferenceNetworkAdapter.fromJson(reader)
                    if (teasers == null) {
                        throw Util.unexpectedNull("teasers", "teasers", reader)
                    }
                }
                6 -> {
                    teaserPaging = teaserPagingNetworkAdapter.fromJson(reader)
                    if (teaserPaging == null) {
                        throw Util.unexpectedNull("teaserPaging", "teaserPaging", reader)
                    }
                }
            }
        }
        reader.endObject()
        // A required key that never appeared fails here with missingProperty, after the whole
        // object has been consumed. For example, {"id":"a","type":"b"} reaches endObject and then
        // throws for widgetType.
        return MultiRowSwiperTeaserWidgetNetwork(id = id ?: throw Util.missingProperty("id", "id", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                title = title,
                tracking = tracking,
                widgetType = widgetType ?: throw Util.missingProperty("widgetType",
                "widgetType", reader),
                teasers = teasers ?: throw Util.missingProperty("teasers", "teasers", reader),
                teaserPaging = teaserPaging ?: throw Util.missingProperty("teaserPaging", "teaserPaging", reader))
    }

    override fun toJson(writer: JsonWriter, value_: MultiRowSwiperTeaserWidgetNetwork?) {
        // A null value throws instead of being written. Callers that need to
        // write null wrap this adapter with .nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            // All seven names are always written, even when title or tracking is null. Whether
            // those nulls appear in the output depends on the writer's serializeNulls setting.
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

    override fun toString(): String {
        // The capacity of 55 matches the built text exactly: 20 characters for
        // GeneratedJsonAdapter, 2 parentheses and 33 for the type name.
        val sb = StringBuilder(55)
        sb.append("GeneratedJsonAdapter").append("(").append("MultiRowSwiperTeaserWidgetNetwork").append(")")
        return sb.toString()
    }
}
