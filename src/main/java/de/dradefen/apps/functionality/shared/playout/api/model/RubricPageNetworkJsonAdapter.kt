/*
 * Converts RubricPageNetwork to and from a JSON object with ten keys. The constructor looks up one
 * delegate adapter per declared value type, including a parameterized List<WidgetReferenceNetwork>
 * adapter, and fromJson and toJson both send fields through them. fromJson accepts keys in any
 * order, skips unknown ones, and requires every key except description. An explicit null fails at
 * once and an absent key fails after the object closes, while toJson writes all ten keys back in
 * the order of options.
 */
package de.dradefen.apps.functionality.shared.playout.api.model

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import unnamed.WidgetReferenceNetwork

/**
 * Adapters for Tracking, WidgetReferenceNetwork, ExtraWideImageNetwork and WideImageNetwork are
 * looked up here, so the Moshi instance must be able to supply them when this adapter is built.
 */
class RubricPageNetworkJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RubricPageNetwork>() {
    /**
     * selectName returns the position in this list, and fromJson's branches 0 to 9 rely on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "pageType", "title", "tracking", "canonicalWebURL",
        "widgets", "id", "type", "extraWideImage", "image", "description"
    )

    /**
     * Used for pageType, title, canonicalWebURL, id and type; "pageType" only names the field in
     * Moshi's error reporting.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "pageType")

    /**
     * Typed as non-null because tracking is required in this model, unlike the teaser and widget
     * models, which read it through a nullable adapter.
     */
    private val trackingAdapter: JsonAdapter<Tracking> =
        moshi.adapter<Tracking>(Tracking::class.java, emptySet(), "tracking")

    /**
     * Types.newParameterizedType builds the full List<WidgetReferenceNetwork> type. A plain List
     * class would lose the element type, so elements would not be read as WidgetReferenceNetwork.
     */
    private val listOfWidgetReferenceNetworkAdapter: JsonAdapter<List<WidgetReferenceNetwork>> =
        moshi.adapter<List<WidgetReferenceNetwork>>(
            Types.newParameterizedType(
                List::class.java,
                WidgetReferenceNetwork::class.java
            ), emptySet(), "widgets"
        )

    private val extraWideImageNetworkAdapter: JsonAdapter<ExtraWideImageNetwork> =
        moshi.adapter<ExtraWideImageNetwork>(
            ExtraWideImageNetwork::class.java,
            emptySet(), "extraWideImage"
        )

    private val wideImageNetworkAdapter: JsonAdapter<WideImageNetwork> =
        moshi.adapter<WideImageNetwork>(WideImageNetwork::class.java, emptySet(),
            "image")

