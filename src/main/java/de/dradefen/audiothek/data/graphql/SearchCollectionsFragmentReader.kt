/*
 * Passes the reader unchanged to SearchCollectionData.invoke.
 * SearchCollectionsEditorialCollectionsReader uses it as the block for its fragment.
 */
package de.dradefen.audiothek.data.graphql

import de.dradefen.audiothek.data.graphql.fragment.SearchCollectionData
import e3.j_2

object SearchCollectionsFragmentReader : Function1<j_2, SearchCollectionData> {
  public override operator fun invoke(reader: j_2): SearchCollectionData {
            return SearchCollectionData.invoke(reader)
          }
}
