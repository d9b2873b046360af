/*
 * Persists the progress list through PreferencesStorage under the name playerProgress, with an
 * empty PlayerProgressListItem as the initial value.
 */
package de.dradefen.audiothek.player

import android.content.Context

import de.dradefen.audiothek.data.preferences.PreferencesStorage

import app.shared.storage.tasks.ProgressSaveRunnable

class PlayerProgressStore(context: Context) : PreferencesStorage<PlayerProgressListItem>(
    PlayerProgressListItem::class.java,
    context
) {
    override val prefsName: String
        get() = "playerProgress"

    override fun initEmptyDataWrapper(): PlayerProgressListItem {
        return PlayerProgressListItem()
    }

    val items: ArrayList<PlayerProgressItem>
        get() = get().items

    fun saveItems(map: Map<String, Pair<Int, Long>>) {
        // Each call starts a new thread, so the caller does not wait for the save and several
        // saves may run at once.
        Thread(ProgressSaveRunnable(this, map)).start()
    }
}
