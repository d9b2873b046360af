/*
 * Builds an EditorialCategory from an Apollo response reader. It reads the __typename first, then
 * the EditorialCategoryData fragment, which EditorialCategoryFragmentReader parses.
 */
package de.dradefen.audiothek.data.graphql

import com.apollographql.apollo.api.ResponseReader
import de.dradefen.audiothek.data.graphql.fragment.EditorialCategoryData

internal object EditorialCategoryEditorialCategoryReader : Function1<ResponseReader, EditorialCategoryQuery.EditorialCategory> {
  public override fun invoke(reader: ResponseReader): EditorialCategoryQuery.EditorialCategory {
    // Both the type name and the fragment are required: a null from the reader throws
    // NullPointerException.
    val __typename = reader.readString(EditorialCategoryQuery.EditorialCategory.fields[0])!!
    val fragments = run {
      val editorialCategoryData =
          reader.readFragment<EditorialCategoryData>(EditorialCategoryQuery.EditorialCategory.Fragments.fields[0])
      { reader ->
        EditorialCategoryFragmentReader(reader)
      }!!
      EditorialCategoryQuery.EditorialCategory.Fragments(editorialCategoryData)
    }
    return EditorialCategoryQuery.EditorialCategory(__typename, fragments)
  }
}
