/*
 * Connects a player instance to the activity. It cancels this activity's earlier context-menu
 * collection and sets the player's light mode from the night-mode setting. It then starts a
 * collection that builds an audio context menu from the newest recent teaser and hands it to both
 * the activity and the player.
 */
package de.dradefen.audiothek

import android.content.res.Configuration
import androidx.lifecycle.lifecycleScope
import de.briritra.ardplayer.lib.ArdPlayerPublicInterface
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.Job
import java.util.WeakHashMap

// The context menu collection currently running for each activity, so that a newer player replaces it.
private val contextMenuJobs = WeakHashMap<MainActivity, Job>()

internal fun MainActivity.setupPlayer(ardPlayer: ArdPlayerPublicInterface) {
    contextMenuJobs.remove(this)?.cancel()
    // Light mode is on unless night mode is explicitly yes, so an undefined mode counts as light.
    ardPlayer.setLightMode((resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) != Configuration.UI_MODE_NIGHT_YES)

    // The menu is rebuilt on the IO dispatcher only when the first teaser changes, and an empty
    // list gives null.
    mainViewModel.recentAssetTeasersSource
        .map { teasers -> teasers.firstOrNull() }
        .distinctUntilChanged()
        .map { teaser -> createAudioContextMenu(teaser) }
        .flowOn(ioDispatcher)
        .onEach {
            setContextMenu(it)
            ardPlayer.setAudioContextMenu(it)
        }
        .launchIn(lifecycleScope)
        .also { contextMenuJobs[this] = it }
}
