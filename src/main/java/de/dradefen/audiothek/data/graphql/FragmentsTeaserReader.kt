/*
 * Wraps TeaserItemData construction from a ResponseReader in a reusable function object.
 */
package de.dradefen.audiothek.data.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import de.dradefen.audiothek.data.graphql.fragment.TeaserItemData

class FragmentsTeaserReader : (ResponseReader) -> TeaserItemData {
  override operator fun invoke(reader: ResponseReader): TeaserItemData = TeaserItemData.invoke(reader)

  companion object {
    // Holds no state, so ItemsReader reuses this one instance.
    val instance: FragmentsTeaserReader = FragmentsTeaserReader()
  }
}
