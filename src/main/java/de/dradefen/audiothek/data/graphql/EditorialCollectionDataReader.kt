/*
 * Builds the EditorialCollection object of the collection query from a response reader. It reads
 * the type name, then reads the EditorialCollectionData fragment through
 * EditorialCollectionFragmentReader and wraps it in EditorialCollection.Fragments.
 */
package de.dradefen.audiothek.data.graphql

import com.apollographql.apollo.api.ResponseReader
import de.dradefen.audiothek.data.graphql.fragment.EditorialCollectionData

internal object EditorialCollectionDataReader : Function1<ResponseReader, EditorialCollectionQuery.EditorialCollection> {
  public override fun invoke(reader: ResponseReader): EditorialCollectionQuery.EditorialCollection {
    val __typename = reader.readString(EditorialCollectionQuery.EditorialCollection.fields[0])!!
    val fragments = run {
      // The fragment is read from the same reader as the type name, after it; an absent fragment
      // makes !! throw.
      val editorialCollectionData =
          reader.readFragment<EditorialCollectionData>(EditorialCollectionQuery.EditorialCollection.Fragments.fields[0])
      { reader ->
        EditorialCollectionFragmentReader(reader)
      }!!
      EditorialCollectionQuery.EditorialCollection.Fragments(editorialCollectionData)
    }
    return EditorialCollectionQuery.EditorialCollection(__typename, fragments)
  }
}
