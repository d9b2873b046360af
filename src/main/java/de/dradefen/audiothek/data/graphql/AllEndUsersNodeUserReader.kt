/*
 * Builds one end-user node from a response object: first its __typename, then the user fragment,
 * which NodeUserDataReader parses through UserData.
 */
package de.dradefen.audiothek.data.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object AllEndUsersNodeUserReader : Function1<ResponseReader, EndUserByLoginIdQuery.Node> {
    override fun invoke(reader: ResponseReader): EndUserByLoginIdQuery.Node {
        return EndUserByLoginIdQuery.Node(
            __typename = reader.readString(EndUserByLoginIdQuery.Node.RESPONSE_FIELDS[0])!!,
            fragments = EndUserByLoginIdQuery.Node.Fragments(
                reader.readFragment(EndUserByLoginIdQuery.Node.Fragments.RESPONSE_FIELDS[0], NodeUserDataReader)!!
            )
        )
    }
}
