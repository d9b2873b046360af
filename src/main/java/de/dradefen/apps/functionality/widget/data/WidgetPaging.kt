package de.dradefen.apps.functionality.widget.data

/** The id of a page widget, as the playout API loads it (widgets/{id}). */
@JvmInline
value class WidgetId(val value: String)

/** How a widget's teasers page: the first page's key, the teasers in all, the teasers a page. */
data class WidgetPagingConfig(val initialKey: Int, val total: Int, val pageSize: Int)
