/*
 * Holds one playable item read from a GraphQL response, along with its image, its audio files, its
 * program set and its tracking data. Each class carries a companion fields array that names the
 * expected response fields, their nullability and any custom type. fromReader reads the top-level
 * fields by index and builds nested objects through child readers. It reads the audio list element
 * by element and passes the program set's teaser data to TeaserProgramSetData.fromReader through a
 * fragment read.
 */
package de.dradefen.audiothek.data.graphql.fragment

import apollo.ResponseReader

import com.apollographql.apollo.api.ResponseField

import de.dradefen.audiothek.data.graphql.type.CustomType

/**
 * Custom-typed values such as description, publishDate, sharingUrl and tracking stay Any or Any?
 * because they are read with readCustomType<Any>. Only id is cast to String.
 */
data class ItemData(
    val __typename: String,
    val id: String,
    val title: String,
    val description: Any?,
    val publishDate: Any,
    val duration: Int?,
    val sharingUrl: Any?,
    val image: Image?,
    val audios: List<Audio>?,
    val programSet: ProgramSet?,
    val tracking: Any?
) {
    /**
     * url1X1 is read as a plain nullable string, unlike the URL custom type used for sharingUrl
     * and for the audio URLs.
     */
    data class Image(
        val __typename: String,
        val url1X1: String?
    ) {
        companion object {
            val fields: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    emptyMap(),
                    false,
                    emptyList()
                ),
                ResponseField.forString(
                    "url1X1",
                    "url1X1",
                    emptyMap(),
                    true,
                    emptyList()
                )
            )
        }
    }

    /**
     * One entry of the audios list. url is required and downloadUrl may be null, and both use the
     * URL custom type.
     */
    data class Audio(
        val __typename: String,
        val url: Any,
        val downloadUrl: Any?
    ) {
        companion object {
            /**
             * Indices 0 to 2 match the reads in fromReader's audio lambda. Entries 1 and 2 are
             * cast to CustomTypeField, so they must remain forCustomType entries.
             */
            val fields: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    emptyMap(),
                    false,
                    emptyList()
                ),
                ResponseField.forCustomType(
                    "url",
                    "url",
                    emptyMap(),
                    false,
                    CustomType.URL,
                    emptyList()
                ),
                ResponseField.forCustomType(
                    "downloadUrl",
                    "downloadUrl",
                    emptyMap(),
                    true,
                    CustomType.URL,
                    emptyList()
                )
            )
        }
    }

    data class ProgramSet(
        val __typename: String,
        val fragments: Fragments
    ) {
        companion object {
            /**
             * fromReader reads only index 0 of this array, for __typename. The teaser data is read
             * through Fragments.fields instead.
             */
            val fields: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    emptyMap(),
                    false,
                    emptyList()
                ),
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    emptyMap(),
                    false,
                    emptyList()
                )
            )
        }

        /**
         * teaserProgramSetData is non-null. fromReader asserts the fragment read with !!, so a
         * program set without that data throws NullPointerException.
         */
        data class Fragments(
            val teaserProgramSetData: TeaserProgramSetData
        ) {
            companion object {
                /**
                 * A fragment field keyed on __typename. Passing it to readFragment gives a reader
                 * to TeaserProgramSetData.fromReader.
                 */
                val fields: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(
                        "__typename",
                        "__typename",
                        emptyList()
                    )
                )
            }
        }
    }

    companion object {
        /**
         * fromReader reads this array by position, from 0 (__typename) through 10 (tracking), so
         * inserting or reordering entries shifts every later read. Only __typename, id, title and
         * publishDate are marked non-optional, and these four are the ones fromReader asserts with
         * !!.
         */
        val fields: Array<ResponseField> = arrayOf(
            ResponseField.forString(
                "__typename",
                "__typename",
                emptyMap(),
                false,
                emptyList()
            ),
            ResponseField.forCustomType(
                "id",
                "id",
                emptyMap(),
                false,
                CustomType.ID,
                emptyList()
            ),
            ResponseField.forString(
                "title",
                "title",
                emptyMap(),
                false,
                emptyList()
            ),
            ResponseField.forCustomType(
                "description",
                "description",
                emptyMap(),
                true,
                CustomType.HTML,
                emptyList()
            ),
            ResponseField.forCustomType(
                "publishDate",
                "publishDate",
                emptyMap(),
                false,
                CustomType.DATETIME,
                emptyList()
            ),
            ResponseField.forInt(
                "duration",
                "duration",
                emptyMap(),
                true,
                emptyList()
            ),
            ResponseField.forCustomType(
                "sharingUrl",
                "sharingUrl",
                emptyMap(),
                true,
                CustomType.URL,
                emptyList()
            ),
            ResponseField.forObject(
                "image",
                "image",
                null,
                true,
                null
            ),
            ResponseField.forList(
                "audios",
                "audios",
                emptyMap(),
                true,
                emptyList()
            ),
            ResponseField.forObject(
                "programSet",
                "programSet",
                null,
                true,
                null
            ),
            ResponseField.forCustomType(
                "tracking",
                "tracking",
                emptyMap(),
                true,
                CustomType.JSON,
                emptyList()
            )
        )

        /**
         * Reads the fields in array order and builds nested values through child readers. A null
         * audios list stays null because of the safe call. readList yields nullable elements, so
         * the map with !! turns the result into List<Audio> and throws if any element is null. The
         * id must arrive as a String, or the cast throws ClassCastException. For example, a
         * response with a title but a null publishDate fails at fields[4] with
         * NullPointerException instead of producing an ItemData.
         */
        fun fromReader(reader: ResponseReader) = ItemData(
            __typename = reader.readString(fields[0])!!,
            id = reader.readCustomType<Any>(fields[1] as ResponseField.CustomTypeField)!! as String,
            title = reader.readString(fields[2])!!,
            description = reader.readCustomType<Any>(fields[3] as ResponseField.CustomTypeField),
            publishDate = reader.readCustomType<Any>(fields[4] as ResponseField.CustomTypeField)!!,
            duration = reader.readInt(fields[5]),
            sharingUrl = reader.readCustomType<Any>(fields[6] as ResponseField.CustomTypeField),
            image = reader.readObject(fields[7]) { reader1: ResponseReader ->
                Image(
                    __typename = reader1.readString(Image.fields[0])!!,
                    url1X1 = reader1.readString(Image.fields[1])
                )
            },
            audios = reader.readList(fields[8]) { listItemReader: ResponseReader.ListItemReader ->
                listItemReader.readObject { reader1: ResponseReader ->
                    Audio(
                        __typename = reader1.readString(Audio.fields[0])!!,
                        url = reader1.readCustomType<Any>(Audio.fields[1] as ResponseField.CustomTypeField)!!,
                        downloadUrl = reader1.readCustomType<Any>(Audio.fields[2] as ResponseField.CustomTypeField)
                    )
                }
            }?.map { it!! }, // every listed audio must be present
            programSet = reader.readObject(fields[9]) { reader1: ResponseReader ->
                ProgramSet(
                    __typename = reader1.readString(ProgramSet.fields[0])!!,
                    fragments = ProgramSet.Fragments(
                        teaserProgramSetData = reader1.readFragment(ProgramSet.Fragments.fields[0]) { reader2: ResponseReader ->
                            TeaserProgramSetData.fromReader(
                                reader2
                            )
                        }!!
                    )
                )
            },
            tracking = reader.readCustomType<Any>(fields[10] as ResponseField.CustomTypeField)
        )
    }
}
