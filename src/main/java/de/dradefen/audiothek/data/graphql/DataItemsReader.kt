/*
 * Reads the items result of the item query from its __typename and node list, where
 * ItemsNodeReader parses each element.
 */
package de.dradefen.audiothek.data.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object DataItemsReader : Function1<ResponseReader, FetchItemsQuery.Items> {
    override fun invoke(reader: ResponseReader): FetchItemsQuery.Items {
        return FetchItemsQuery.Items(
            __typename = reader.readString(FetchItemsQuery.Items.RESPONSE_FIELDS[0])!!,
            nodes = reader.readList(FetchItemsQuery.Items.RESPONSE_FIELDS[1], ItemsNodeReader)!!.map { it!! }
        )
    }
}
