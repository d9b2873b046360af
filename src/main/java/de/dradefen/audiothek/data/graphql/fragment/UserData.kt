/*
 * Maps a GraphQL user-data fragment from an Apollo response reader into a data class with three
 * small nested holders. Each type's companion holds a FIELDS array describing what to read. invoke
 * walks that array by index, so the entry order in each array must match the constructor's
 * argument order. Nested objects are read through a child reader passed to a lambda, which builds
 * the nested type from its own FIELDS.
 */
package de.dradefen.audiothek.data.graphql.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import de.dradefen.audiothek.data.graphql.type.CustomType

data class UserData(
    val __typename: String,
    val loginId: String?,
    val id: String,
    val syncSuccessful: Boolean?,
    val subscriptions: Subscriptions?,
    val bookmarks: Bookmarks?,
    val queue: Queue?
) {
    /**
     * These nested holders carry only the type name and id of the linked subscriptions, bookmarks
     * and queue objects; all three share the same two-field shape.
     */
    data class Subscriptions(
        val __typename: String,
        val id: String
    ) {
        companion object {
            /**
             * Both fields are marked non-optional, which is why the parser asserts them with !!.
             */
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", false),
                ResponseField.forCustomType("id", "id", false, CustomType.ID)
            )
        }
    }

    data class Bookmarks(
        val __typename: String,
        val id: String
    ) {
        companion object {
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", false),
                ResponseField.forCustomType("id", "id", false, CustomType.ID)
            )
        }
    }

    data class Queue(
        val __typename: String,
        val id: String
    ) {
        companion object {
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", false),
                ResponseField.forCustomType("id", "id", false, CustomType.ID)
            )
        }
    }

    companion object {
        /**
         * invoke relies on this index order: 0 type name, 1 login id, 2 id, 3 sync flag, 4 to 6
         * the nested objects. The object fields pass no arguments or conditions and are marked
         * optional.
         */
        val FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename", false),
            ResponseField.forString("loginId", "loginId", true),
            ResponseField.forCustomType("id", "id", false, CustomType.ID),
            ResponseField.forBoolean("syncSuccessful", "syncSuccessful", true),
            ResponseField.forObject(
                "subscriptions",
                "subscriptions",
                null,
                true,
                null
            ),
            ResponseField.forObject(
                "bookmarks",
                "bookmarks",
                null,
                true,
                null
            ),
            ResponseField.forObject(
                "queue",
                "queue",
                null,
                true,
                null
            )
        )

        /**
         * Required fields use !!, so a response missing the type name or id throws
         * NullPointerException instead of yielding a partial object. Optional fields and absent
         * nested objects come back as null. The id is a custom ID scalar, read as String, which
         * needs the cast to CustomTypeField.
         */
        operator fun invoke(reader: ResponseReader): UserData = reader.run {
            UserData(
                readString(FIELDS[0])!!,
                readString(FIELDS[1]),
                readCustomType<String>(FIELDS[2] as ResponseField.CustomTypeField)!!,
                readBoolean(FIELDS[3]),
                readObject<Subscriptions>(FIELDS[4]) { reader1 ->
                    reader1.run {
                        // This is built inside the child reader's scope, so readString here reads
                        // from the nested object, not from the outer user.
                        Subscriptions(
                            readString(Subscriptions.FIELDS[0])!!,
                            readCustomType<String>(Subscriptions.FIELDS[1] as ResponseField.CustomTypeField)!!
                        )
                    }
                },
                readObject<Bookmarks>(FIELDS[5]) { reader1 ->
                    reader1.run {
                        Bookmarks(
                            readString(Bookmarks.FIELDS[0])!!,
                            readCustomType<String>(Bookmarks.FIELDS[1] as ResponseField.CustomTypeField)!!
                        )
                    }
                },
                readObject<Queue>(FIELDS[6]) { reader1 ->
                    reader1.run {
                        Queue(
                            readString(Queue.FIELDS[0])!!,
                            readCustomType<String>(Queue.FIELDS[1] as ResponseField.CustomTypeField)!!
                        )
                    }
                }
            )
        }
    }
}
