/*
 * Bookmark button that shows an observable audio item's bookmark flag in its icon, content
 * description and label. setModel moves the property-change callback from the old model to the new
 * one and refreshes at once. After that, every property change on the model triggers another
 * refresh. The last applied flag is cached, so changes that leave it equal do no view work.
 * Detaching unregisters the callback.
 */
package de.dradefen.audiothek.views.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.Observable

import de.dradefen.audiothek.R
import de.dradefen.audiothek.data.observable.AudioObservable

class BookmarkButtonLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var model: AudioObservable? = null
    private var modelCallback: Observable.OnPropertyChangedCallback? = null
    /**
     * Null until the first refresh, so the first model that carries audio data always updates the
     * views.
     */
    private var bookmarked: Boolean? = null

    fun setModel(model: AudioObservable?) {
        // Unregistering first stops the replaced model from refreshing this view.
        modelCallback?.let {
            this.model?.removeOnPropertyChangedCallback(it)
        }
        this.model = model
        modelCallback = model?.let {
            object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    if (sender is AudioObservable) {
                        refreshBookmarkState()
                    }
                }
            }.also {
                model.addOnPropertyChangedCallback(it)
            }
        }
        refreshBookmarkState()
    }

    fun refreshBookmarkState() {
        model?.model?.let { audio ->
            if (bookmarked == audio.isBookmarked) {
                return
            }
            bookmarked = audio.isBookmarked
            val drawable = if (audio.isBookmarked) R.drawable.ic_bookmark_active else R.drawable.ic_bookmark_inactive
            val contentDescription = if (audio.isBookmarked) R.string.ac_bookmark_remove else R.string.ac_bookmark
            val buttonDescription = if (audio.isBookmarked) R.string.detail_page_bookmark_remove else R.string.detail_page_bookmark
            findViewById<ImageView>(R.id.bookmark_button_icon)?.apply {
                setImageResource(drawable)
                setContentDescription(context.getString(contentDescription))
            }
            findViewById<TextView>(R.id.bookmark_button_description)?.apply {
                setText(buttonDescription)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        modelCallback?.let {
            model?.removeOnPropertyChangedCallback(it)
        }
    }
}
