/*
 * Parses and writes GoogleRefreshResponse, matching the six snake_case keys through one options
 * table and reading every value with one shared string adapter. Each field starts null and is
 * filled as its key appears. Once the object closes, every field must be non-null.
 */
package de.dradefen.digitaleprodukte.auth.model

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import unnamed.ThrowHelpers
import unnamed.StringBuilderUtils

class GoogleRefreshResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GoogleRefreshResponse>() {
    /**
     * The position of each key here is the index selectName returns, so the when branches below
     * must keep the same order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("expires_in", "token_type", "refresh_token", "id_token", "user_id", "project_id")

    /**
     * Shared by all six fields; "expiresIn" is only the name it is looked up under.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "expiresIn")

    override fun fromJson(reader: JsonReader): GoogleRefreshResponse {
        var expiresIn: String? = null
        var tokenType: String? = null
        var refreshToken: String? = null
        var idToken: String? = null
        var userId: String? = null
        var projectId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For example, key "user_id" gives index 4 and fills userId, while "scope" gives -1
            // and is skipped.
            when (reader.selectName(options)) {
                // Errors name both the Kotlin property and the JSON key, such as expiresIn and
                // expires_in, since the two differ here.
                0 -> expiresIn = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expiresIn", "expires_in", reader)
                1 -> tokenType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tokenType", "token_type", reader)
                2 -> refreshToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refreshToken", "refresh_token", reader)
                3 -> idToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idToken", "id_token", reader)
                4 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "user_id", reader)
                5 -> projectId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("projectId", "project_id", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks run in declaration order, so a body holding only "expires_in" and "token_type"
        // fails and reports refresh_token.
        return GoogleRefreshResponse(
            expiresIn = expiresIn ?: throw Util.missingProperty("expiresIn", "expires_in", reader),
            tokenType = tokenType ?: throw Util.missingProperty("tokenType", "token_type", reader),
            refreshToken = refreshToken ?: throw Util.missingProperty("refreshToken", "refresh_token", reader),
            idToken = idToken ?: throw Util.missingProperty("idToken", "id_token", reader),
            userId = userId ?: throw Util.missingProperty("userId", "user_id", reader),
            projectId = projectId ?: throw Util.missingProperty("projectId", "project_id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: GoogleRefreshResponse?) {
        if (value == null) {
            ThrowHelpers.warnNullValue("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        // Writes keys in declaration order under the snake_case names, so a parsed response
        // serializes back under the same keys.
        writer.beginObject()
        writer.name("expires_in")
        stringAdapter.toJson(writer, value.expiresIn)
        writer.name("token_type")
        stringAdapter.toJson(writer, value.tokenType)
        writer.name("refresh_token")
        stringAdapter.toJson(writer, value.refreshToken)
        writer.name("id_token")
        stringAdapter.toJson(writer, value.idToken)
        writer.name("user_id")
        stringAdapter.toJson(writer, value.userId)
        writer.name("project_id")
        stringAdapter.toJson(writer, value.projectId)
        writer.endObject()
    }

    /**
     * 43 equals the label's character count.
     */
    override fun toString(): String = StringBuilderUtils.build(43, "GeneratedJsonAdapter(GoogleRefreshResponse)")
}
