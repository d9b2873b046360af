package de.briritra.ardplayer.lib.impl.cast

import kotlinx.coroutines.CoroutineScope

/** The media session of a cast connection: the router, its scope and the way back to the player's page. */
class CastMediaSession(
    val router: CastRouterManager,
    val scope: CoroutineScope,
    val playerCallback: (String) -> Unit,
)
