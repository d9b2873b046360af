/*
 * Converts ButtonTeaserWidgetNetwork to and from JSON with Moshi's streaming reader and writer.
 * The constructor gets one delegate adapter per value type from the given Moshi instance. fromJson
 * matches each key against a fixed option list and keeps values in local variables. It builds the
 * object only after the whole JSON object has been read. toJson writes all seven fields in
 * declaration order. A required field that is null or absent raises an error from Moshi's Util
 * helpers, and unknown keys are skipped.
 */
package de.dradefen.apps.functionality.shared.playout.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import unnamed.TeaserReferenceNetwork
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * GeneratedJsonAdapter for [ButtonTeaserWidgetNetwork].
 */
class ButtonTeaserWidgetNetworkJsonAdapter(moshi: Moshi) :
    JsonAdapter<ButtonTeaserWidgetNetwork>() {

    /**
     * The position of each key here is the index selectName returns, so id is 0 and teaserPaging
     * is 6. Reordering these strings without changing the when branches would store values in the
     * wrong field.
     */
    private val options: Options = Options.of(
        "id",
        "type",
        "title",
        "tracking",
        "widgetType",
        "teasers",
        "teaserPaging",
    )

    /**
     * Used for id, type and widgetType. This adapter is typed as non-null String, but fromJson
     * still checks its result, because a JSON null can come back from the reader.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Looked up for the same String class as stringAdapter and differs only in its Kotlin type. It
     * serves title, whose null is accepted as is.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val nullableTrackingAdapter: JsonAdapter<Tracking?> =
        moshi.adapter(Tracking::class.java, emptySet(), "tracking")

    /**
     * The parameterized type List<TeaserReferenceNetwork> lets Moshi choose the element adapter
     * for each teaser entry.
     */
    private val listOfTeaserReferenceNetworkAdapter: JsonAdapter<List<TeaserReferenceNetwork>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                TeaserReferenceNetwork::class.java,
            ),
            emptySet(),
            "teasers",
        )

    private val teaserPagingNetworkAdapter: JsonAdapter<TeaserPagingNetwork> =
        moshi.adapter(TeaserPagingNetwork::class.java, emptySet(), "teaserPaging")

    /**
     * Each field goes into a nullable local first, so keys may come in any order. If a key appears
     * twice, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): ButtonTeaserWidgetNetwork {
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
                    // An explicit JSON null for a required field fails here with unexpectedNull,
                    // before the missing-property checks at the end are reached.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id",
                        "id",
                        reader,
                    )
                }

                1 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "type",
                        "type",
                        reader,
                    )
                }

                // title and tracking may be null or absent and then simply stay null.
                2 -> {
                    title = nullableStringAdapter.fromJson(reader)
                }

                3 -> {
                    tracking = nullableTrackingAdapter.fromJson(reader)
                }

                4 -> {
                    widgetType =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "widgetType",
                            "widgetType",
                            reader,
                        )
                }

                // An empty JSON array is accepted as an empty list, but null is rejected.
                5 -> {
                    teasers = listOfTeaserReferenceNetworkAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("teasers", "teasers", reader)
                }

                6 -> {
                    teaserPaging = teaserPagingNetworkAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("teaserPaging", "teaserPaging", reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName does not consume a name that matched no option, so skipName must
                    // run before skipValue discards the value, including any nested object or
                    // array.
                    reader.skipValue()
                }
            }
        }
        // The loop exits only when no members remain, so the reader is at the closing brace that
        // endObject expects.
        reader.endObject()

        // Any required local still null here never appeared in the JSON, so missingProperty is
        // thrown. For example, {"id":"a","type":"b"} fails on widgetType, the first absent
        // required field checked.
        return ButtonTeaserWidgetNetwork(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            title = title,
            tracking = tracking,
            widgetType = widgetType
                ?: throw Util.missingProperty("widgetType", "widgetType", reader),
            teasers = teasers ?: throw Util.missingProperty("teasers", "teasers", reader),
            teaserPaging = teaserPaging
                ?: throw Util.missingProperty("teaserPaging", "teaserPaging", reader),
        )
    }

    /**
     * title and tracking are written even when null. Whether the output keeps them as JSON null
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: ButtonTeaserWidgetNetwork?) {
        // A null value is rejected with the exception below. Callers that need to write null must
        // wrap this adapter with nullSafe().
        value?.let {
            writer.beginObject()
            writer.name("id")
            stringAdapter.toJson(writer, it.id)
            writer.name("type")
            stringAdapter.toJson(writer, it.type)
            writer.name("title")
            nullableStringAdapter.toJson(writer, it.title)
            writer.name("tracking")
            nullableTrackingAdapter.toJson(writer, it.tracking)
            writer.name("widgetType")
            stringAdapter.toJson(writer, it.widgetType)
            writer.name("teasers")
            listOfTeaserReferenceNetworkAdapter.toJson(writer, it.teasers)
            writer.name("teaserPaging")
            teaserPagingNetworkAdapter.toJson(writer, it.teaserPaging)
            writer.endObject()
        } ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    /**
     * Names the adapter and its target type when the adapter is printed.
     */
    override fun toString(): String =
        "GeneratedJsonAdapter(ButtonTeaserWidgetNetwork)"
}
