/*
 * Reads the page info of the category episodes list, keeping the type name and the hasNextPage
 * flag; if either field is missing, !! throws.
 */
package de.dradefen.audiothek.data.graphql

import com.apollographql.apollo.api.ResponseReader

internal object EditorialCategoryEpisodesPageInfoReader : Function1<ResponseReader, EditorialCategoryEpisodesQuery.PageInfo> {
  public override fun invoke(reader: ResponseReader): EditorialCategoryEpisodesQuery.PageInfo {
    val __typename = reader.readString(EditorialCategoryEpisodesQuery.PageInfo.fields[0])!!
    val hasNextPage = reader.readBoolean(EditorialCategoryEpisodesQuery.PageInfo.fields[1])!!
    return EditorialCategoryEpisodesQuery.PageInfo(__typename, hasNextPage)
  }
}
