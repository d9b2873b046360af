/*
 * Wraps EditorialCollectionData.invoke as a function object, so EditorialCollectionDataReader can
 * pass it to readFragment; it returns the parsed fragment unchanged.
 */
package de.dradefen.audiothek.data.graphql

import com.apollographql.apollo.api.ResponseReader
import de.dradefen.audiothek.data.graphql.fragment.EditorialCollectionData

internal object EditorialCollectionFragmentReader : Function1<ResponseReader, EditorialCollectionData> {
  public override fun invoke(reader: ResponseReader): EditorialCollectionData {
    return EditorialCollectionData.invoke(reader)
  }
}
