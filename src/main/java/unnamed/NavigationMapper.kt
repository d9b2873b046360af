package unnamed

/** Where a teaser's target leads in the app. */
object NavigationMapper {
    /** The place that [target] opens: a page by its reference, a link as a resource; the player target opens none. */
    @JvmStatic
    fun toDestination(target: TeaserTarget): Any? = when (target) {
        is ItemStreamRef -> target
        is ExternalTarget -> Resource(target.url)
        else -> null
    }
}
