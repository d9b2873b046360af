/*
 * Passes a response reader straight to TeaserItemData.invoke, so readFragment can take it as a
 * function value.
 */
package de.dradefen.audiothek.data.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import de.dradefen.audiothek.data.graphql.fragment.TeaserItemData

object NodeTeaserItemDataReader : Function1<ResponseReader, TeaserItemData> {
    override fun invoke(reader: ResponseReader): TeaserItemData = TeaserItemData.invoke(reader)
}
