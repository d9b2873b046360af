package unnamed

/**
 * A list of nested sections, which WidgetKt draws in the default section style. The page mapper builds none: a square
 * grid is the first commit's SquareGridTeaserWidget.
 */
class SectionList(@JvmField val sections: List<Any?>, override val title: String?) : Section
