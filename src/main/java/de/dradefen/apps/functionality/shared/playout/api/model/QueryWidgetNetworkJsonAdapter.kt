/*
 * Converts QueryWidgetNetwork to and from JSON with Moshi's streaming API, much like the page
 * adapter but with two optional fields. The delegate adapters are fetched once in the constructor.
 * fromJson collects the fields in any order and checks presence after the object ends, and toJson
 * writes every field in constructor order.
 */
package de.dradefen.apps.functionality.shared.playout.api.model

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

class QueryWidgetNetworkJsonAdapter(moshi: Moshi) : JsonAdapter<QueryWidgetNetwork>() {
    private val options = JsonReader.Options.of("id", "type", "title", "tracking", "widgetType", "parameters")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * Uses the same String lookup as stringAdapter, but is typed as nullable so that its null
     * result can be stored straight into title without a check.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")
    /**
     * Typed as nullable so that a JSON null for tracking is kept as null instead of raising an
     * error.
     */
    private val nullableTrackingAdapter: JsonAdapter<Tracking?> = moshi.adapter(Tracking::class.java, emptySet(), "tracking")
    /**
     * Resolves a List adapter for PlayoutModel elements, and its result fills the parameters
     * field.
     */
    private val listOfQueryParameterNetworkAdapter: JsonAdapter<List<PlayoutModel>> = moshi.adapter(Types.newParameterizedType(List::class.java, PlayoutModel::class.java), emptySet(), "parameters")
    override fun fromJson(reader: JsonReader): QueryWidgetNetwork {
        reader.beginObject()
        var id: String? = null
        var type: String? = null
        // title and tracking stay null when their keys are absent, and no check after the loop
        // rejects that.
        var title: String? = null
        var tracking: Tracking? = null
        var widgetType: String? = null
        var parameters: List<PlayoutModel>? = null
        while (reader.hasNext()) {
            // The indices follow the options list, so 2 is title and 5 is parameters.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    type = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("type", "type", reader)
                }
                2 -> {
                    // A JSON null is accepted here and stored as null, whereas id or type throw on
                    // null.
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
                    // An empty array gives an empty list and passes; only null or absence fails.
                    parameters = listOfQueryParameterNetworkAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("parameters", "parameters", reader)
                }
            }
        }
        reader.endObject()
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (type == null) {
            throw Util.missingProperty("type", "type", reader)
        }
        // Only four fields are checked, so an object with id, type, widgetType and parameters but
        // no title or tracking builds a widget with both of those null.
        if (widgetType == null) {
            throw Util.missingProperty("widgetType", "widgetType", reader)
        }
        if (parameters == null) {
            throw Util.missingProperty("parameters", "parameters", reader)
        }
        return QueryWidgetNetwork(
                id = id,
                type = type,
                title = title,
                tracking = tracking,
                widgetType = widgetType,
                parameters = parameters
        )
    }

    override fun toJson(writer: JsonWriter, value: QueryWidgetNetwork?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("title")
        // A null title is handed to the writer as a JSON null, and the writer's serializeNulls
        // setting decides whether the name and null appear in the output.
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("tracking")
        nullableTrackingAdapter.toJson(writer, value.tracking)
        writer.name("widgetType")
        stringAdapter.toJson(writer, value.widgetType)
        writer.name("parameters")
        listOfQueryParameterNetworkAdapter.toJson(writer, value.parameters)
        writer.endObject()
    }

    /**
     * Gives the adapter a readable name in debugging output and error messages.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(QueryWidgetNetwork)"
    }
}
