package de.dradefen.audiothek.data.graphql.fragment

import nc.Teaser2Marshaller
import v2.ListWriter

// Writes each teaser of a compilation as a list item object.
object CompilationTeasersMarshaller : Function2<List<BoardData.Teaser>?, ListWriter.ListItemWriter, Unit> {
    override fun invoke(list: List<BoardData.Teaser>?, listItemWriter: ListWriter.ListItemWriter) {
            // A null list writes no items; otherwise one object per teaser, in list order.
            list?.forEach { item ->
                listItemWriter.writeObject(Teaser2Marshaller(item))
            }
        }
}
