/*
 * Reads the recent items block of the category episodes query from a response reader. It reads the
 * type name and the total count, then a page info object through
 * EditorialCategoryEpisodesPageInfoReader, then the node list through
 * EditorialCategoryEpisodesNodesReader, and bundles all four.
 */
package de.dradefen.audiothek.data.graphql

import com.apollographql.apollo.api.ResponseReader

internal object EditorialCategoryEpisodesEditorialCategoryReader :
    Function1<ResponseReader, EditorialCategoryEpisodesQuery.RecentItems> {
  public override fun invoke(reader: ResponseReader): EditorialCategoryEpisodesQuery.RecentItems {
    val __typename =
        reader.readString(EditorialCategoryEpisodesQuery.RecentItems.fields[0])!!
    val totalCount =
        reader.readInt(EditorialCategoryEpisodesQuery.RecentItems.fields[1])!!
    val pageInfo =
        reader.readObject<EditorialCategoryEpisodesQuery.PageInfo>(EditorialCategoryEpisodesQuery.RecentItems.fields[2])
    { reader ->
      EditorialCategoryEpisodesPageInfoReader(reader)
    }!!
    // The !! after readList throws when the list is missing, and map { it!! } throws on any null
    // element. So nodes holds only non-null Nodes, while an empty list passes through as empty.
    val nodes = reader.readList<EditorialCategoryEpisodesQuery.Node>(EditorialCategoryEpisodesQuery.RecentItems.fields[3])
    { reader ->
      EditorialCategoryEpisodesNodesReader(reader)
    }!!.map { it!! }
    return EditorialCategoryEpisodesQuery.RecentItems(__typename, totalCount, pageInfo,
        nodes)
  }
}
