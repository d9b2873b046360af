/*
 * Maps a GraphQL fragment that describes a publication service teaser into Kotlin data classes.
 * Each class keeps an array of ResponseField descriptors in its companion, plus an invoke operator
 * that reads values from a ResponseFieldReader by index into that array, so the array order must
 * match the indices invoke uses. The top-level invoke reads scalars itself and hands the nested
 * image object to Image and the permanentLivestreams object to PermanentLivestreams.
 * PermanentLivestreams in turn reads a PermanentLivestreamsData fragment.
 */
package de.dradefen.audiothek.data.graphql.fragment

import com.apollographql.apollo.api.ResponseField
import de.dradefen.audiothek.data.graphql.type.CustomType
import reader.ResponseFieldReader

data class TeaserPublicationServiceData(
    val __typename: String,
    val id: String,
    val title: String,
    val synopsis: String?,
    val image: Image?,
    val numberOfElements: Int?,
    val brandingColor: String?,
    val genre: String?,
    val self: String?,
    val permanentLivestreams: PermanentLivestreams
) {
    data class Image(
        val __typename: String,
        /**
         * URL of the image
         */
        val url1X1: String?
    ) {
        companion object {
            internal val fields: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("url1X1", "url1X1", null, true, null)
            )

            /**
             * The type name is forced with !!, so a null from the reader throws
             * NullPointerException, while url1X1 stays null when absent.
             */
            operator fun invoke(reader: ResponseFieldReader) = Image(
                __typename = reader.readString(fields[0])!!,
                url1X1 = reader.readString(fields[1])
            )
        }
    }

    data class PermanentLivestreams(
        val __typename: String,
        val fragments: Fragments
    ) {
        companion object {
            internal val fields: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * The fragment is read with the descriptor from Fragments.fields, not with this
             * companion's own array, and the result is forced with !!, so a missing fragment
             * throws.
             */
            operator fun invoke(reader: ResponseFieldReader) = PermanentLivestreams(
                __typename = reader.readString(fields[0])!!,
                fragments = Fragments(
                    permanentLivestreamsData = reader.readFragment<PermanentLivestreamsData>(Fragments.fields[0]) {
                        PermanentLivestreamsData(it)
                    }!!
                )
            )
        }

        /**
         * Wraps the fragment data so it sits apart from the plain fields of PermanentLivestreams.
         */
        data class Fragments(
            val permanentLivestreamsData: PermanentLivestreamsData
        ) {
            companion object {
                internal val fields: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )
            }
        }
    }

    companion object {
        /**
         * invoke reads by position, for example fields[8] as self and fields[9] as
         * permanentLivestreams, so reordering entries here shifts which value lands in which
         * property. The self entry queries the server field url and receives it under the response
         * name self.
         */
        internal val fields: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forCustomType("id", "id", null, false, CustomType.ID,
            null),
            ResponseField.forString("title", "title", null, false, null),
            ResponseField.forString("synopsis", "synopsis", null, true, null),
            ResponseField.forObject("image", "image", null, true, null),
            ResponseField.forInt("numberOfElements", "numberOfElements", null, true,
            null),
            ResponseField.forString("brandingColor", "brandingColor", null,true,null),
            ResponseField.forString("genre", "genre", null, true, null),
            ResponseField.forString("self", "url", null, true, null),
            ResponseField.forObject("permanentLivestreams", "permanentLivestreams",
            null, false, null)
        )

        /**
         * Required values (type name, id, title, permanentLivestreams) use !!, so a null from the
         * reader throws. Every other property may be null. The id is read through the
         * CustomType.ID descriptor, which is cast to CustomTypeField.
         */
        operator fun invoke(reader: ResponseFieldReader) = TeaserPublicationServiceData(
            __typename = reader.readString(fields[0])!!,
            id = reader.readCustomType<String>(fields[1] as ResponseField.CustomTypeField)!!,
            title = reader.readString(fields[2])!!,
            synopsis = reader.readString(fields[3]),
            image = reader.readObject<Image>(fields[4]) {
                Image(it)
            },
            numberOfElements = reader.readInt(fields[5]),
            brandingColor = reader.readString(fields[6]),
            genre = reader.readString(fields[7]),
            self = reader.readString(fields[8]),
            permanentLivestreams = reader.readObject<PermanentLivestreams>(fields[9]) {
                PermanentLivestreams(it)
            }!!
        )
    }
}
