package unnamed

import de.dradefen.apps.functionality.widget.data.WidgetId

/** A widget's id as its toString shows it (SquareGridTeaserWidget's), in the form of [WidgetId]'s. */
object StringWrapper {
    @JvmStatic
    fun wrap(id: String): String = WidgetId(id).toString()
}
