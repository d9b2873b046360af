/*
 * Registers under the name "navigation" and answers both createDestination and createNode with a
 * new ComposeDestination bound to this navigator.
 */
package unnamed

@NavigatorName("navigation")
class ComposeNavigator(
    provider: NavigatorProvider,
) : Navigator(provider) {
    override fun createDestination(): Destination = ComposeDestination(this)

    override fun createNode(): DestinationNode = ComposeDestination(this)
}
