/*
 * A wrapping row of playlist actions whose play-next child gets a click handler once the layout is
 * inflated. A click opens a themed queue popup menu, hands its item clicks to
 * PlaylistMenuItemListener together with this view and the current model, and records a tracking
 * event. Clicks do nothing until model is set.
 */
package de.dradefen.audiothek.views.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.PopupMenu
import com.google.android.flexbox.FlexboxLayout
import de.dradefen.audiothek.MainActivity
import de.dradefen.audiothek.R
import df.TrackingInfo
import fd.PlaylistPageModel
import je.ActionContext
import je.execute
import y0.PlaylistMenuItemListener

class PlaylistPageActionsLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FlexboxLayout(context, attrs, defStyleAttr) {

    /**
     * While this is null, onActionClick returns at once, so no popup opens and nothing is tracked.
     */
    var model: PlaylistPageModel? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The inflated layout must contain a child with this id, because the lookup result is used
        // without a null check.
        findViewById<View>(R.id.playlist_action_play_next).setOnClickListener { view -> onActionClick(view) }
    }

    private fun performAction(id: Int, model: PlaylistPageModel): Boolean {
        return ActionContext(context).execute(id, model.data)
    }

    private fun onActionClick(view: View) {
        val id = view.id
        val model = this.model ?: return

        if (id == R.id.playlist_action_play_next) {
            val wrapper = ContextThemeWrapper(view.context, R.style.PopupMenu)
            val popup = PopupMenu(wrapper, view)
            popup.menuInflater.inflate(R.menu.popup_queue_playlist, popup.menu)
            popup.setOnMenuItemClickListener(PlaylistMenuItemListener(this, model))
            popup.show()

            // trackingInfo builds a new object on each read and is never null, so this block runs
            // on every play-next click. The cast throws if the context is not a MainActivity.
            trackingInfo?.let {
                it.add("Hinzufügen")
                (context as MainActivity).track(null, it)
            }

        } else {
            performAction(id, model)
        }
    }

    /**
     * This is rebuilt from the current model on each access, and the title is null while model is
     * null.
     */
    private val trackingInfo: TrackingInfo?
        get() = TrackingInfo(
                "Meins",
                "Playlists",
                this.model?.data?.title
        )

}
