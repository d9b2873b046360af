/*
 * Reads one item list element as an object, and ItemsNodeTeaserReader builds the node from it.
 */
package de.dradefen.audiothek.data.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object ItemsNodeReader : Function1<ResponseReader.ListItemReader, FetchItemsQuery.Node> {
    override fun invoke(reader: ResponseReader.ListItemReader): FetchItemsQuery.Node =
        reader.readObject(ItemsNodeTeaserReader)
}
