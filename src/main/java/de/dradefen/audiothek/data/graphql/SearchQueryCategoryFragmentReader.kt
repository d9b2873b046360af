/*
 * Hands the reader to SearchCategoryData.invoke. SearchQueryCategoriesReader uses it as the block
 * that produces its fragment.
 */
package de.dradefen.audiothek.data.graphql

import de.dradefen.audiothek.data.graphql.fragment.SearchCategoryData
import e3.j_2

object SearchQueryCategoryFragmentReader : Function1<j_2, SearchCategoryData> {
  public override operator fun invoke(reader: j_2): SearchCategoryData {
            return SearchCategoryData.invoke(reader)
          }
}
