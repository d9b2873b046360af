/*
 * Converts Tracking to and from a JSON object with the single optional key piano. Moshi's generic
 * map adapter reads piano into a map of arbitrary JSON values. Unlike the other adapters, fromJson
 * has no required checks: an empty object, a null piano and an absent piano all give
 * Tracking(null).
 */
package de.dradefen.apps.functionality.shared.playout.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Types

class TrackingJsonAdapter : JsonAdapter<Tracking> {
    private val options: Options

    private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?>

    public constructor(moshi: Moshi) : super() {
        this.options = Options.of("piano")
        // Values typed as Any use Moshi's generic object adapter, so JSON numbers arrive as
        // Double. For example, {"level": 2} is read into the map as 2.0.
        this.nullableMapOfStringAnyAdapter = moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                Any::class.java
            ), emptySet(), "piano"
        )
    }

    override fun fromJson(reader: JsonReader): Tracking {
        var piano: Map<String, Any>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // Null is accepted without error, and a repeated piano key keeps the last value.
                0 -> piano = nullableMapOfStringAnyAdapter.fromJson(reader)

                else -> {
                }
            }
        }
        reader.endObject()
        return Tracking(piano)
    }

    /**
     * value_ itself must not be null; a null piano is written as JSON null, which the writer drops
     * unless it serializes nulls.
     */
    override fun toJson(writer: JsonWriter, value_: Tracking?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("piano")
            nullableMapOfStringAnyAdapter.toJson(writer, value_.piano)
            writer.endObject()
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Tracking)"
    }
}
