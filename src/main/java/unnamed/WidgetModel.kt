package unnamed

/** A widget of a show's page: its swipers and its episode list. */
interface WidgetModel
