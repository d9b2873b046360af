/*
 * setModel moves a property-change callback from the old audio item to the new one. Each change on
 * the item then calls updateView, which reads bookmarkTime. The icon, label and click listener are
 * touched only when the bookmarked state actually differs from the one last shown.
 * applyBookmarkChange removes or adds the bookmark through the database interactor and then
 * records tracking. Creating the view also starts loading bookmarks on the main coroutine scope.
 */
package de.dradefen.audiothek.views.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import de.dradefen.audiothek.MainActivity
import de.dradefen.audiothek.R
import de.dradefen.audiothek.data.CoroutineScopeRegistry
import de.dradefen.audiothek.data.database.bookmarks.BookmarksInteractor
import de.dradefen.audiothek.data.model.AudioModel
import injection.AudiothekDataInjection
import kotlinx.coroutines.launch
import listeners.BookmarkClickListener
import observables.AudioItem
import tracking.TrackingInfoFactory

// Shows the bookmark state of an audio item and toggles it on click.
class BookmarkContainerLayout(context: Context, attrs: AttributeSet?, defStyle: Int) : LinearLayout(context, attrs, defStyle) {
    private var model: AudioItem? = null

    private var modelCallback: Observable.OnPropertyChangedCallback? = null

    /**
     * The state last shown. null means nothing has been shown yet, so the next updateView always
     * applies the views.
     */
    private var bookmarked: Boolean? = null

    @Suppress("unused")
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, DEFAULT_ID)
    @Suppress("unused")
    constructor(context: Context) : this(context, null)

    /**
     * Initialized in declaration order, before the init block below calls load on it.
     */
    private val bookmarksInteractor: BookmarksInteractor =
            AudiothekDataInjection.injectBase().provideDatabaseInteractor()

    fun updateView() {
        val model = model

        // A null model or null data leaves the view unchanged.
        model ?: return

        val audio = model.data as AudioModel?

        audio ?: return

        // A positive bookmarkTime counts as bookmarked. For example, bookmarkTime 0 shows the
        // inactive icon and the plain bookmark label.
        val bookmarkRemove = audio.bookmarkTime > 0

        if (bookmarked != bookmarkRemove) {
            bookmarked = bookmarkRemove

            val resId = if (bookmarkRemove) R.drawable.ic_bookmark_active else R.drawable.ic_bookmark_inactive
            val stringId = if (bookmarkRemove) R.string.detail_page_bookmark_remove else R.string.detail_page_bookmark

            val image = findViewById<ImageView>(R.id.audio_bookmark_image)
            image?.setImageResource(resId)
            val text = findViewById<TextView>(R.id.audio_bookmark_text)
            text?.setText(stringId)

            // The listener is rebuilt on each state change, so it always carries the current
            // state.
            setOnClickListener(BookmarkClickListener(this, bookmarkRemove, audio))
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        val callback = modelCallback
        // Only the callback registration is removed. The model and callback fields are kept, so
        // updates stop until setModel is called again.
        callback?.let { model?.removeOnPropertyChangedCallback(callback) }
    }

    fun setModel(observable: AudioItem?) {
        val callback = modelCallback
        if (callback != null) {
            this.model?.removeOnPropertyChangedCallback(callback)
        }
        this.model = observable
        // Resetting makes updateView refresh the views for the new item, even when its state
        // matches the previous item's.
        this.bookmarked = null

        this.modelCallback =  when (observable) {
            null -> null
            else -> object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    (sender as? BaseObservable)?.let {
                        it as AudioItem
                        updateView()
                    }
                }
            }.also { observable.addOnPropertyChangedCallback(it) }
        }

        updateView()
    }

    // Adds or removes the bookmark and tracks the change.
    internal suspend fun applyBookmarkChange(bookmark: Boolean, audio: AudioModel) {
        // true means the item is currently bookmarked, so it is removed. false adds it.
        if (bookmark) {
            bookmarksInteractor.remove(audio)
        } else {
            bookmarksInteractor.add(audio)
        }
        // Tracking runs only after the database call returns. The button label names the action
        // taken, and the context must be a MainActivity for the cast to succeed.
        val trackingInfo = context?.let { TrackingInfoFactory.create(audio, "Player") }
        trackingInfo?.apply {
            setButton(if (!bookmark) "Merken" else "Aus Merkliste entfernen")
            (this@BookmarkContainerLayout.context as MainActivity).track(audio, this)
        }
    }

    private companion object {
        const val DEFAULT_ID = 0
    }

    init {
        CoroutineScopeRegistry.Main.get().launch {
            bookmarksInteractor.load()
        }
    }

}
