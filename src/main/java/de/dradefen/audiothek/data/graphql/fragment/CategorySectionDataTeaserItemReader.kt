/*
 * Wraps the TeaserItemData constructor that takes a reader, so it can serve as a fragment reader
 * function.
 */
package de.dradefen.audiothek.data.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object CategorySectionDataTeaserItemReader : (ResponseReader) -> TeaserItemData {
  override fun invoke(reader: ResponseReader): TeaserItemData {
    return TeaserItemData(reader)
  }
}
