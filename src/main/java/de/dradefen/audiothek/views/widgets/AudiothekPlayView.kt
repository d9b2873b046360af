/*
 * Shows a fixed notification icon drawable, loaded through AppCompatResources when the view is
 * constructed; nothing else about the view changes.
 */
package de.dradefen.audiothek.views.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import de.dradefen.audiothek.R

class AudiothekPlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    init {
        setImageDrawable(
            AppCompatResources.getDrawable(
                context,
                R.drawable.ic_audiothek_notification
            )
        )
    }
}
