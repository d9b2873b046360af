/*
 * Image view that fast-forwards or rewinds the current media on click. The direction comes from
 * the first attribute of its styleable.
 */
package de.dradefen.audiothek.views.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import de.dradefen.audiothek.R

/**
 * ImageView for play wind.
 */
class PlayWindImageView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    /**
     * Public and read when the click happens, so changing it after inflation switches the
     * direction.
     */
    var forward = false

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.PlayWindImageView)
        forward = a.getBoolean(0, forward)
        a.recycle()

        setOnClickListener { v ->
            if (forward)
                // Does nothing when no media controller is available.
                PlayerLifecycleListener.getMediaController()?.transportControls?.fastForward()
            else
                PlayerLifecycleListener.getMediaController()?.transportControls?.rewind()
        }
    }

    companion object {
        private const val DEFAULT_ATTR = 0
    }
}
