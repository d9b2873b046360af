/*
 * Sends a children-changed notification for each given route name, in array order.
 */
package de.dradefen.audiothek.feature.auto.service

internal suspend fun CarBrowserService.notifyRoutesChanged(routes: Array<String>) {
    routes.forEach { routeName ->
        notifyChildrenChanged(routeName)
    }
}
