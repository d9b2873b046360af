package de.dradefen.audiothek.data.graphql.fragment

import nc.WidgetMarshaller
import v2.ListWriter

// Writes each widget of a board as a list item object.
object BoardDataWidgetsMarshaller : Function2<List<BoardData.Widget>?, ListWriter.ListItemWriter, Unit> {
    override fun invoke(list: List<BoardData.Widget>?, listItemWriter: ListWriter.ListItemWriter) {
            // A null list writes no items; otherwise one object per widget, in list order.
            list?.forEach { item ->
                listItemWriter.writeObject(WidgetMarshaller(item))
            }
        }
}
