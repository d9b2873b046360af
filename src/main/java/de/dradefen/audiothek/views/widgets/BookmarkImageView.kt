/*
 * Shows an active or inactive bookmark icon for an audio model and hands taps to a
 * BookmarkClickListener built for that model; onClick must be called with a model before either
 * appears.
 */
package de.dradefen.audiothek.views.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import de.dradefen.audiothek.R
import de.dradefen.audiothek.data.observable.AudioModelObservable
import de.dradefen.audiothek.profile.BookmarkManager

class BookmarkImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var isBookmarked: Boolean = false

    private fun setBookmarkDrawable(isBookmarked: Boolean) {
        this.isBookmarked = isBookmarked
        setImageResource(if (isBookmarked) R.drawable.ic_bookmark_active else R.drawable.ic_bookmark_inactive)
    }

    /**
     * Binds rather than handles a tap: a null model keeps the old icon and listener, otherwise
     * each call replaces both.
     */
    fun onClick(model: AudioModelObservable?) {
        if (model == null) {
            return
        }

        setBookmarkDrawable(BookmarkManager.getInstance(getContext()).isBookmarked(model))
        setOnClickListener(BookmarkClickListener(this, model))
    }

}
