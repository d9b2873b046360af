/*
 * Converts QueryResultPageNetwork to and from JSON by hand, using Moshi's streaming reader and
 * writer. The constructor gets one delegate adapter per distinct field type from the given Moshi
 * instance, and both directions route each field through the matching delegate. Reading accepts
 * keys in any order and checks for missing fields only after the whole object has been consumed.
 * Writing emits every field in a fixed order.
 */
package de.dradefen.apps.functionality.shared.playout.api.model

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import unnamed.WidgetReferenceNetwork

class QueryResultPageNetworkJsonAdapter(moshi: Moshi) : JsonAdapter<QueryResultPageNetwork>() {
    /**
     * The key order here fixes the indices that selectName returns, from id at 0 to widgets at 6,
     * so the when branches in fromJson must follow this list exactly.
     */
    private val options = JsonReader.Options.of("id", "type", "pageType", "title", "tracking", "canonicalWebURL", "widgets")
    /**
     * Although it is fetched under the name id, this one adapter also serves type, pageType, title
     * and canonicalWebURL.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val trackingAdapter: JsonAdapter<Tracking> = moshi.adapter(Tracking::class.java, emptySet(), "tracking")
    /**
     * Built with Types.newParameterizedType so that Moshi resolves an adapter for
     * WidgetReferenceNetwork elements rather than for a raw List.
     */
    private val listOfWidgetReferenceNetworkAdapter: JsonAdapter<List<WidgetReferenceNetwork>> = moshi.adapter(Types.newParameterizedType(List::class.java, WidgetReferenceNetwork::class.java), emptySet(), "widgets")
    override fun fromJson(reader: JsonReader): QueryResultPageNetwork {
        reader.beginObject()
        // Each local starts as null, so after the loop a null means the key never appeared, which
        // the non-null fields of the result can't express.
        var id: String? = null
        var type: String? = null
        var pageType: String? = null
        var title: String? = null
        var tracking: Tracking? = null
        var canonicalWebURL: String? = null
        var widgets: List<WidgetReferenceNetwork>? = null
        // If a key appears twice, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key, such as "extra": 1, gives -1, and both its name and its
                    // value must be skipped so the reader lands on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a required field fails here at once with an unexpected-null
                    // error, rather than later as a missing property.
                    id = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    type = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("type", "type", reader)
                }
                2 -> {
                    pageType = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("pageType", "pageType", reader)
                }
                3 -> {
                    title = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("title", "title", reader)
                }
                4 -> {
                    tracking = trackingAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("tracking", "tracking", reader)
                }
                5 -> {
                    canonicalWebURL = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("canonicalWebURL", "canonicalWebURL", reader)
                }
                6 -> {
                    widgets = listOfWidgetReferenceNetworkAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("widgets", "widgets", reader)
                }
            }
        }
        // endObject comes before the presence checks, so every key has been seen before any field
        // is judged missing.
        reader.endObject()
        // The checks run in constructor order, so if both id and widgets are absent, the error
        // reports id.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (type == null) {
            throw Util.missingProperty("type", "type", reader)
        }
        if (pageType == null) {
            throw Util.missingProperty("pageType", "pageType", reader)
        }
        if (title == null) {
            throw Util.missingProperty("title", "title", reader)
        }
        if (tracking == null) {
            throw Util.missingProperty("tracking", "tracking", reader)
        }
        if (canonicalWebURL == null) {
            throw Util.missingProperty("canonicalWebURL", "canonicalWebURL", reader)
        }
        if (widgets == null) {
            throw Util.missingProperty("widgets", "widgets", reader)
        }
        // By this point the checks above have smart-cast each local to non-null.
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

    override fun toJson(writer: JsonWriter, value: QueryResultPageNetwork?) {
        // A null value is rejected here, and callers that must write null need the nullSafe
        // wrapper named in the message.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        // The output key order is fixed and matches the constructor, whatever order the keys had
        // when read.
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

    /**
     * Gives the adapter a readable name in debugging output and error messages.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(QueryResultPageNetwork)"
    }
}
