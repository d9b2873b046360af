package de.dradefen.audiothek.data.graphql.fragment

import nc.SectionMarshaller
import v2.ListWriter

// Writes each section of a board as a list item object.
object BoardDataSectionsMarshaller : Function2<List<BoardData.Section>?, ListWriter.ListItemWriter, Unit> {
    override fun invoke(list: List<BoardData.Section>?, listItemWriter: ListWriter.ListItemWriter) {
            // A null list writes no items; otherwise one object per section, in list order.
            list?.forEach { item ->
                listItemWriter.writeObject(SectionMarshaller(item))
            }
        }
}
