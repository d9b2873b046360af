/*
 * Reads one end-user list item as an object and hands the fields to AllEndUsersNodeUserReader,
 * which builds the node.
 */
package de.dradefen.audiothek.data.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object AllEndUsersNodeReader : Function1<ResponseReader.ListItemReader, EndUserByLoginIdQuery.Node> {
    override fun invoke(reader: ResponseReader.ListItemReader): EndUserByLoginIdQuery.Node =
        reader.readObject(AllEndUsersNodeUserReader)
}
