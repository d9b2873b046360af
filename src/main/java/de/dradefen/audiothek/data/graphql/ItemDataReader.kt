/*
 * Lets readFragment build an ItemData by handing the reader to its constructor.
 */
package de.dradefen.audiothek.data.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import de.dradefen.audiothek.data.graphql.fragment.ItemData

object ItemDataReader : (ResponseReader) -> ItemData {
    override fun invoke(responseReader: ResponseReader): ItemData = ItemData(responseReader)
}
