/*
 * Shows and toggles the liked state of one audio item through the autopilot interactor. setModel
 * binds an item, sets the icon from the stored state and installs a click listener. Each click
 * flips the stored flag, redraws the icon, sends a tracking event and, on the first click only,
 * shows an explanatory dialog.
 */
package de.dradefen.audiothek.views.widgets

import analytics.Tracker
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import autopilot.AutopilotInteractorHolder
import com.google.android.material.floatingactionbutton.FloatingActionButton
import de.dradefen.audiothek.MainActivity
import de.dradefen.audiothek.R
import de.dradefen.audiothek.util.hideView
import de.dradefen.audiothek.views.dialog.DialogBuilder
import items.AudioItem

/**
 * Button for liking an audio item.
 */
class LikeFab @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FloatingActionButton(context, attrs, defStyleAttr) {

    /**
     * Resolved on first use, so the interactor is not looked up until setModel or a click needs
     * it.
     */
    private val autoPilotInteractor by lazy { AutopilotInteractorHolder.getInteractor(context) }

    init {
        scaleType = ImageView.ScaleType.FIT_XY
        // The button starts hidden; nothing in this class makes it visible again.
        hideView()
        setContentDescription(context.getString(R.string.ac_like))
    }

    private fun handleLikeClick(model: AudioItem?, view: View) {
        val liked = !autoPilotInteractor.isLiked(model)
        autoPilotInteractor.setLiked(model, liked)

        setLikedState(liked)

        model?.audioModel?.let {
            Tracker.trackingInfoFor(it, "Player")
        }?.let {
            it.track("Like")
            (context as MainActivity).openTrackedAction(model?.audioModel, it)
        }

        // The flag is saved before the dialog is shown, so the info dialog appears on the first
        // click only, whether that click likes or unlikes.
        if (!autoPilotInteractor.settingsItem.settings.isLikeInfoShown) {
            autoPilotInteractor.settingsItem.update { settings -> settings.markLikeInfoShown() }
            DialogBuilder.show(context,
                    R.string.like_dialog_title,
                    R.string.like_dialog_text,
                    R.string.like_dialog_ok, null,
                    null, null)
        }
    }

    private fun setLikedState(liked: Boolean) {
        val likeDrawableState =
                if (liked) -android.R.attr.state_checked else android.R.attr.state_checked
        setImageState(intArrayOf(likeDrawableState), true)
    }

    fun setModel(item: AudioItem?) {
        // A null item only drops the click listener; the icon keeps its last state.
        if (item == null) {
            setOnClickListener(null)
        } else {
            setLikedState(autoPilotInteractor.isLiked(item))
            setOnClickListener { handleLikeClick(item, it) }
        }
    }
}
