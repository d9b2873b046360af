/*
 * Wraps TeaserProgramSetData.parse as the function object that CategorySectionDataNodeReader
 * passes to readFragment.
 */
package de.dradefen.audiothek.data.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object CategorySectionDataTeaserProgramSetReader : (ResponseReader) -> TeaserProgramSetData {
  override fun invoke(reader: ResponseReader): TeaserProgramSetData {
    return TeaserProgramSetData.parse(reader)
  }
}
