/*
 * Card view whose click behavior follows the bound audio item. A null item removes the click
 * listener, and any other item installs a listener built from this card and that item.
 */
package de.dradefen.audiothek.views.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import com.google.android.exoplayer2.ui.j_2
import observables.AudioItem

class AutopilotImageCard : CardView {
    @Suppress("unused")
    constructor(context: Context) : this(context, null)

    @Suppress("unused", "MemberVisibilityCanPrivate")
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, DEFAULT_INDEX)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun setModel(audio: AudioItem?) {
        when (audio) {
            null -> setOnClickListener(null)
            else -> setOnClickListener(j_2(this, audio))
        }
    }

    private companion object {
        const val DEFAULT_INDEX = 0
    }
}
