/*
 * Wraps EditorialCategoryData.invoke as a function object over a ResponseReader, returning the
 * parsed fragment unchanged.
 */
package de.dradefen.audiothek.data.graphql

import com.apollographql.apollo.api.ResponseReader
import de.dradefen.audiothek.data.graphql.fragment.EditorialCategoryData

internal object EditorialCategoryFragmentReader : Function1<ResponseReader, EditorialCategoryData> {
  public override fun invoke(reader: ResponseReader): EditorialCategoryData {
    return EditorialCategoryData.invoke(reader)
  }
}
