/*
 * Reads the TeaserItemData fragment by delegating to TeaserItemData.invoke, which gives
 * ProgramSetItemNodeReader a Function1 to pass to readFragment.
 */
package de.dradefen.audiothek.data.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import de.dradefen.audiothek.data.graphql.fragment.TeaserItemData

internal object TeaserItemDataFragmentReader : Function1<ResponseReader, TeaserItemData> {
  override fun invoke(reader: ResponseReader): TeaserItemData = TeaserItemData.invoke(reader)
}
