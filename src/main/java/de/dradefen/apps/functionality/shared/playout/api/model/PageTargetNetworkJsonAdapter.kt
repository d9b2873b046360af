package de.dradefen.apps.functionality.shared.playout.api.model

import com.squareup.moshi.Moshi as AdapterRegistry
import com.squareup.moshi.JsonAdapter as BaseStore
import com.squareup.moshi.internal.Util as JsonErrors
import com.squareup.moshi.JsonReader.Options as JsonOptions
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter as JsonWriter3

/**
 * Index 0 is targetType, 1 is pageId and 2 is url, matching the when branches in fromJson.
 */
class PageTargetNetworkJsonAdapter(moshi: AdapterRegistry) : BaseStore<PageTargetNetwork>() {
    private val options: JsonOptions = JsonOptions.of("targetType", "pageId", "url")

    private val stringAdapter: BaseStore<String> = moshi.adapter(String::class.java, emptySet<Annotation>(), "targetType")

    private val nullableStringAdapter: BaseStore<String?> = moshi.adapter(String::class.java,
            emptySet<Annotation>(), "pageId")

    override fun fromJson(reader: JsonReader): PageTargetNetwork {
        reader.beginObject()
        var targetType: String? = null
        var pageId: String? = null
        var url: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    targetType = stringAdapter.fromJson(reader)
                    if (targetType == null) {
                        throw JsonErrors.unexpectedNull("targetType", "targetType", reader)
                    }
                }
                // pageId accepts null or absence. Both leave it null in the result.
                1 -> pageId = nullableStringAdapter.fromJson(reader)
                2 -> {
                    url = stringAdapter.fromJson(reader)
                    if (url == null) {
                        throw JsonErrors.unexpectedNull("url", "url", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Reaching this point with targetType or url null means the key was missing, because an
        // explicit null already threw inside the loop.
        return PageTargetNetwork(targetType = targetType ?: throw JsonErrors.missingProperty("targetType", "targetType", reader),
                pageId = pageId, url = url ?: throw JsonErrors.missingProperty("url", "url", reader))
    }

    override fun toJson(writer: JsonWriter3, value_: PageTargetNetwork?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("targetType")
            stringAdapter.toJson(writer, value_.targetType)
            writer.name("pageId")
            // pageId is always written, as JSON null when it has no value.
            nullableStringAdapter.toJson(writer, value_.pageId)
            writer.name("url")
            stringAdapter.toJson(writer, value_.url)
            writer.endObject()
        }
    }

    override fun toString(): String {
        // 39 = 20 for "GeneratedJsonAdapter" + 2 for the parentheses + 17 for "PageTargetNetwork".
        val sb = StringBuilder(39)
        sb.append("GeneratedJsonAdapter").append("(").append("PageTargetNetwork").append(")")
        return sb.toString()
    }
}
