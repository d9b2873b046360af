/*
 * Builds the EditorialCollection object of the collection episodes query from its type name and a
 * nested items object parsed by EditorialCollectionEpisodesItemsReader.
 */
package de.dradefen.audiothek.data.graphql

import com.apollographql.apollo.api.ResponseReader

internal object EditorialCollectionEpisodesDataReader : Function1<ResponseReader, EditorialCollectionEpisodesQuery.EditorialCollection> {
  public override fun invoke(reader: ResponseReader): EditorialCollectionEpisodesQuery.EditorialCollection {
    val __typename = reader.readString(EditorialCollectionEpisodesQuery.EditorialCollection.fields[0])!!
    // The items object is required: a null result makes !! throw, so a returned collection always
    // carries an Items value.
    val items =
        reader.readObject<EditorialCollectionEpisodesQuery.Items>(EditorialCollectionEpisodesQuery.EditorialCollection.fields[1])
    { reader ->
      EditorialCollectionEpisodesItemsReader(reader)
    }!!
    return EditorialCollectionEpisodesQuery.EditorialCollection(__typename, items)
  }
}
