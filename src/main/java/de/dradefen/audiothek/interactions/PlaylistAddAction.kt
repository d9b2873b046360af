/*
 * Builds a PlaylistDialog for the observed collection's id and calls its E0 with its own F. This
 * call happens only when a live activity supplies a fragment manager. Exceptions from that call
 * are swallowed. The feedback message appears in every case, even if the dialog was never reached.
 */
package de.dradefen.audiothek.interactions

import app.MediaPlayInfo
import collection.CollectionObservable
import dialogs.PlaylistDialog

class PlaylistAddAction(private val observable: CollectionObservable) : () -> Unit {
    override fun invoke() {
        val collection = observable.collection
        val hybridCollectionViewModelWrapper = PlaylistDialog.newInstance(collection.id)
        val activity = MediaPlayInfo.currentActivity?.takeIf { !it.isDestroyed && !it.isFinishing }
        val fragmentManager = activity?.supportFragmentManager
        if (fragmentManager != null) {
            try {
                hybridCollectionViewModelWrapper.E0(
                    fragmentManager,
                    hybridCollectionViewModelWrapper.F
                )
            } catch (e: Exception) {
                // failures while showing the dialog are ignored
            }
        }
        observable.showFeedback("Zur Playlist hinzufügen")
    }
}
