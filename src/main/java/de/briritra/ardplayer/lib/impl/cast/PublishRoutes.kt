/*
 * Collects routeFlow through throttleLatest(500L) and passes each emitted route list to the
 * publishRoutes overload.
 */
package de.briritra.ardplayer.lib.impl.cast

import de.briritra.ardplayer.lib.utils.throttleLatest

internal suspend fun CastRouterManager.publishRoutes() {
	routeFlow.throttleLatest(500L).collect { routes ->
		publishRoutes(routes)
	}
}
