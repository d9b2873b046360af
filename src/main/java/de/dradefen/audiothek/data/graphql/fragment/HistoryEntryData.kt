/*
 * Holds one history entry read from a GraphQL response: how far playback got, when it was last
 * heard, and the item it points to by type name and id. Each companion fields array lists the
 * expected response fields with their nullability and custom types. fromReader reads those fields
 * by array index and opens a nested reader for the item object.
 */
package de.dradefen.audiothek.data.graphql.fragment

import apollo.ResponseReader

import com.apollographql.apollo.api.ResponseField

import de.dradefen.audiothek.data.graphql.type.CustomType

data class HistoryEntryData(
    val __typename: String,
    val progress: Double?,
    val lastListenedAt: Any?,
    val item: Item?
) {
    /**
     * Keeps only the referenced item's type name and id. The id is declared with the ID custom
     * type but stored as a String, so fromReader casts the value it reads.
     */
    data class Item(
        val __typename: String,
        val id: String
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
                ResponseField.forCustomType(
                    "id",
                    "id",
                    emptyMap(),
                    false,
                    CustomType.ID,
                    emptyList()
                )
            )
        }
    }

    companion object {
        /**
         * fromReader reads this array by position: 0 is __typename, 1 is progress, 2 is
         * lastListenedAt and 3 is item. Reordering the entries shifts those reads. The fourth
         * argument, true, marks the last three as nullable, which matches their nullable
         * properties.
         */
        val fields: Array<ResponseField> = arrayOf(
            ResponseField.forString(
                "__typename",
                "__typename",
                emptyMap(),
                false,
                emptyList()
            ),
            ResponseField.forDouble(
                "progress",
                "progress",
                emptyMap(),
                true,
                emptyList()
            ),
            ResponseField.forCustomType(
                "lastListenedAt",
                "lastListenedAt",
                emptyMap(),
                true,
                CustomType.DATETIME,
                emptyList()
            ),
            ResponseField.forObject(
                "item",
                "item",
                emptyMap(),
                true,
                emptyList()
            )
        )

        /**
         * A null __typename or a null item id throws NullPointerException through !!. A non-String
         * id throws ClassCastException. Casting to CustomTypeField works only because those
         * entries are built with forCustomType.
         */
        fun fromReader(reader: ResponseReader) = HistoryEntryData(
            __typename = reader.readString(fields[0])!!,
            progress = reader.readDouble(fields[1]),
            lastListenedAt = reader.readCustomType<Any>(fields[2] as ResponseField.CustomTypeField),
            item = reader.readObject(fields[3]) { reader1: ResponseReader ->
                Item(
                    __typename = reader1.readString(Item.fields[0])!!,
                    id = reader1.readCustomType<Any>(Item.fields[1] as ResponseField.CustomTypeField)!! as String
                )
            }
        )
    }
}
