/*
 * Delegates to SearchItemsData.invoke so SearchItemsItemsReader can use it as the block for its
 * fragment field.
 */
package de.dradefen.audiothek.data.graphql

import de.dradefen.audiothek.data.graphql.fragment.SearchItemsData
import e3.j_2

object SearchItemsFragmentReader : Function1<j_2, SearchItemsData> {
  public override operator fun invoke(reader: j_2): SearchItemsData {
            return SearchItemsData.invoke(reader)
          }
}
