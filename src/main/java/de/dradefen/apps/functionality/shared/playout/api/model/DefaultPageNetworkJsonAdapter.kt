/*
 * Reads and writes DefaultPageNetwork values as JSON objects with Moshi's streaming API. The
 * nested adapters for strings, tracking and the widgets list are resolved once at construction and
 * reused on every call. fromJson collects the seven fields into nullable locals while scanning the
 * object. It then throws for the first field that never arrived, and only otherwise constructs the
 * page. toJson emits all seven keys in declaration order.
 */
package de.dradefen.apps.functionality.shared.playout.api.model

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import unnamed.WidgetReferenceNetwork

class DefaultPageNetworkJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DefaultPageNetwork>() {
    /**
     * Names are matched by position, from index 0 for id through 6 for widgets. The when branches
     * in fromJson rely on exactly this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "type",
        "pageType",
        "title",
        "tracking",
        "canonicalWebURL",
        "widgets",
    )

    /**
     * Reused for id, type, pageType, title and canonicalWebURL alike.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "id")

    private val trackingAdapter: JsonAdapter<Tracking> =
        moshi.adapter<Tracking>(Tracking::class.java, emptySet(), "tracking")

    /**
     * List<WidgetReferenceNetwork> is erased at runtime. The element type is therefore spelled out
     * with Types.newParameterizedType, so Moshi picks an adapter that decodes each entry as
     * WidgetReferenceNetwork.
     */
    private val listOfWidgetReferenceNetworkAdapter: JsonAdapter<List<WidgetReferenceNetwork>> = moshi.adapter<List<WidgetReferenceNetwork>>(
        Types.newParameterizedType(List::class.java, WidgetReferenceNetwork::class.java),
        emptySet(), "widgets",
    )

    override fun fromJson(reader: JsonReader): DefaultPageNetwork {
        var id: String? = null
        var type: String? = null
        var pageType: String? = null
        var title: String? = null
        var tracking: Tracking? = null
        var canonicalWebURL: String? = null
        var widgets: List<WidgetReferenceNetwork>? = null
        reader.beginObject()

        while (reader.hasNext()) {
            // A key not in options yields -1. Both its name and its whole value, nested or not,
            // are skipped, so extra fields in the input are tolerated.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = this.stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }

                1 -> {
                    type = this.stringAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }

                2 -> {
                    pageType = this.stringAdapter.fromJson(reader)
                    if (pageType == null) {
                        throw Util.unexpectedNull("pageType", "pageType", reader)
                    }
                }

                3 -> {
                    title = this.stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }

                4 -> {
                    tracking = this.trackingAdapter.fromJson(reader)
                    if (tracking == null) {
                        throw Util.unexpectedNull("tracking", "tracking", reader)
                    }
                }

                5 -> {
                    canonicalWebURL = this.stringAdapter.fromJson(reader)
                    if (canonicalWebURL == null) {
                        throw Util.unexpectedNull("canonicalWebURL", "canonicalWebURL", reader)
                    }
                }

                6 -> {
                    // An empty array passes, since only a null result is rejected: [] yields an
                    // empty list.
                    widgets = this.listOfWidgetReferenceNetworkAdapter.fromJson(reader)
                    if (widgets == null) {
                        throw Util.unexpectedNull("widgets", "widgets", reader)
                    }
                }
            }
        }

        reader.endObject()

        // Reached only after the object is fully consumed. A key that is absent entirely lands
        // here rather than in the loop's null checks, and the first absent field in declaration
        // order is the one reported.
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

        // Every local is non-null at this point because of the checks above, so Kotlin smart-casts
        // them for the non-nullable constructor.
        return DefaultPageNetwork(
            id,
            type,
            pageType,
            title,
            tracking,
            canonicalWebURL,
            widgets,
        )
    }

    /**
     * Refuses null; nullSafe() wrapping is the way to allow it, as the message says. Each value is
     * delegated to the same adapter fromJson uses, so a written page reads back.
     */
    override fun toJson(writer: JsonWriter, value: DefaultPageNetwork?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value.id)
        writer.name("type")
        this.stringAdapter.toJson(writer, value.type)
        writer.name("pageType")
        this.stringAdapter.toJson(writer, value.pageType)
        writer.name("title")
        this.stringAdapter.toJson(writer, value.title)
        writer.name("tracking")
        this.trackingAdapter.toJson(writer, value.tracking)
        writer.name("canonicalWebURL")
        this.stringAdapter.toJson(writer, value.canonicalWebURL)
        writer.name("widgets")
        this.listOfWidgetReferenceNetworkAdapter.toJson(writer, value.widgets)
        writer.endObject()
    }

    /**
     * Capacity 40 is 21 for the prefix, 18 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("DefaultPageNetwork").append(')')
    }
}
