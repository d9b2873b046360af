/*
 * Parses and writes Social as a JSON object through Moshi. url goes through a String adapter and
 * socialType through the enum adapter Moshi supplies; both are fetched once at construction. A
 * null value or a missing key raises an error, while unknown keys are skipped.
 */
package de.dradefen.apps.functionality.shared.playout.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

class SocialJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Social>() {
    /**
     * Index 0 is url and index 1 is socialType, matching the branches in fromJson.
     */
    private val options = Options.of("url", "socialType")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "url")

    private val socialTypeAdapter: JsonAdapter<Social.SocialType> =
        moshi.adapter(Social.SocialType::class.java, emptySet(), "socialType")

    override fun fromJson(reader: JsonReader): Social {
        reader.beginObject()

        var url: String? = null
        var socialType: Social.SocialType? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> url =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)

                // How an unrecognised enum string is treated is up to socialTypeAdapter; this line
                // only rejects a JSON null.
                1 -> socialType = socialTypeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("socialType", "socialType", reader)
            }
        }
        reader.endObject()
        // url is checked first, so an object missing both keys reports url.
        if (url == null) {
            throw Util.missingProperty("url", "url", reader)
        }

        if (socialType == null) {
            throw Util.missingProperty("socialType", "socialType", reader)
        }

        return Social(url, socialType)
    }

    override fun toJson(writer: JsonWriter, value_: Social?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("socialType")
        socialTypeAdapter.toJson(writer, value_.socialType)
        writer.endObject()
    }

    public override fun toString(): String {
        // 28 is the exact result length: 21 for the prefix, 6 for "Social" and 1 for the closing
        // parenthesis.
        return buildString(28) {
            append("GeneratedJsonAdapter(").append("Social")
            append(')')
        }
    }
}
