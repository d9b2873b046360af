package unnamed

/**
 * Publishers whose pushes open the "no_navigation" link instead of their "radio" page. The tree names none, so
 * every publisher push opens its page.
 */
object NoNavigationPublishers {
    val ids: Set<String> = emptySet()
}
