/*
 * Converts StageTeaserWidgetNetwork objects to and from JSON objects with Moshi, including a list
 * of TeaserReferenceNetwork teasers and a TeaserPagingNetwork. The constructor resolves delegate
 * adapters once from the Moshi instance, and fromJson and toJson reuse them. fromJson reads keys
 * in any order into local nullable variables and skips unknown keys. It builds the widget only
 * after the object's closing brace, rejecting an explicit null or a missing key for the five
 * required properties. toJson writes all seven keys in options order.
 */
package de.dradefen.apps.functionality.shared.playout.api.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.TeaserReferenceNetwork
import com.squareup.moshi.Types

class StageTeaserWidgetNetworkJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StageTeaserWidgetNetwork>() {
    /**
     * The index of each name is the branch number in fromJson's when; changing the order here
     * requires changing those branches.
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

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "id"
    )

    /**
     * Only title uses this nullable path; null or absence leaves the widget without a title.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val nullableTrackingAdapter: JsonAdapter<Tracking?> =
        moshi.adapter(Tracking::class.java, emptySet(), "tracking")

    /**
     * Built from a parameterized List<TeaserReferenceNetwork> type so Moshi can resolve an element
     * adapter, which the erased List class alone would not carry; an empty JSON array is accepted
     * and yields an empty list, and only null or absence fails.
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
     * 46 = 21 prefix characters + 24 of the class name + 1 closing parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("StageTeaserWidgetNetwork").append(')')
    }

    override fun fromJson(reader: JsonReader): StageTeaserWidgetNetwork {
        var id: String? = null
        var type: String? = null
        var title: String? = null
        var tracking: Tracking? = null
        var widgetType: String? = null
        var teasers: List<TeaserReferenceNetwork>? = null
        var teaserPaging: TeaserPagingNetwork? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value; a required key given as explicit null
            // throws here, before the end of the object.
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                }

                1 -> {
                    type = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("type", "type", reader)
                }

                2 -> {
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
                    // "teasers": null throws immediately; the individual entries are read by the
                    // element adapter inside the list adapter, not checked here.
                    teasers = listOfTeaserReferenceNetworkAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("teasers", "teasers", reader)
                }

                6 -> {
                    teaserPaging = teaserPagingNetworkAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("teaserPaging", "teaserPaging", reader)
                }

                -1 -> {
                    // Unknown keys are skipped along with their whole value, nested content
                    // included, so they do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Reading the closing brace first means missing-property errors surface only once the
        // whole object is consumed; the first missing property in constructor order is the one
        // reported.
        reader.endObject()
        return StageTeaserWidgetNetwork(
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
     * Passing null throws instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: StageTeaserWidgetNetwork?) {
        val value_ = value
            ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // title and tracking go through their nullable adapters, so a null value is handed on to
        // the writer rather than skipped here.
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
