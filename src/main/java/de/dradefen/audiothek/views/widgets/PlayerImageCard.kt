/*
 * Square card whose click handling follows the bound audio model: a non-null model installs a
 * LivestreamClickListener built from the model, this card and a fixed argument, and a null model
 * removes any listener.
 */
package de.dradefen.audiothek.views.widgets

import android.content.Context
import android.util.AttributeSet
import de.dradefen.audiothek.data.observable.AudioObservable
import de.dradefen.audiothek.interactions.livestream.LivestreamClickListener

class PlayerImageCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SquareCardView(context, attrs, defStyleAttr) {

    companion object {

        const val defaultState = 0
    }

    fun setModel(m: AudioObservable?) {
        if (m != null) {
            setOnClickListener(LivestreamClickListener(m, this, 4))
        } else {
            setOnClickListener(null)
        }
    }
}
