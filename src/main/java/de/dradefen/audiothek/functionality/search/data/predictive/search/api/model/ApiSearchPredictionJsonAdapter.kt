/*
 * Converts ApiSearchPrediction to and from JSON. fromJson matches each name by its index in the
 * options list and clears a mask bit for each optional property it reads. If both optional
 * properties appear, it calls the constructor directly; otherwise it calls Kotlin's
 * default-arguments constructor by reflection, looking it up once and caching it in a volatile
 * field. toJson writes all three properties in a fixed order.
 */
package de.dradefen.audiothek.functionality.search.data.predictive.search.api.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

/**
 * GeneratedJsonAdapter for [ApiSearchPrediction].
 */
class ApiSearchPredictionJsonAdapter(moshi: Moshi) : JsonAdapter<ApiSearchPrediction>() {
    /**
     * The order here fixes the indexes that selectName returns: 0 for title, 1 for type and 2 for
     * target.
     */
    private val options: Options = Options.of("title", "type", "target")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "type")
    private val nullableApiSearchTargetAdapter: JsonAdapter<ApiSearchTarget?> = moshi.adapter(ApiSearchTarget::class.java, emptySet(), "target")

    /**
     * Capacity 41 is the exact length: 21 characters for the prefix, 19 for the class name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ApiSearchPrediction").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiSearchPrediction {
        var title: String? = null
        var type: String? = null
        var target: ApiSearchTarget? = null
        // Starts with every bit set. Reading type clears bit 1 and reading target clears bit 2,
        // giving -1 and ~2 and ~4 = -7 when both appear.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null title fails here, while a title that is absent fails later
                    // with missingProperty.
                    title = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("title", "title", reader)
                }
                1 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even for a JSON null, so a null that is present is passed
                    // through instead of the default.
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    target = nullableApiSearchTargetAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
            }
        }
        reader.endObject()
        // Both optional properties were read, so no defaults are needed
        if (mask0 == -7) {
            return ApiSearchPrediction(
                title = title ?: throw Util.missingProperty("title", "title", reader),
                type = type,
                target = target
            )
        }
        var constructor = this.constructorRef
        if (constructor == null) {
            // Kotlin's default-arguments constructor takes the three values, then an int mask
            // whose set bits mark parameters that get their defaults, then a marker that is passed
            // as null.
            constructor = ApiSearchPrediction::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                ApiSearchTarget::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        }
        // For JSON holding only title, mask0 stays -1, so bits 1 and 2 make type and target take
        // their null defaults.
        val result = constructor.newInstance(
            title ?: throw Util.missingProperty("title", "title", reader),
            type,
            target,
            mask0,
            null
        )
        return result
    }

    override fun toJson(writer: JsonWriter, value: ApiSearchPrediction?) {
        checkNotNull(value) {
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("target")
        nullableApiSearchTargetAdapter.toJson(writer, value.target)
        writer.endObject()
    }

    /**
     * Volatile, so a constructor cached by one thread is seen by the others.
     */
    @Volatile
    private var constructorRef: Constructor<ApiSearchPrediction>? = null
}
