/*
 * Wraps AlertDialog construction for confirmation prompts and playlist renaming. showConfirmDialog
 * does the shared work: it inflates a custom title view, sets the message and positive button, and
 * adds a negative button only when cancelId is given. The delete, download-manager and search-info
 * helpers call it with fixed string resources and callbacks. showPlaylistEditDialog pre-fills an
 * EditText, shows the dialog, and then attaches a text watcher that enables the OK button only
 * while the input is non-blank.
 */
package de.dradefen.audiothek.views.dialog

import android.app.AlertDialog
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity
import de.dradefen.audiothek.R
import de.dradefen.audiothek.navigation.Navigator
import de.dradefen.audiothek.settings.SupportFragment
import de.dradefen.audiothek.views.utils.TransitionUtils

class DialogUtils {

    companion object {
        fun showConfirmDialog(
            context: Context, @StringRes titleId: Int, @StringRes messageId: Int, @StringRes okId: Int,
            @StringRes cancelId: Int? = null, cancelAction: (() -> Unit)?, action: (() -> Unit)?
        ) {
            // The view is inflated without a parent, and the cast requires the layout's root to be
            // a TextView.
            val title = LayoutInflater.from(context).inflate(R.layout.dialog_custom_title, null) as TextView
            title.text = context.getString(titleId)
            val builder = AlertDialog.Builder(context, R.style.AlertDialogTheme)
                .setCustomTitle(title)
                .setMessage(context.getString(messageId))
                .setPositiveButton(okId, DialogConfirmListener(action))
            // When cancelId is null, no negative button is added and cancelAction goes unused.
            if (cancelId != null) {
                builder.setNegativeButton(cancelId, DialogCancelListener(builder, cancelAction))
            }
            builder.show()
        }

        fun showDeleteConfirmDialog(
            context: Context, @StringRes titleId: Int, @StringRes messageId: Int,
            action: () -> Unit
        ) {
            // Delete prompts use the platform "no" label with no cancel callback, so only the OK
            // button runs code.
            showConfirmDialog(
                context, titleId, messageId, R.string.dialog_delete_now,
                android.R.string.no, null, action
            )
        }

        fun showDownloadManagerDialog(activity: FragmentActivity, action: () -> Unit) {
            // The discard button is shown, but its callback is null, while action runs on confirm.
            showConfirmDialog(
                activity, R.string.download_manager_enable_title, R.string.download_manager_enabled_msg,
                R.string.download_manager_enable_ok, R.string.download_manager_enable_discard,
                null, action
            )
        }

        fun showPlaylistEditDialog(context: Context, title: String, action: (String) -> Unit) {
            val playlistView = LayoutInflater.from(context).inflate(R.layout.playlist_edit_dialog, null)
            val input = playlistView.findViewById<View>(R.id.input) as EditText
            input.setText(title)
            // Places the cursor after the pre-filled title so typing appends to it.
            input.setSelection(input.length())

            // show() must come before the watcher is added, because getButton returns the positive
            // button only once the dialog has been created.
            val alertDialog = AlertDialog.Builder(context, R.style.AlertDialogTheme)
                .setPositiveButton(R.string.dialog_ok, PlaylistEditConfirmListener(action, input))
                .setNegativeButton(R.string.dialog_cancel, null)
                .setView(playlistView)
                .show()
            // The watcher is added after setText, so the initial title does not fire it. A blank
            // starting title leaves OK enabled until the first edit.
            input.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun afterTextChanged(s: Editable) {
                    val button = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
                    // For example, input of "  " disables OK and input of "a" enables it again.
                    button.isEnabled = !s.isBlank()
                }
            })
        }

        fun showSearchInfoDialog(activity: FragmentActivity) {
            // Here the feedback label is the cancel button. Its callback opens SupportFragment,
            // while the submit button gets a null action.
            showConfirmDialog(activity, R.string.es_search_title,
                R.string.es_search_message,
                R.string.es_search_message_submit,
                R.string.es_search_message_feedback,
                {
                    val fm = activity.supportFragmentManager
                    val transaction = fm.beginTransaction()
                    // The fade transition is set on the transaction before Navigator adds the
                    // fragment and the back-stack entry.
                    TransitionUtils.setFadeTransaction(transaction)
                    Navigator.replaceFragmentAddBackStack(transaction, SupportFragment.create(true))
                },
                null)
        }
    }

}
