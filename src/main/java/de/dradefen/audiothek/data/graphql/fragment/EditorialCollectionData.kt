/*
 * Models an editorial collection read from a GraphQL response: id, title, optional summary,
 * counts, duration, sharing URL, image and tracking value. The companion `fields` arrays declare
 * each response field's type and whether it may be null. `parse` reads them by index, in that same
 * order, from a `ResponseReader`. A nested callback builds the `Image`. Required fields are forced
 * with `!!`, so a missing one stops parsing with an exception.
 */
package de.dradefen.audiothek.data.graphql.fragment

import com.apollographql.apollo.api.ResponseField
import de.dradefen.audiothek.data.graphql.type.CustomType

/**
 * Unlike `EditorialCategoryData`, `title` is required here. `sharingUrl` and `tracking` are typed
 * `Any?` because they come from `readCustomType<Any>`.
 */
data class EditorialCollectionData(
    val __typename: String,
    val id: String,
    val title: String,
    val summary: String?,
    val numberOfElements: Int?,
    val broadcastDuration: Int?,
    val sharingUrl: Any?,
    val image: Image?,
    val tracking: Any?
) {
    /**
     * `__typename` is required and `url` nullable, matching the false and true optional flags in
     * `Image.fields`.
     */
    data class Image(
        val __typename: String,
        val url: String?
    ) {
        companion object {
            /**
             * Constructor arguments are type, response name, field name, arguments, optional flag
             * and conditions.
             */
            @JvmField
            val fields: kotlin.Array<com.apollographql.apollo.api.ResponseField> =
                arrayOf(
                    com.apollographql.apollo.api.ResponseField(
                        com.apollographql.apollo.api.ResponseField.Type.STRING,
                        "__typename",
                        "__typename",
                        emptyMap(), false, emptyList()
                    ),
                    com.apollographql.apollo.api.ResponseField(
                        com.apollographql.apollo.api.ResponseField.Type.STRING,
                        "url",
                        "url",
                        emptyMap(),
                        true,
                        emptyList()
                    )
                )
        }
    }

    companion object {
        /**
         * Positions matter to `parse`: 0 `__typename`, 1 `id`, 2 `title`, 3 `summary`, 4
         * `numberOfElements`, 5 `broadcastDuration`, 6 `sharingUrl`, 7 `image`, 8 `tracking`.
         * Entries 1, 6 and 8 are built with `forCustomType` so `parse` can cast them to
         * `CustomTypeField`.
         */
        @JvmField
        val fields: kotlin.Array<com.apollographql.apollo.api.ResponseField> =
            arrayOf(
                com.apollographql.apollo.api.ResponseField.forString(
                    "__typename",
                    "__typename",
                    null, false, null
                ),
                com.apollographql.apollo.api.ResponseField.forCustomType(
                    "id",
                    "id",
                    null,
                    false,
                    CustomType.ID,
                    null
                ),
                com.apollographql.apollo.api.ResponseField.forString(
                    "title",
                    "title",
                    null, false, null
                ),
                com.apollographql.apollo.api.ResponseField.forString(
                    "summary",
                    "summary",
                    null,
                    true,
                    null
                ),
                com.apollographql.apollo.api.ResponseField.forInt(
                    "numberOfElements",
                    "numberOfElements",
                    null,
                    true,
                    null
                ),
                com.apollographql.apollo.api.ResponseField.forInt(
                    "broadcastDuration",
                    "broadcastDuration",
                    null,
                    true,
                    null
                ),
                com.apollographql.apollo.api.ResponseField.forCustomType(
                    "sharingUrl",
                    "sharingUrl",
                    null,
                    true,
                    CustomType.URL,
                    null
                ),
                com.apollographql.apollo.api.ResponseField.forObject(
                    "image",
                    "image",
                    null,
                    true,
                    null
                ),
                com.apollographql.apollo.api.ResponseField.forCustomType(
                    "tracking",
                    "tracking",
                    null,
                    true,
                    CustomType.JSON,
                    null
                )
            )

        // Builds an EditorialCollectionData from the fields of a GraphQL response.
        fun parse(reader: com.apollographql.apollo.api.internal.ResponseReader): EditorialCollectionData {
            return reader.run {
                val __typename = readString(fields[0])!!
                // The cast holds only while `fields[1]` comes from `forCustomType`; `!!` rejects a
                // missing id.
                val id = readCustomType<String>(fields[1] as ResponseField.CustomTypeField)!!
                // `title` is required here, so `!!` throws NullPointerException when it is absent.
                val title = readString(fields[2])!!
                val summary = readString(fields[3])
                // Both counts stay `Int?`, so a missing value reaches the object as null rather
                // than 0.
                val numberOfElements = readInt(fields[4])
                val broadcastDuration = readInt(fields[5])
                // The URL custom type is kept as `Any?`, leaving its conversion to whatever the
                // reader returns.
                val sharingUrl = readCustomType<Any>(fields[6] as ResponseField.CustomTypeField)
                // The callback reads the nested image through `Image.fields`; only its
                // `__typename` is forced non-null.
                val image = readObject<Image>(fields[7]) { reader ->
                    val __typename = reader.readString(Image.fields[0])!!
                    val url = reader.readString(Image.fields[1])
                    Image(__typename, url)
                }
                val tracking = readCustomType<Any>(fields[8] as ResponseField.CustomTypeField)
                // Named arguments keep each value tied to its property.
                EditorialCollectionData(
                    __typename = __typename,
                    id = id,
                    title = title,
                    summary = summary,
                    numberOfElements = numberOfElements,
                    broadcastDuration = broadcastDuration,
                    sharingUrl = sharingUrl,
                    image = image,
                    tracking = tracking
                )
            }
        }
    }
}
