/*
 * Reads and writes CarouselSwiperTeaserWidgetNetwork with Moshi's streaming API. The constructor
 * takes the delegate adapters from the given Moshi instance once. fromJson dispatches each key by
 * its index in the option list into local variables, then validates the required ones and builds
 * the object after the closing brace. toJson writes the eight fields in declaration order. Missing
 * or null required values raise errors from Moshi's Util helpers, and unknown keys are skipped.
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
 * GeneratedJsonAdapter for [CarouselSwiperTeaserWidgetNetwork].
 */
class CarouselSwiperTeaserWidgetNetworkJsonAdapter(moshi: Moshi) :
    JsonAdapter<CarouselSwiperTeaserWidgetNetwork>() {

    /**
     * Indices follow this order, so subline is 7. Adding a key means appending it here and adding
     * a matching branch in fromJson.
     */
    private val options: Options = Options.of(
        "id",
        "type",
        "title",
        "tracking",
        "widgetType",
        "teasers",
        "teaserPaging",
        "subline",
    )

    /**
     * Shared by id, type and widgetType. Its result is still null-checked in fromJson, since a
     * JSON null can reach it.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Shared by title and subline, both of which accept null. It is obtained for the same String
     * class as stringAdapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val nullableTrackingAdapter: JsonAdapter<Tracking?> =
        moshi.adapter(Tracking::class.java, emptySet(), "tracking")

    /**
     * Built from the parameterized type List<TeaserReferenceNetwork> so that Moshi resolves an
     * adapter for each element.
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
     * Every value is first stored in a nullable local, which lets keys arrive in any order. When a
     * key repeats, the last value read is kept.
     */
    override fun fromJson(reader: JsonReader): CarouselSwiperTeaserWidgetNetwork {
        var id: String? = null
        var type: String? = null
        var title: String? = null
        var tracking: Tracking? = null
        var widgetType: String? = null
        var teasers: List<TeaserReferenceNetwork>? = null
        var teaserPaging: TeaserPagingNetwork? = null
        var subline: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for a required field stops parsing here with unexpectedNull
                    // instead of surfacing later as a missing property.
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

                // Optional fields keep whatever the delegate returns, including null.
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

                // An empty array yields an empty list and is allowed, while null is not.
                5 -> {
                    teasers = listOfTeaserReferenceNetworkAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("teasers", "teasers", reader)
                }

                6 -> {
                    teaserPaging = teaserPagingNetworkAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("teaserPaging", "teaserPaging", reader)
                }

                // subline reuses the nullable String adapter used for title, so a null or absent
                // subline is accepted.
                7 -> {
                    subline = nullableStringAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unmatched name has not been consumed by selectName, so skipName runs
                    // first, and then skipValue drops the whole value, nested structures included.
                    reader.skipValue()
                }
            }
        }
        // The loop ends only when the object has no more members, which is the state endObject
        // needs.
        reader.endObject()

        // A required local that is still null means its key never appeared. For example, a payload
        // that has every key except teaserPaging passes the earlier checks and throws
        // missingProperty for teaserPaging.
        return CarouselSwiperTeaserWidgetNetwork(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            title = title,
            tracking = tracking,
            widgetType = widgetType
                ?: throw Util.missingProperty("widgetType", "widgetType", reader),
            teasers = teasers ?: throw Util.missingProperty("teasers", "teasers", reader),
            teaserPaging = teaserPaging
                ?: throw Util.missingProperty("teaserPaging", "teaserPaging", reader),
            subline = subline,
        )
    }

    /**
     * Nullable fields are written even when null. The writer's serializeNulls setting decides
     * whether they appear in the output.
     */
    override fun toJson(writer: JsonWriter, value: CarouselSwiperTeaserWidgetNetwork?) {
        // A null value ends in the exception below, so this adapter has to be wrapped with
        // nullSafe() before nulls can be written.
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
            writer.name("subline")
            nullableStringAdapter.toJson(writer, it.subline)
            writer.endObject()
        } ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    /**
     * Gives a readable name for the adapter and its target type.
     */
    override fun toString(): String =
        "GeneratedJsonAdapter(CarouselSwiperTeaserWidgetNetwork)"
}
