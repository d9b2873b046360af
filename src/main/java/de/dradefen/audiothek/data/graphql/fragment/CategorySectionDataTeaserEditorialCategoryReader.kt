/*
 * Wraps TeaserEditorialCategoryData.parse as a function object, so CategorySectionDataNodeReader
 * can pass it to readFragment.
 */
package de.dradefen.audiothek.data.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object CategorySectionDataTeaserEditorialCategoryReader : (ResponseReader) -> TeaserEditorialCategoryData {
  override fun invoke(reader: ResponseReader): TeaserEditorialCategoryData {
    return TeaserEditorialCategoryData.parse(reader)
  }
}
