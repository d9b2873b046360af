/*
 * Maps GoogleRefreshError to and from JSON with the keys code, message and status. Each value is
 * held in a nullable local until the object ends, and then all three are required.
 */
package de.dradefen.digitaleprodukte.auth.model

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import unnamed.ThrowHelpers
import unnamed.StringBuilderUtils

class GoogleRefreshErrorJsonAdapter(moshi: Moshi) : JsonAdapter<GoogleRefreshError>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code", "message", "status")

    /**
     * Requests the primitive int adapter; javaPrimitiveType is non-null for Int, so the !! cannot
     * fail.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "code")

    /**
     * One string adapter serves both message and status, even though it is looked up under the
     * "message" name.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "message")

    override fun fromJson(reader: JsonReader): GoogleRefreshError {
        var code: Int? = null
        var message: String? = null
        var status: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indices follow the options order: "code" 0, "message" 1, "status" 2. For example,
            // {"status":"X","code":5} sets status first, then code.
            when (reader.selectName(options)) {
                0 -> code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                1 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
                2 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Fields are checked in the order code, message, status, so when several are absent the
        // error names code.
        return GoogleRefreshError(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            message = message ?: throw Util.missingProperty("message", "message", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: GoogleRefreshError?) {
        if (value == null) {
            ThrowHelpers.warnNullValue("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        // Output keys always appear in the order code, message, status, whatever order they were
        // read in.
        writer.beginObject()
        writer.name("code")
        intAdapter.toJson(writer, value.code)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.endObject()
    }

    override fun toString(): String = StringBuilderUtils.build(40, "GeneratedJsonAdapter(GoogleRefreshError)")
}
