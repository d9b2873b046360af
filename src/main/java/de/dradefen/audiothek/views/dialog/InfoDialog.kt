/*
 * Shows short alerts from the Alerter library over an activity's decor view. Each helper picks
 * texts and an icon from resources and delegates to show. show fades out alerts still attached,
 * builds a new Alert and keeps the decor view in AlertHolder's weak container reference. It then
 * sets color, text, icon, duration and swipe dismissal, and posts the display to the main looper.
 * dismissAll reuses that stored container.
 */
package de.dradefen.audiothek.views.dialog

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.tapadoo.alerter.Alert
import de.dradefen.audiothek.R
import java.lang.ref.WeakReference
import kf.OnHideCallback
import za.AlertHolder
import za.AlertRemover
import za.AlertShower
import za.SwipeDismissHelper
import za.SwipeTouchListener
import com.tapadoo.alerter.R as AlerterR

class InfoDialog {

    companion object {

        /**
         * A duration of 0 turns on infinite duration, and any other value is the display time in
         * ms. The method returns the new Alert, or null when the activity has no window.
         */
        fun show(
            activity: Activity,
            title: String?,
            text: String,
            @DrawableRes icon: Int,
            duration: Int = 2000, // ms (0 -> Eternity)
            onHide: () -> Unit = {}
        ): Alert? {
            // fade out and remove any alert that is still showing
            (activity.window?.decorView as? ViewGroup)?.run {
                // Each attached Alert child fades to alpha 0 and is handed to AlertRemover when
                // that animation ends. Alerts without a window token are left alone.
                for (i in 0..childCount) {
                    val child = getChildAt(i)
                    if (child is Alert) {
                        if (child.windowToken != null) {
                            ViewCompat.animate(child).alpha(0f)
                            child.animate().withEndAction(AlertRemover(child, null))
                        }
                    }
                }
            }

            val holder = AlertHolder().apply {
                // Without a window the alert stays null, so every later holder.alert step does
                // nothing. AlertHolder.container then keeps its earlier value.
                alert = activity.window?.run {
                    AlertHolder.container = WeakReference<ViewGroup>(decorView as ViewGroup)
                    Alert(decorView.context, AlerterR.layout.alerter_alert_default_layout)
                }
            }

            // The color is resolved through the container's application context. If the weak
            // reference was cleared, no color is set.
            AlertHolder.container?.get()?.run {
                holder.alert?.setAlertBackgroundColor(
                    ContextCompat.getColor(
                        context.applicationContext,
                        R.color.alerter_bg_color
                    )
                )
            }

            // map onHide callback to a hide listener
            holder.alert?.setOnHideListener(OnHideCallback(onHide))

            // Set text
            holder.alert?.setText(text)

            // Set icon
            holder.alert?.setIcon(icon)
            holder.alert?.setDuration(duration.toLong())

            // swipe-to-dismiss the alert
            holder.alert?.findViewById<LinearLayout>(AlerterR.id.llAlertBackground)?.run {
                // The listener sits on the alert's background layout. The !! holds because this
                // block only runs when holder.alert is non-null.
                setOnTouchListener(
                    SwipeTouchListener(
                        this,
                        SwipeDismissHelper(holder.alert!!)
                    )
                )
            }
            holder.alert?.setEnableInfiniteDuration(duration == 0)

            title?.let { holder.alert?.setTitle(it) }

            // Start rendering alert
            AlertHolder.container?.get()?.let {
                // Display is posted as a task on the main looper instead of running inline. If the
                // container reference was cleared, nothing is posted.
                Handler(Looper.getMainLooper()).post(AlertShower(it, holder))
            }

            return holder.alert
        }

        /**
         * multipleItems only selects the plural message. A null title leaves the alert without a
         * title.
         */
        fun showPlaylistAdded(activity: Activity, title: String?, multipleItems: Boolean) {
            val message = activity.getString(
                if (multipleItems)
                    R.string.info_playlist_added_mult_msg
                else
                    R.string.info_playlist_added_msg
            )
            show(activity, title, message, R.drawable.ic_playlist_add_check)
        }

        fun showBookmark(activity: Activity, isBookmarked: Boolean) {
            val title = activity.getString(
                if (isBookmarked)
                    R.string.info_bookmark_title_add
                else
                    R.string.info_bookmark_title_remove
            )
            val message = activity.getString(
                if (isBookmarked)
                    R.string.info_bookmark_msg_add
                else
                    R.string.info_bookmark_msg_remove
            )

            show(
                activity,
                title,
                message,
                if (isBookmarked) R.drawable.ic_bookmark_active else R.drawable.ic_bookmark_inactive
            )
        }

        fun showLogin(activity: Activity, isLogin: Boolean) {
            val msgRes = if (isLogin)
                R.string.info_login_msg
            else
                R.string.info_logout_msg
            val title = activity.getString(
                if (isLogin)
                    R.string.info_login_title
                else
                    R.string.info_logout_title
            )
            val message = activity.getString(msgRes)

            show(
                activity,
                title,
                message,
                R.drawable.ic_account_small
            )
        }

        /**
         * Passes duration 0, so sync alerts stay until dismissed. Unlike the other helpers, it
         * returns the Alert.
         */
        fun showSync(activity: Activity, @StringRes title: Int, @StringRes msgId: Int) =
            show(
                activity,
                activity.getString(title),
                activity.getString(msgId),
                R.drawable.ic_sync,
                0
            )

        fun showSuccess(activity: Activity, @StringRes title: Int, @StringRes msgId: Int) {
            show(activity, activity.getString(title), activity.getString(msgId), R.drawable.vd_pathmorph_crosstick_tick)
        }

        /**
         * active selects both the message and the icon: a tick when active, a cancel icon
         * otherwise.
         */
        fun showSubscription(activity: Activity, title: String, active: Boolean) {
            val message = activity.getString(
                if (active)
                    R.string.subscription_info_active
                else
                    R.string.subscription_info_inactive
            )
            show(
                activity,
                title,
                message,
                if (active) R.drawable.vd_pathmorph_crosstick_tick else R.drawable.ic_cancel
            )
        }

        fun showDownloadRemoved(activity: Activity, multiple: Boolean) {
            val title = activity.getString(
                R.string.info_download_removed_title
            )
            val message = activity.getString(
                if (multiple)
                    R.string.info_downloads_removed_msg
                else
                    R.string.info_download_removed_msg
            )

            show(
                activity,
                title,
                message,
                R.drawable.ic_delete
            )
        }

        /**
         * Runs the same fade-and-remove pass as show, but only on the container stored by the last
         * show call. It does nothing before any show call or once that view is collected.
         */
        fun dismissAll() {
            AlertHolder.container?.get()?.run {
                for (i in 0..childCount) {
                    val child = getChildAt(i)
                    if (child is Alert) {
                        if (child.windowToken != null) {
                            ViewCompat.animate(child).alpha(0f)
                            child.animate().withEndAction(AlertRemover(child, null))
                        }
                    }
                }
            }
        }
    }
}
