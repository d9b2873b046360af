/*
 * Builds TeaserEditorialCategoryData from one GraphQL response object: __typename, id and title
 * are required and forced non-null, and an optional image object is parsed by the nested
 * Image.invoke through a sub-reader. The fields are read by their index in the fields array.
 */
package de.dradefen.audiothek.data.graphql.fragment

import apollo.ResponseReader
import com.apollographql.apollo.api.ResponseField
import de.dradefen.audiothek.data.graphql.type.CustomType

data class TeaserEditorialCategoryData(
    val __typename: String,
    val id: String,
    val title: String,
    val image: Image?
) {
    companion object {
        /**
         * Only image is declared nullable here; the fields are read in index order, so the array
         * and invoke must stay in step.
         */
        val fields: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, emptyList()), ResponseField.forString("title", "title", null, false, emptyList()), ResponseField.forObject("image", "image", null, true, emptyList()))

        operator fun invoke(reader: ResponseReader): TeaserEditorialCategoryData {
            return reader.run {
                // A missing id or title throws NullPointerException, while a missing image just
                // gives image = null.
                TeaserEditorialCategoryData(
                    readString(fields[0])!!,
                    readCustomType<String>(fields[1] as ResponseField.CustomTypeField)!!,
                    readString(fields[2])!!,
                    readObject(fields[3]) { reader ->
                        Image.invoke(reader)
                    }
                )
            }
        }
    }

    /**
     * Image is a separate class from TeaserCollectionData.Image, even though both have the same
     * two fields, so values of one cannot be passed where the other is expected.
     */
    data class Image(
        val __typename: String,
        val url: String?
    ) {
        companion object {
            val fields: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, emptyList()), ResponseField.forString("url", "url", null, true, emptyList()))

            operator fun invoke(reader: ResponseReader): Image {
                return reader.run {
                    Image(
                        readString(fields[0])!!,
                        readString(fields[1])
                    )
                }
            }
        }
    }
}
