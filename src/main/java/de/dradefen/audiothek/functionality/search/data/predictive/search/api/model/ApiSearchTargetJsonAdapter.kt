/*
 * Converts ApiSearchTarget to and from JSON. fromJson reads fields by their index in the options
 * list and records in a bitmask which optional fields were present. With both present it calls the
 * constructor directly; otherwise it fills the gaps through Kotlin's default-arguments
 * constructor, found by reflection on first use and kept in a volatile field. toJson always writes
 * pageId, targetType and url in that order.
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
 * GeneratedJsonAdapter for [ApiSearchTarget].
 */
class ApiSearchTargetJsonAdapter(moshi: Moshi) : JsonAdapter<ApiSearchTarget>() {
    /**
     * The indexes returned by selectName follow this order: 0 for pageId, 1 for targetType and 2
     * for url.
     */
    private val options: Options = Options.of("pageId", "targetType", "url")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "pageId")
    /**
     * This one adapter reads and writes both targetType and url.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "targetType")

    /**
     * Capacity 37 matches the text exactly: 21 for the prefix, 15 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ApiSearchTarget").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiSearchTarget {
        var pageId: String? = null
        var targetType: String? = null
        var url: String? = null
        // Bit 1 tracks targetType and bit 2 tracks url, and each is cleared once its field is
        // read; only when both are cleared does mask0 equal -7.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Names outside options yield -1, so unknown fields are skipped without failing.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null pageId throws unexpectedNull here, while a pageId that is absent
                    // throws missingProperty when the object is built.
                    pageId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("pageId", "pageId", reader)
                }
                1 -> {
                    targetType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
            }
        }
        reader.endObject()
        // Both optional properties were read, so no defaults are needed
        if (mask0 == -7) {
            return ApiSearchTarget(
                pageId = pageId ?: throw Util.missingProperty("pageId", "pageId", reader),
                targetType = targetType,
                url = url
            )
        }
        var constructor = this.constructorRef
        if (constructor == null) {
            // The parameters are the three fields, an int whose set bits select defaults, and the
            // marker type, which receives null.
            constructor = ApiSearchTarget::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        }
        // For JSON with pageId and url but no targetType, mask0 is -1 and ~4 = -5, so only
        // targetType takes its default.
        val result = constructor.newInstance(
            pageId ?: throw Util.missingProperty("pageId", "pageId", reader),
            targetType,
            url,
            mask0,
            null
        )
        return result
    }

    override fun toJson(writer: JsonWriter, value: ApiSearchTarget?) {
        checkNotNull(value) {
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        }
        writer.beginObject()
        writer.name("pageId")
        stringAdapter.toJson(writer, value.pageId)
        writer.name("targetType")
        nullableStringAdapter.toJson(writer, value.targetType)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.endObject()
    }

    /**
     * Volatile, so the cached constructor becomes visible across threads once it is stored.
     */
    @Volatile
    private var constructorRef: Constructor<ApiSearchTarget>? = null
}
