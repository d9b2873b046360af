/*
 * Builds TeaserCollectionData from one GraphQL response object by reading eight fields in the
 * order of its fields array. The nested image object is parsed by Image.invoke through a
 * sub-reader. Only __typename, id and title are required and forced with !!; the other five may be
 * null and are passed through as they are.
 */
package de.dradefen.audiothek.data.graphql.fragment

import apollo.ResponseReader
import com.apollographql.apollo.api.ResponseField
import de.dradefen.audiothek.data.graphql.type.CustomType

data class TeaserCollectionData(
    val __typename: String,
    val id: String,
    val title: String,
    val tracking: Any?,
    val image: Image?,
    val numberOfElements: Int?,
    val broadcastDuration: Int?,
    val sharingUrl: Any?
) {
    companion object {
        /**
         * Custom-type entries are created with forCustomType, which is what makes the casts to
         * ResponseField.CustomTypeField in invoke succeed; changing one to a plain field would
         * make its cast throw ClassCastException.
         */
        val fields: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, emptyList()), ResponseField.forString("title", "title", null, false, emptyList()), ResponseField.forCustomType("tracking", "tracking", null, true, CustomType.JSON, emptyList()), ResponseField.forObject("image", "image", null, true, emptyList()), ResponseField.forInt("numberOfElements", "numberOfElements", null, true, emptyList()), ResponseField.forInt("broadcastDuration", "broadcastDuration", null, true, emptyList()), ResponseField.forCustomType("sharingUrl", "sharingUrl", null, true, CustomType.URL, emptyList()))

        operator fun invoke(reader: ResponseReader): TeaserCollectionData {
            return reader.run {
                // id is read as a String, while tracking (JSON) and sharingUrl (URL) are kept as
                // Any, so users of these values must cast them themselves; for example, a teaser
                // with no image and no duration gets image = null and broadcastDuration = null
                // rather than an exception.
                TeaserCollectionData(
                    readString(fields[0])!!,
                    readCustomType<String>(fields[1] as ResponseField.CustomTypeField)!!,
                    readString(fields[2])!!,
                    readCustomType<Any>(fields[3] as ResponseField.CustomTypeField),
                    readObject(fields[4]) { reader ->
                        Image.invoke(reader)
                    },
                    readInt(fields[5]),
                    readInt(fields[6]),
                    readCustomType<Any>(fields[7] as ResponseField.CustomTypeField)
                )
            }
        }
    }

    data class Image(
        val __typename: String,
        val url: String?
    ) {
        companion object {
            /**
             * url is nullable, so an image object with no url still parses, with url = null.
             */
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
