/*
 * Models an editorial category read from a GraphQL response: an id, an optional image, title and
 * tracking value, and an optional list of sections. Each class keeps a companion `fields` array
 * that states every response field's name, type and whether it may be null. `parse` walks those
 * arrays by fixed index through a `ResponseReader`. It builds nested `Image` and `Section` objects
 * inside reader callbacks and hands each section's contents to `CategorySectionData.parse`.
 */
package de.dradefen.audiothek.data.graphql.fragment

import com.apollographql.apollo.api.ResponseField
import de.dradefen.audiothek.data.graphql.type.CustomType

/**
 * Nullability follows the optional flags in `fields`: `__typename` and `id` are required, the rest
 * may be null. `sections` is typed as a list of nullable entries, but `parse` only ever stores
 * non-null ones.
 */
data class EditorialCategoryData(
    val __typename: String,
    val id: String,
    val image: Image?,
    val title: String?,
    val tracking: Any?,
    val sections: List<Section?>?
) {
    /**
     * Its two properties match `Image.fields` one to one: `__typename` is required (optional flag
     * false), `url` may be null (flag true).
     */
    data class Image(
        val __typename: String,
        val url: String?
    ) {
        companion object {
            /**
             * Constructor arguments are type, response name, field name, arguments, optional flag
             * and conditions; `parse` reads index 0 and 1 of this array.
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

    data class Section(
        val __typename: String,
        val fragments: Fragments
    ) {
        /**
         * Wraps the `CategorySectionData` parsed from the same section object as its `__typename`.
         */
        data class Fragments(
            val categorySectionData: CategorySectionData
        ) {
            companion object {
                /**
                 * The single entry here is what `parse` passes to `readFragment` to read the
                 * section's `CategorySectionData`.
                 */
                @JvmField
                val fields: kotlin.Array<com.apollographql.apollo.api.ResponseField> =
                    arrayOf(
                        com.apollographql.apollo.api.ResponseField(
                            com.apollographql.apollo.api.ResponseField.Type.FRAGMENT,
                            "__typename",
                            "__typename",
                            emptyMap(), false, emptyList()
                        )
                    )
            }
        }

        companion object {
            /**
             * `parse` reads the section's `__typename` through index 0 of this array.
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
                        "__typename",
                        "__typename",
                        emptyMap(), false, emptyList()
                    )
                )
        }
    }

    companion object {
        /**
         * `parse` addresses these by position: 0 `__typename`, 1 `id`, 2 `image`, 3 `title`, 4
         * `tracking`, 5 `sections`. Reordering entries changes what each index reads.
         * `forCustomType` is what makes entries 1 and 4 castable to `CustomTypeField`.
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
                com.apollographql.apollo.api.ResponseField.forObject(
                    "image",
                    "image",
                    null,
                    true,
                    null
                ),
                com.apollographql.apollo.api.ResponseField.forString(
                    "title",
                    "title",
                    null, true, null
                ),
                com.apollographql.apollo.api.ResponseField.forCustomType(
                    "tracking",
                    "tracking",
                    null,
                    true,
                    CustomType.JSON,
                    null
                ),
                com.apollographql.apollo.api.ResponseField.forList(
                    "sections",
                    "sections",
                    null,
                    true,
                    null
                )
            )

        // Builds an EditorialCategoryData from the fields of a GraphQL response.
        fun parse(reader: com.apollographql.apollo.api.internal.ResponseReader): EditorialCategoryData {
            return reader.run {
                // The `!!` makes a missing required value throw NullPointerException instead of
                // yielding a half-filled object.
                val __typename = readString(fields[0])!!
                // The cast succeeds only while `fields[1]` is built with `forCustomType`;
                // otherwise it throws ClassCastException.
                val id = readCustomType<String>(fields[1] as ResponseField.CustomTypeField)!!
                // The callback reads the nested image object through `Image.fields`, not the outer
                // array.
                val image = readObject<Image>(fields[2]) { reader ->
                    val __typename = reader.readString(Image.fields[0])!!
                    val url = reader.readString(Image.fields[1])
                    Image(__typename, url)
                }
                val title = readString(fields[3])
                val tracking = readCustomType<Any>(fields[4] as ResponseField.CustomTypeField)
                // The callback runs per list item, reading each item as an object and then its
                // fragment.
                val sections = readList<Section>(fields[5]) { reader ->
                    reader.readObject<Section> { reader ->
                        val __typename = reader.readString(Section.fields[0])!!
                        // The `!!` makes every section require its fragment data.
                        val categorySectionData = reader.readFragment<CategorySectionData>(
                            Section.Fragments.fields[0]
                        ) { reader ->
                            CategorySectionData.parse(reader)
                        }!!
                        Section(
                            __typename = __typename,
                            fragments = Section.Fragments(
                                categorySectionData = categorySectionData
                            )
                        )
                    }
                }
                // A missing list keeps `sections` null. Otherwise `map` builds a new non-null
                // list, and any null entry throws NullPointerException.
                EditorialCategoryData(
                    __typename = __typename,
                    id = id,
                    image = image,
                    title = title,
                    tracking = tracking,
                    sections = sections?.map { it!! }
                )
            }
        }
    }
}
