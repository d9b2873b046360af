package de.dradefen.apps.functionality.shared.playout.api.model

import com.squareup.moshi.Moshi as AdapterRegistry
import com.squareup.moshi.JsonAdapter as BaseStore
import com.squareup.moshi.internal.Util as JsonErrors
import com.squareup.moshi.JsonReader.Options as JsonOptions
import com.squareup.moshi.JsonWriter as JsonWriter3
import com.squareup.moshi.JsonReader as e75
import com.squareup.moshi.Types as TypeUtils
import unnamed.WidgetReferenceNetwork

/**
 * Reads and writes QueryResultPageNetwork objects. A null or missing value for any property is
 * rejected rather than defaulted.
 */
class QueryResultPageNetworkJsonAdapter(moshi: AdapterRegistry) : BaseStore<QueryResultPageNetwork>() {
    private val options = JsonOptions.of("id", "type", "pageType", "title", "tracking", "canonicalWebURL", "widgets")
    private val stringAdapter: BaseStore<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val trackingAdapter: BaseStore<Tracking> = moshi.adapter(Tracking::class.java, emptySet(), "tracking")
    private val listOfWidgetReferenceNetworkAdapter: BaseStore<List<WidgetReferenceNetwork>> = moshi.adapter(TypeUtils.newParameterizedType(List::class.java, WidgetReferenceNetwork::class.java), emptySet(), "widgets")
    override fun fromJson(reader: e75): QueryResultPageNetwork {
        reader.beginObject()
        var id: String? = null
        var type: String? = null
        var pageType: String? = null
        var title: String? = null
        var tracking: Tracking? = null
        var canonicalWebURL: String? = null
        var widgets: List<WidgetReferenceNetwork>? = null
        // A key that appears twice keeps its last value, because each branch simply overwrites its
        // variable.
        while (reader.hasNext()) {
            // Branch numbers are positions in options: id is 0 and widgets is 6. Reordering those
            // names without renumbering these branches would put values into the wrong fields. -1
            // is the only branch that assigns nothing.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null fails at once through unexpectedNull. An absent key is
                    // caught only after the loop, through missingProperty.
                    id = stringAdapter.fromJson(reader)
                            ?: throw JsonErrors.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    type = stringAdapter.fromJson(reader)
                            ?: throw JsonErrors.unexpectedNull("type", "type", reader)
                }
                2 -> {
                    pageType = stringAdapter.fromJson(reader)
                            ?: throw JsonErrors.unexpectedNull("pageType", "pageType", reader)
                }
                3 -> {
                    title = stringAdapter.fromJson(reader)
                            ?: throw JsonErrors.unexpectedNull("title", "title", reader)
                }
                4 -> {
                    tracking = trackingAdapter.fromJson(reader)
                            ?: throw JsonErrors.unexpectedNull("tracking", "tracking", reader)
                }
                5 -> {
                    canonicalWebURL = stringAdapter.fromJson(reader)
                            ?: throw JsonErrors.unexpectedNull("canonicalWebURL", "canonicalWebURL", reader)
                }
                6 -> {
                    widgets = listOfWidgetReferenceNetworkAdapter.fromJson(reader)
                            ?: throw JsonErrors.unexpectedNull("widgets", "widgets", reader)
                }
            }
        }
        reader.endObject()
        // These checks run in declaration order, so the first missing key in that order is the one
        // reported.
        if (id == null) {
            throw JsonErrors.missingProperty("id", "id", reader)
        }
        if (type == null) {
            throw JsonErrors.missingProperty("type", "type", reader)
        }
        if (pageType == null) {
            throw JsonErrors.missingProperty("pageType", "pageType", reader)
        }
        if (title == null) {
            throw JsonErrors.missingProperty("title", "title", reader)
        }
        if (tracking == null) {
            throw JsonErrors.missingProperty("tracking", "tracking", reader)
        }
        if (canonicalWebURL == null) {
            throw JsonErrors.missingProperty("canonicalWebURL", "canonicalWebURL", reader)
        }
        if (widgets == null) {
            throw JsonErrors.missingProperty("widgets", "widgets", reader)
        }
        return QueryResultPageNetwork(
                id = id,
                type = type,
                pageType = pageType,
                title = title,
                tracking = tracking,
                canonicalWebURL = canonicalWebURL,
                widgets = widgets
        )
    }

    override fun toJson(writer: JsonWriter3, value: QueryResultPageNetwork?) {
        // A null value is logged and nothing is written for it, not even a JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        // Keys are written in the same order as options, with every property always present.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("pageType")
        stringAdapter.toJson(writer, value.pageType)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("tracking")
        trackingAdapter.toJson(writer, value.tracking)
        writer.name("canonicalWebURL")
        stringAdapter.toJson(writer, value.canonicalWebURL)
        writer.name("widgets")
        listOfWidgetReferenceNetworkAdapter.toJson(writer, value.widgets)
        writer.endObject()
    }

    override fun toString(): String {
        // 44 is the length of the text: 21 for "GeneratedJsonAdapter(", 22 for the class name, and
        // 1 for ")".
        return "GeneratedJsonAdapter(QueryResultPageNetwork)"
    }
}
