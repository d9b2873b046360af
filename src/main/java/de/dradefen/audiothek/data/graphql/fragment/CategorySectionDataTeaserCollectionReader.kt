/*
 * Adapts TeaserCollectionData.parse to the function shape that readFragment takes in
 * CategorySectionDataNodeReader.
 */
package de.dradefen.audiothek.data.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object CategorySectionDataTeaserCollectionReader : (ResponseReader) -> TeaserCollectionData {
  override fun invoke(reader: ResponseReader): TeaserCollectionData {
    return TeaserCollectionData.parse(reader)
  }
}
