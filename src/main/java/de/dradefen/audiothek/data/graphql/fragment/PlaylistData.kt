/*
 * Turns a GraphQL playlist response into immutable Kotlin objects read through a ResponseReader.
 * Each class pairs a field-descriptor array with an invoke operator in its companion, and invoke
 * reads those fields by array index. PlaylistData's invoke reads the scalar fields and passes the
 * nested entries object to Entries. Entries reads a list and builds each element through Node.
 * Required fields are forced with !!, so a null in one of them throws NullPointerException, while
 * optional fields keep whatever null the reader gives back.
 */
package de.dradefen.audiothek.data.graphql.fragment

import com.apollographql.apollo.api.ResponseField
import de.dradefen.audiothek.data.graphql.type.CustomType
import response.ResponseReader

/**
 * createdAt is typed Any? because it is read with readCustomType<Any> for the DATETIME scalar, so
 * callers must cast it themselves.
 */
data class PlaylistData(
    val __typename: String,
    val id: String,
    val title: String?,
    val sortIndex: Int?,
    val createdAt: Any?,
    val entries: Entries?
) {
    /**
     * Keeps only the type name and id of each entry node, not the full entry data.
     */
    data class Entries(
        val __typename: String,
        val nodes: List<Node>?
    ) {
        companion object {
            /**
             * invoke reads index 0 as the type name and index 1 as the node list, so reordering
             * this array would misread both fields.
             */
            val fields: Array<ResponseField> = arrayOf(
                ResponseField(
                    type = ResponseField.Type.STRING,
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = emptyMap(),
                    optional = false,
                    conditions = emptyList()
                ),

                ResponseField(
                    type = ResponseField.Type.LIST,
                    responseName = "nodes",
                    fieldName = "nodes",
                    arguments = emptyMap(),
                    optional = true,
                    conditions = emptyList()
                )
            )

            /**
             * A null type name makes !! throw here, but the nullable result of readList is stored
             * unchanged, so nodes may be null.
             */
            operator fun invoke(reader: ResponseReader): Entries = reader.run {
                // Each list item is read as an object and built by Node's own invoke, so the
                // element shape is defined in one place only.
                Entries(
                        __typename = readString(fields[0])!!,
                        nodes = readList<Node>(fields[1]) { reader1 ->
                            reader1.readObject<Node> { reader ->
                                Node(reader)
                            }
                        }
                )
            }
        }
    }

    data class Node(
        val __typename: String,
        val id: String
    ) {
        companion object {
            /**
             * invoke casts fields[1] to CustomTypeField, so replacing this entry with a plain
             * ResponseField would make that cast throw ClassCastException.
             */
            val fields: Array<ResponseField> = arrayOf(
                ResponseField(
                    type = ResponseField.Type.STRING,
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = emptyMap(),
                    optional = false,
                    conditions = emptyList()
                ),

                ResponseField.CustomTypeField(
                    responseName = "id",
                    fieldName = "id",
                    arguments = emptyMap(),
                    optional = false,
                    conditions = emptyList(),
                    scalarType = CustomType.ID
                )
            )

            /**
             * Both values are required, and a null in either makes !! throw NullPointerException,
             * which propagates out through the Entries and PlaylistData reads.
             */
            operator fun invoke(reader: ResponseReader): Node = reader.run {
                Node(
                        __typename = readString(fields[0])!!,
                        id = readCustomType<String>(fields[1] as ResponseField.CustomTypeField)!!
                )
            }
        }
    }

    companion object {
        /**
         * Reads RESPONSE_FIELDS by position, and positions 1 and 4 are cast to CustomTypeField, so
         * they must keep that type. Only __typename and id are forced non-null.
         */
        operator fun invoke(reader: ResponseReader): PlaylistData = reader.run {
            PlaylistData(
                    __typename = readString(RESPONSE_FIELDS[0])!!,
                    id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
                    title = readString(RESPONSE_FIELDS[2]),
                    sortIndex = readInt(RESPONSE_FIELDS[3]),
                    createdAt = readCustomType<Any>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField),
                    entries = readObject<Entries>(RESPONSE_FIELDS[5]) { reader ->
                        Entries(reader)
                    }
            )
        }

        /**
         * Fields of a playlist, in the order they are read.
         */
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField(
                type = ResponseField.Type.STRING,
                responseName = "__typename",
                fieldName = "__typename",
                arguments = emptyMap(),
                optional = false,
                conditions = emptyList()
            ),

            ResponseField.CustomTypeField(
                responseName = "id",
                fieldName = "id",
                arguments = emptyMap(),
                optional = false,
                conditions = emptyList(),
                scalarType = CustomType.ID
            ),

            ResponseField(
                type = ResponseField.Type.STRING,
                responseName = "title",
                fieldName = "title",
                arguments = emptyMap(),
                optional = true,
                conditions = emptyList()
            ),

            ResponseField(
                type = ResponseField.Type.INT,
                responseName = "sortIndex",
                fieldName = "sortIndex",
                arguments = emptyMap(),
                optional = true,
                conditions = emptyList()
            ),

            ResponseField.CustomTypeField(
                responseName = "createdAt",
                fieldName = "createdAt",
                arguments = emptyMap(),
                optional = true,
                conditions = emptyList(),
                scalarType = CustomType.DATETIME
            ),

            ResponseField(
                type = ResponseField.Type.OBJECT,
                responseName = "entries",
                fieldName = "entries",
                arguments = mapOf("first" to "1000"),
                optional = true,
                conditions = emptyList()
            )
        )
    }
}
