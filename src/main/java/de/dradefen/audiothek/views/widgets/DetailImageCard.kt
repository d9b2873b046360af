/*
 * A card whose click handling comes from an audio model through a ModelClickListener.
 */
package de.dradefen.audiothek.views.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import clicks.ModelClickListener
import de.dradefen.audiothek.data.observable.AudioObservable

class DetailImageCard : CardView {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, DEFAULT_FLAG)
    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr)

    fun setModel(model: AudioObservable?) {
        // A null model leaves any earlier click listener installed; each non-null call replaces it
        // with one built from this card, the model and 4.
        model?.apply {
            setOnClickListener(ModelClickListener(this@DetailImageCard, this, 4))
        }
    }

    companion object {
        private const val DEFAULT_FLAG = 0
    }
}
