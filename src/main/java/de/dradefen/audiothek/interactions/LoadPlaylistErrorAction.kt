/*
 * Any InfoDialog already shown is dismissed before the error dialog opens. The new dialog appears
 * only when the current activity is neither destroyed nor finishing. onError runs in every case,
 * even when no dialog could be shown.
 */
package de.dradefen.audiothek.interactions

import app.MediaPlayInfo
import de.dradefen.audiothek.R
import de.dradefen.audiothek.views.dialog.InfoDialog

class LoadPlaylistErrorAction(private val onError: () -> Unit) : () -> Unit {
    override fun invoke() {
        val dialog = InfoDialog
        dialog.dismiss()
        val activity = MediaPlayInfo.currentActivity?.takeIf { !it.isDestroyed && !it.isFinishing }
        if (activity != null) {
            dialog.show(
                activity,
                activity.getString(R.string.info_error_title),
                activity.getString(R.string.info_error_msg),
                R.drawable.ic_warning,
                3000
            )
        }
        onError.invoke()
    }
}
