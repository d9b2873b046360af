/*
 * Converts DropdownSingleSelectQueryParameter to and from JSON for Moshi. fromJson walks the
 * object's keys once and matches each against the options table. It hands each value to one of
 * three child adapters fetched from the Moshi instance at construction, then checks the required
 * fields and builds the object. toJson writes all five keys in a fixed order through the same
 * child adapters.
 */
package de.dradefen.apps.functionality.shared.playout.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DropdownSingleSelectQueryParameterJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DropdownSingleSelectQueryParameter>() {
    /**
     * selectName returns a name's position in this list, so the when branches 0 to 4 rely on this
     * order; reordering a name shifts every branch after it.
     */
    private val options = Options.of("parameterType", "title", "urlParameter", "iconType",
            "values")

    /**
     * One String adapter serves parameterType, title and urlParameter; the last argument only
     * labels the field when Moshi reports a failed lookup.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "parameterType")

    private val nullableIconTypeNetworkAdapter: JsonAdapter<ClientBooleanQueryParameter.IconTypeNetwork?> =
            moshi.adapter(ClientBooleanQueryParameter.IconTypeNetwork::class.java, emptySet(), "iconType")

    /**
     * Types.newParameterizedType builds List<SingleSelectValueNetwork> at runtime, because a class
     * literal alone cannot carry the element type.
     */
    private val listOfSingleSelectValueNetworkAdapter: JsonAdapter<List<SingleSelectValueNetwork>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            SingleSelectValueNetwork::class.java), emptySet(), "values")

    /**
     * Each local starts as null so that a key missing from the input can be detected after the
     * loop; a key that appears twice keeps its later value.
     */
    override fun fromJson(reader: JsonReader): DropdownSingleSelectQueryParameter {
        reader.beginObject()

        var parameterType: String? = null

        var title: String? = null

        var urlParameter: String? = null

        var iconType: ClientBooleanQueryParameter.IconTypeNetwork? = null

        var values: List<SingleSelectValueNetwork>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    parameterType = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("parameterType", "parameterType", reader)
                }

                1 -> {
                    title = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("title", "title", reader)
                }

                2 -> {
                    urlParameter = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("urlParameter", "urlParameter", reader)
                }

                3 -> {
                    // iconType has no null check, so an explicit JSON null and an absent key both
                    // leave it null.
                    iconType = nullableIconTypeNetworkAdapter.fromJson(reader)
                }

                4 -> {
                    values = listOfSingleSelectValueNetworkAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("values", "values", reader)
                }
            }
        }
        reader.endObject()
        // A required key that never appeared fails here with missingProperty, while a key given as
        // JSON null has already failed in the loop with unexpectedNull. Example:
        // {"title":"A","urlParameter":"u","values":[]} fails on parameterType.
        return DropdownSingleSelectQueryParameter(
                parameterType = parameterType ?: throw Util.missingProperty("parameterType",
                        "parameterType", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                urlParameter = urlParameter ?: throw Util.missingProperty("urlParameter", "urlParameter", reader),
                iconType = iconType,
                values = values ?: throw Util.missingProperty("values", "values", reader)
        )
    }

    /**
     * A null value is rejected, so callers with nullable values must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: DropdownSingleSelectQueryParameter?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in this order whatever order they were read in, and iconType is passed
        // on even when null.
        writer.beginObject()
        writer.name("parameterType")
        stringAdapter.toJson(writer, value_.parameterType)

        writer.name("title")
        stringAdapter.toJson(writer, value_.title)

        writer.name("urlParameter")
        stringAdapter.toJson(writer, value_.urlParameter)

        writer.name("iconType")
        nullableIconTypeNetworkAdapter.toJson(writer, value_.iconType)

        writer.name("values")
        listOfSingleSelectValueNetworkAdapter.toJson(writer, value_.values)

        writer.endObject()
    }

    /**
     * The capacity of 56 is the exact length of the appended text.
     */
    override fun toString(): String =
            buildString(56) { append("GeneratedJsonAdapter(DropdownSingleSelectQueryParameter)") }

}
