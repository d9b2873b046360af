/*
 * Image view that skips to the previous or next item through the media controller when clicked.
 * The direction comes from the first attribute of its styleable.
 */
package de.dradefen.audiothek.views.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import de.dradefen.audiothek.R

/**
 * ImageView for play skip.
 */
class PlaySkipImageView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    private var skipBackward = false

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.PlaySkipImageView)
        // Index 0 of the PlaySkipImageView styleable. If it is absent, the default false means
        // skip to next.
        skipBackward = a.getBoolean(0, skipBackward)
        // Recycled right after reading, since typed arrays are pooled and must be handed back.
        a.recycle()

        setOnClickListener { v ->
             if (skipBackward)
                 // With no media controller or transport controls, the click has no effect.
                 PlayerLifecycleListener.getMediaController()?.transportControls?.skipToPrevious()
            else
                 PlayerLifecycleListener.getMediaController()?.transportControls?.skipToNext()
        }
    }

    companion object {
        private const val DEFAULT_ATTR = 0
    }
}
