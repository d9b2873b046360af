/*
 * Reads the page info of the collection episodes items, keeping the type name and the hasNextPage
 * flag; if either field is missing, !! throws.
 */
package de.dradefen.audiothek.data.graphql

import com.apollographql.apollo.api.ResponseReader

internal object EditorialCollectionEpisodesItemsPageInfoReader : Function1<ResponseReader, EditorialCollectionEpisodesQuery.PageInfo> {
  public override fun invoke(reader: ResponseReader): EditorialCollectionEpisodesQuery.PageInfo {
    val __typename = reader.readString(EditorialCollectionEpisodesQuery.PageInfo.fields[0])!!
    val hasNextPage = reader.readBoolean(EditorialCollectionEpisodesQuery.PageInfo.fields[1])!!
    return EditorialCollectionEpisodesQuery.PageInfo(__typename, hasNextPage)
  }
}
