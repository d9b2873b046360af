/*
 * Builds the EditorialCategory object of the category episodes query from a response reader. It
 * reads the type name first, then hands the nested recent items object to
 * EditorialCategoryEpisodesEditorialCategoryReader.
 */
package de.dradefen.audiothek.data.graphql

import com.apollographql.apollo.api.ResponseReader

internal object EditorialCategoryEpisodesDataReader : Function1<ResponseReader, EditorialCategoryEpisodesQuery.EditorialCategory> {
  public override fun invoke(reader: ResponseReader): EditorialCategoryEpisodesQuery.EditorialCategory {
    val __typename = reader.readString(EditorialCategoryEpisodesQuery.EditorialCategory.fields[0])!!
    // The recent items object is required: a null result makes !! throw instead of yielding a
    // category without items.
    val recentItems =
        reader.readObject<EditorialCategoryEpisodesQuery.RecentItems>(EditorialCategoryEpisodesQuery.EditorialCategory.fields[1])
    { reader ->
      EditorialCategoryEpisodesEditorialCategoryReader(reader)
    }!!
    return EditorialCategoryEpisodesQuery.EditorialCategory(__typename, recentItems)
  }
}
