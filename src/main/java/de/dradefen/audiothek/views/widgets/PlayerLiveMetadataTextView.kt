/*
 * Marquee text that shows the live status line for a model, read from the app-wide player's
 * progress observable.
 */
package de.dradefen.audiothek.views.widgets

import android.content.Context
import android.util.AttributeSet
import de.dradefen.audiothek.data.observable.AudioObservable
import de.dradefen.audiothek.player.AppPlayerManager

class PlayerLiveMetadataTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MarqueeTextView(context, attrs, defStyleAttr) {

    fun setModel(model: AudioObservable?) {
        // Only a visible view updates its text; a model set while hidden is not kept, so the text
        // stays unchanged until the next call made while visible.
        if (visibility == VISIBLE) {
            val progress = AppPlayerManager.getInstance(context).player.playerObservable.progressObservable
            setMarqueeText(progress.getStatusText(context, model))
        }
    }
}
