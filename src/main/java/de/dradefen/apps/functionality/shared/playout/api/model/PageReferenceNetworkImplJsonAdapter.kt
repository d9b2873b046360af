package de.dradefen.apps.functionality.shared.playout.api.model

import com.squareup.moshi.Moshi as AdapterRegistry
import com.squareup.moshi.JsonAdapter as BaseStore
import com.squareup.moshi.internal.Util as JsonErrors
import com.squareup.moshi.JsonReader.Options as JsonOptions
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter as JsonWriter3

/**
 * Same scheme as the other adapters: the option index selects the branch, unknown keys are
 * skipped, and null or missing id or type throws.
 */
class PageReferenceNetworkImplJsonAdapter(moshi: AdapterRegistry) : BaseStore<PageReferenceNetworkImpl>() {
    private val options: JsonOptions = JsonOptions.of("id", "type")

    private val stringAdapter: BaseStore<String> = moshi.adapter(String::class.java, emptySet<Annotation>(), "id")

    override fun fromJson(reader: JsonReader): PageReferenceNetworkImpl {
        reader.beginObject()
        var id: String? = null
        var type: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for id or type is rejected right away. Absence is only detected
                // after the whole object has been read.
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw JsonErrors.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    type = stringAdapter.fromJson(reader)
                    if (type == null) {
                        throw JsonErrors.unexpectedNull("type", "type", reader)
                    }
                }
            }
        }
        reader.endObject()
        return PageReferenceNetworkImpl(id = id ?: throw JsonErrors.missingProperty("id", "id", reader),
                type = type ?: throw JsonErrors.missingProperty("type", "type", reader))
    }

    override fun toJson(writer: JsonWriter3, value_: PageReferenceNetworkImpl?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("id")
            stringAdapter.toJson(writer, value_.id)
            writer.name("type")
            stringAdapter.toJson(writer, value_.type)
            writer.endObject()
        }
    }

    override fun toString(): String {
        // 46 = 20 for "GeneratedJsonAdapter" + 2 for the parentheses + 24 for
        // "PageReferenceNetworkImpl".
        val sb = StringBuilder(46)
        sb.append("GeneratedJsonAdapter").append("(").append("PageReferenceNetworkImpl").append(")")
        return sb.toString()
    }
}
