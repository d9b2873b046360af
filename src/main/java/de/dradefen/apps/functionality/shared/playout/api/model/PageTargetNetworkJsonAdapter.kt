/*
 * Converts PageTargetNetwork to and from a JSON object. fromJson collects targetType, pageId and
 * url in any order and skips other keys. After endObject it requires targetType and url, while
 * pageId may be null or missing. toJson always writes the three keys in that order.
 */
package de.dradefen.apps.functionality.shared.playout.api.model

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class PageTargetNetworkJsonAdapter(moshi: Moshi) : JsonAdapter<PageTargetNetwork>() {
    /**
     * Indices 0, 1 and 2 map to targetType, pageId and url in the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("targetType", "pageId", "url")

    /**
     * This adapter serves both required strings, targetType and url.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet<Annotation>(), "targetType")

    /**
     * A separate nullable adapter lets pageId be JSON null without error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet<Annotation>(), "pageId")

    override fun fromJson(reader: JsonReader): PageTargetNetwork {
        reader.beginObject()
        var targetType: String? = null
        var pageId: String? = null
        var url: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unmatched name is still pending after selectName, so both the name and
                    // its value are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null here throws unexpectedNull at the reader's current path.
                    targetType = stringAdapter.fromJson(reader)
                    if (targetType == null) {
                        throw Util.unexpectedNull("targetType", "targetType", reader)
                    }
                }
                1 -> pageId = nullableStringAdapter.fromJson(reader)
                2 -> {
                    url = stringAdapter.fromJson(reader)
                    if (url == null) {
                        throw Util.unexpectedNull("url", "url", reader)
                    }
                }
            }
        }
        reader.endObject()
        // A missing targetType or url throws missingProperty. For example,
        // {"targetType":"page","pageId":null} fails for url, and pageId would have stayed null.
        return PageTargetNetwork(targetType = targetType ?: throw Util.missingProperty("targetType", "targetType", reader),
                pageId = pageId, url = url ?: throw Util.missingProperty("url", "url", reader))
    }

    override fun toJson(writer: JsonWriter, value_: PageTargetNetwork?) {
        // A null input throws instead of being written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("targetType")
            stringAdapter.toJson(writer, value_.targetType)
            writer.name("pageId")
            // A null pageId is passed to the writer as a null value, and whether it is emitted
            // depends on serializeNulls.
            nullableStringAdapter.toJson(writer, value_.pageId)
            writer.name("url")
            stringAdapter.toJson(writer, value_.url)
            writer.endObject()
        }
    }

    override fun toString(): String {
        // 39 = 20 + 2 + 17 characters of the built label.
        val sb = StringBuilder(39)
        sb.append("GeneratedJsonAdapter").append("(").append("PageTargetNetwork").append(")")
        return sb.toString()
    }
}
