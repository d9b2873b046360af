/*
 * Converts ExternalTargetNetwork to and from JSON for Moshi. fromJson matches each key against
 * options, fills nullable locals, skips unknown keys and then requires all three fields. toJson
 * writes the three keys in a fixed order through the same child adapters.
 */
package de.dradefen.apps.functionality.shared.playout.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

class ExternalTargetNetworkJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ExternalTargetNetwork>() {
    /**
     * The when branches 0, 1 and 2 in fromJson follow this order.
     */
    private val options = Options.of("targetType", "destinationType", "url")

    /**
     * Shared by targetType and url.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "targetType",
    )

    private val destinationTypeAdapter: JsonAdapter<ExternalTargetNetwork.DestinationType> =
        moshi.adapter(ExternalTargetNetwork.DestinationType::class.java, emptySet(), "destinationType")

    override fun fromJson(reader: JsonReader): ExternalTargetNetwork {
        reader.beginObject()

        var targetType: String? = null
        var destinationType: ExternalTargetNetwork.DestinationType? = null
        var url: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> targetType = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("targetType", "targetType", reader)

                // The enum adapter accepts only InApp or External, as mapped on the constants, and
                // any other string fails inside it.
                1 -> destinationType = destinationTypeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("destinationType", "destinationType", reader)

                2 -> url = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("url", "url", reader)
            }
        }
        reader.endObject()
        // Missing keys are checked in declaration order, so only the first absent one is reported.
        return ExternalTargetNetwork(
            targetType = targetType ?: throw Util.missingProperty("targetType", "targetType", reader),
            destinationType = destinationType ?: throw Util.missingProperty("destinationType", "destinationType", reader),
            url = url ?: throw Util.missingProperty("url", "url", reader),
        )
    }

    /**
     * Null is rejected here rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: ExternalTargetNetwork?) {
        if (value_ == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )

        writer.beginObject()
        writer.name("targetType")
        stringAdapter.toJson(writer, value_.targetType)

        writer.name("destinationType")
        destinationTypeAdapter.toJson(writer, value_.destinationType)

        writer.name("url")
        stringAdapter.toJson(writer, value_.url)

        writer.endObject()
    }

    /**
     * The capacity of 43 is the exact length of the text.
     */
    override fun toString(): String =
        buildString(43) { append("GeneratedJsonAdapter(ExternalTargetNetwork)") }
}
