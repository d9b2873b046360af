/*
 * Exposes TeaserItemData.invoke as a function object, so the collection node reader can pass it to
 * readFragment.
 */
package de.dradefen.audiothek.data.graphql

import com.apollographql.apollo.api.ResponseReader
import de.dradefen.audiothek.data.graphql.fragment.TeaserItemData

internal object EditorialCollectionEpisodesTeaserItemReader : Function1<ResponseReader, TeaserItemData> {
  public override fun invoke(reader: ResponseReader): TeaserItemData {
    return TeaserItemData.invoke(reader)
  }
}
