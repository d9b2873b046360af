/*
 * Builds one item node from its __typename and a teaser fragment, which NodeTeaserItemDataReader
 * parses through TeaserItemData.
 */
package de.dradefen.audiothek.data.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object ItemsNodeTeaserReader : Function1<ResponseReader, FetchItemsQuery.Node> {
    override fun invoke(reader: ResponseReader): FetchItemsQuery.Node {
        return FetchItemsQuery.Node(
            __typename = reader.readString(FetchItemsQuery.Node.RESPONSE_FIELDS[0])!!,
            fragments = FetchItemsQuery.Node.Fragments(
                reader.readFragment(FetchItemsQuery.Node.Fragments.RESPONSE_FIELDS[0], NodeTeaserItemDataReader)!!
            )
        )
    }
}
