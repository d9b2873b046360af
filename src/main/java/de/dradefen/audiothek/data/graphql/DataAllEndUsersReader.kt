/*
 * Top reader of the end-user lookup: it reads the __typename and then the node list, whose items
 * AllEndUsersNodeReader parses.
 */
package de.dradefen.audiothek.data.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object DataAllEndUsersReader : Function1<ResponseReader, EndUserByLoginIdQuery.AllEndUsers> {
    override fun invoke(reader: ResponseReader): EndUserByLoginIdQuery.AllEndUsers {
        return EndUserByLoginIdQuery.AllEndUsers(
            __typename = reader.readString(EndUserByLoginIdQuery.AllEndUsers.RESPONSE_FIELDS[0])!!,
            nodes = reader.readList(EndUserByLoginIdQuery.AllEndUsers.RESPONSE_FIELDS[1], AllEndUsersNodeReader)
        )
    }
}
