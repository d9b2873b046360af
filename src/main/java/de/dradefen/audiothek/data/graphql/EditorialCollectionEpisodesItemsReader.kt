/*
 * Reads the items block of the collection episodes query from a response reader. It reads the type
 * name, a page info object through EditorialCollectionEpisodesItemsPageInfoReader, and the node
 * list through EditorialCollectionEpisodesItemNodesReader. Unlike the category's recent items, it
 * reads no total count.
 */
package de.dradefen.audiothek.data.graphql

import com.apollographql.apollo.api.ResponseReader

internal object EditorialCollectionEpisodesItemsReader : Function1<ResponseReader,
    EditorialCollectionEpisodesQuery.Items> {
  public override fun invoke(reader: ResponseReader): EditorialCollectionEpisodesQuery.Items {
    val __typename =
        reader.readString(EditorialCollectionEpisodesQuery.Items.fields[0])!!
    val pageInfo =
        reader.readObject<EditorialCollectionEpisodesQuery.PageInfo>(EditorialCollectionEpisodesQuery.Items.fields[1])
    { reader ->
      EditorialCollectionEpisodesItemsPageInfoReader(reader)
    }!!
    // The !! throws when the list is missing, and map { it!! } throws on any null element. An
    // empty list yields empty nodes.
    val nodes = reader.readList<EditorialCollectionEpisodesQuery.Node>(EditorialCollectionEpisodesQuery.Items.fields[2])
    { reader ->
      EditorialCollectionEpisodesItemNodesReader(reader)
    }!!.map { it!! }
    return EditorialCollectionEpisodesQuery.Items(__typename, pageInfo, nodes)
  }
}