    /**
     * A separate nullable String adapter for description, the only field that may be null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "description")

    override fun fromJson(reader: JsonReader): RubricPageNetwork {
        reader.beginObject()
        var pageType: String? = null
        var title: String? = null
        var tracking: Tracking? = null
        var canonicalWebURL: String? = null
        var widgets: List<WidgetReferenceNetwork>? = null
        var id: String? = null
        var type: String? = null
        var extraWideImage: ExtraWideImageNetwork? = null
        var image: WideImageNetwork? = null
        var description: String? = null

        // A repeated key overwrites the earlier value, so the last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // The unmatched name is still pending after selectName, so both the name and
                    // its whole value are skipped.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    pageType = stringAdapter.fromJson(reader)
                    if (pageType == null) {
                        throw Util.unexpectedNull(
                            "pageType", "pageType", reader
                        )
                    }
                }

                1 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull(
                            "title", "title", reader
                        )
                    }
                }

                2 -> {
                    tracking = trackingAdapter.fromJson(reader)
                    if (tracking == null) {
                        throw Util.unexpectedNull(
                            "tracking", "tracking", reader
                        )
                    }
                }

                3 -> {
                    canonicalWebURL = stringAdapter.fromJson(reader)
                    if (canonicalWebURL == null) {
                        throw Util.unexpectedNull(
                            "canonicalWebURL", "canonicalWebURL", reader
                        )
                    }
                }

                4 -> {
                    widgets = listOfWidgetReferenceNetworkAdapter.fromJson(reader)
                    // An empty array is accepted and gives an empty list; only a JSON null for
                    // widgets fails here.
                    if (widgets == null) {
                        throw Util.unexpectedNull(
                            "widgets", "widgets", reader
                        )
                    }
                }

                5 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull(
                            "id", "id", reader
                        )
                    }
                }

                6 -> {
                    type = stringAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull(
                            "type", "type", reader
                        )
                    }
                }

                7 -> {
                    extraWideImage = extraWideImageNetworkAdapter.fromJson(reader)
                    // An explicit null, e.g. {"extraWideImage": null}, fails here with its JSON
                    // path instead of at the missing-key checks.
                    if (extraWideImage == null) {
                        throw Util.unexpectedNull(
                            "extraWideImage",
                            "extraWideImage", reader
                        )
                    }
                }

                8 -> {
                    image = wideImageNetworkAdapter.fromJson(reader)
                    if (image == null) {
                        throw Util.unexpectedNull(
                            "image", "image", reader
                        )
                    }
                }

                // description is the one unchecked field, so an absent key or a null both give
                // null.
                9 -> description = nullableStringAdapter.fromJson(reader)
            }
        }

        // After endObject, any required local that is still null means its key never appeared.
        reader.endObject()
        // Checks run in constructor order; e.g. an object holding only "title" reports pageType as
        // the missing property.
        if (pageType == null) {
            throw Util.missingProperty(
                "pageType", "pageType", reader
            )
        }
        if (title == null) {
            throw Util.missingProperty(
                "title", "title", reader
            )
        }
        if (tracking == null) {
            throw Util.missingProperty(
                "tracking", "tracking", reader
            )
        }
        if (canonicalWebURL == null) {
            throw Util.missingProperty(
                "canonicalWebURL", "canonicalWebURL", reader
            )
        }
        if (widgets == null) {
            throw Util.missingProperty(
                "widgets", "widgets", reader
            )
        }
        if (id == null) {
            throw Util.missingProperty(
                "id", "id", reader
            )
        }
        if (type == null) {
            throw Util.missingProperty(
                "type", "type", reader
            )
        }
        if (extraWideImage == null) {
            throw Util.missingProperty(
                "extraWideImage", "extraWideImage",
                reader
            )
        }
        if (image == null) {
            throw Util.missingProperty(
                "image", "image", reader
            )
        }
        // The checks above smart-cast all nine required locals to non-null.
        return RubricPageNetwork(pageType, title, tracking, canonicalWebURL,
            widgets, id, type, extraWideImage, image, description)
    }

    /**
     * Rejects a null value; wrap the adapter with nullSafe() to write null.
     */
    override fun toJson(writer: JsonWriter, value_: RubricPageNetwork?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        // Writes the keys in options order; the list adapter writes each WidgetReferenceNetwork
        // through its element adapter.
        writer.beginObject()
        writer.name("pageType")
        stringAdapter.toJson(writer, value_.pageType)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("tracking")
        trackingAdapter.toJson(writer, value_.tracking)
        writer.name("canonicalWebURL")
        stringAdapter.toJson(writer, value_.canonicalWebURL)
        writer.name("widgets")
        listOfWidgetReferenceNetworkAdapter.toJson(
            writer, value_.widgets
        )
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("extraWideImage")
        extraWideImageNetworkAdapter.toJson(
            writer, value_.extraWideImage
        )
        writer.name("image")
        wideImageNetworkAdapter.toJson(writer, value_.image)
        writer.name("description")
        // JsonWriter omits the name and a null description unless serializeNulls is enabled.
        nullableStringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the target type, for printing or logging.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(RubricPageNetwork)"
    }
}
