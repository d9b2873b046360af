/*
 * Popup for a program set with a single subscribe action. The clicked observable is stored as
 * currentSet, which then feeds both the tracking info and the API tracking model, and the
 * subscription settings open for its program set.
 */
package de.dradefen.audiothek.popup

import android.content.Context
import android.view.MenuItem

import androidx.annotation.MenuRes

import de.dradefen.audiothek.MainActivity
import de.dradefen.audiothek.R
import de.dradefen.audiothek.data.model.ProgramSet
import de.dradefen.audiothek.data.observable.ProgramSetObservable
import de.dradefen.audiothek.programSet.ProgramSetFactory
import de.dradefen.audiothek.tracking.TrackingInfo

class ProgramSetPopupHandler(context: Context) : PopupHandler<ProgramSetObservable>(context) {

    private var currentSet: ProgramSetObservable? = null

    override fun getTrackingInfo(): TrackingInfo? {
        return currentSet?.get()?.let { ProgramSetFactory.getTrackingInfo(it) }
    }

    override fun getApiTrackingModel(): ProgramSet? {
        return currentSet?.get()
    }

    override fun handleMenuItemId(id: Int, model: ProgramSetObservable, menuItem: MenuItem?): Boolean {
        // Set before tracking is sent so that both tracking getters see this model.
        currentSet = model
        var trackingAction: String? = null
        when (id) {
            R.id.program_set_action_subscribe -> {
                // The label is chosen by comparing the item title with the change-subscription
                // string; a null menuItem gives "Sendung abonnieren".
                trackingAction = if (menuItem?.title == context.getString(R.string.audio_action_subscription_change)) {
                    "Abo verwalten"
                } else {
                    "Sendung abonnieren"
                }
                (context as MainActivity).openSubscriptionSettings(model.get())
            }
        }

        if (trackingAction != null) {
            sendTrackingAction(trackingAction)
        }

        // Any other id returns false and sends no tracking.
        return trackingAction != null
    }

    @MenuRes
    override fun getMenuRes() = R.menu.popup_program_set

}
