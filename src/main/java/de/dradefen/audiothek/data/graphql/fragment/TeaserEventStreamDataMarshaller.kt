package de.dradefen.audiothek.data.graphql.fragment

import nc.ListItemWrapper
import v2.q_2

// Writes every audio of the list as an object item.
internal object TeaserEventStreamDataMarshaller : Function2<List<TeaserEventStreamData.Audio>?,
    q_2.a_2, Unit> {
  override fun invoke(list: List<TeaserEventStreamData.Audio>?, listItemWriter: q_2.a_2) {
    // A null list writes no items, the same as an empty one.
    list?.forEach{  value ->
       listItemWriter.a(ListItemWrapper(value))
    }
  }
}
