/*
 * Turns the events of the UIEventHandler interface into dialogs and short info messages for one
 * FragmentActivity. Events that need no answer show a message through InfoDialogs, and most of
 * them do so only while isDialogsEnabled returns true. Questions that need an answer are suspend
 * functions that park the caller through suspendForDialog until a dialog callback resumes it.
 * Every parked continuation sits in pendingContinuations for as long as it waits. The subscription
 * settings event builds a full dialog from the stored subscription and passes saving and deleting
 * to separate listener classes.
 */
package de.dradefen.audiothek.player.ui

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.edit
import androidx.fragment.app.FragmentActivity
import de.dradefen.audiothek.R
import de.dradefen.audiothek.data.UIEventHandler
import de.dradefen.audiothek.data.model.AudioModel
import de.dradefen.audiothek.data.model.ProgramSet
import de.dradefen.audiothek.data.observable.AudioObservable
import de.dradefen.audiothek.databinding.SubscriptionsDialogBinding
import de.dradefen.audiothek.subscriptions.SubscriptionDeleteListener
import de.dradefen.audiothek.subscriptions.SubscriptionSaveListener
import de.dradefen.audiothek.subscriptions.Subscriptions
import de.dradefen.audiothek.views.dialog.InfoDialogs
import dialogs.Dialogs
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import listeners.SubscriptionCheckedListener

/**
 * Holds the activity used for dialogs and strings, a callback run after the removal message in
 * setPlayerVisible, and a check read on each event to decide whether anything is shown.
 */
class UIEventHandlerDelegate(
    val activity: FragmentActivity,
    val onDismiss: () -> Unit,
    val isDialogsEnabled: () -> Boolean
) : UIEventHandler {
    /**
     * Holds every continuation that is waiting on a dialog answer. An entry is added when
     * suspension starts and removed when it ends, whether by resume or by cancellation.
     */
    val pendingContinuations = mutableListOf<CancellableContinuation<*>>()

    // Keeps the continuation and shows the dialog; when dialogs are disabled the call is cancelled.
    private suspend fun <T> suspendForDialog(block: (CancellableContinuation<T>) -> Unit): T {
        // Declared outside the lambda so the finally block can reach the continuation that is
        // created inside suspendCancellableCoroutine.
        var pending: CancellableContinuation<T>? = null
        try {
            return suspendCancellableCoroutine { continuation ->
                pending = continuation
                pendingContinuations.add(continuation)
                // Cancelling here makes suspendCancellableCoroutine throw CancellationException to
                // the caller instead of returning a value, so a disabled handler does not leave
                // the coroutine suspended.
                if (isDialogsEnabled()) block(continuation)
                else continuation.cancel()
            }
        } finally {
            // Runs on normal return and on cancellation alike, so the list keeps no continuation
            // that has already finished.
            pending?.let { pendingContinuations.remove(it) }
        }
    }
    /**
     * The first callback resumes with false and the second with true, so the caller gets true only
     * through the second callback.
     */
    override suspend fun confirmRemovePlaylist() = suspendForDialog<Boolean> { continuation ->
        Dialogs.builder.confirm(activity, R.string.playlist_delete_title, R.string.playlist_delete_message, { continuation.resume(false) }, { continuation.resume(true) })
    }
    /**
     * Passes true to showAdded, while download passes false.
     */
    override fun addToQueue(model: AudioModel) { if (isDialogsEnabled()) InfoDialogs.dialog.showAdded(true) }
    override fun showProgramSet(model: ProgramSet) { if (isDialogsEnabled()) InfoDialogs.dialog.showSubscription(model.title, false) }
    override fun openSubscriptionSettings(item: ProgramSet, caller: AudioObservable?, isSubscribed: Boolean) {
        if (isDialogsEnabled()) {
            // Shared by the save and delete listeners. It reports the new subscription state and
            // asks the observable, if there is one, to refresh.
            val onChanged: (Boolean) -> Unit = { subscribed ->
                InfoDialogs.dialog.showSubscription(item.title, subscribed)
                caller?.notifyChange()
            }
            val store = Subscriptions.store
            val subscription = store.getSubscription(item.id)
            val binding = SubscriptionsDialogBinding.inflate(LayoutInflater.from(activity))
            // The switch starts on only when push can be used at all and the stored subscription
            // has push enabled.
            val checked = store.isPushAvailable() && subscription.isPushEnabled
            val pushSwitch = binding.subscriptionSwitch
            pushSwitch.isChecked = checked
            Subscriptions.applySwitchState(binding, checked)
            pushSwitch.setOnCheckedChangeListener(SubscriptionCheckedListener(binding))
            // Any stored mode other than the three known strings is shown as off.
            when (subscription.downloadMode) {
                "on" -> binding.downloadOn.isChecked = true
                "off" -> binding.downloadOff.isChecked = true
                "wifi" -> binding.downloadWifi.isChecked = true
                else -> binding.downloadOff.isChecked = true
            }
            // Without push, the switch is disabled and hidden, and the service text is shown in
            // its place.
            val pushAvailable = store.isPushAvailable()
            binding.subscriptionSwitch.isEnabled = pushAvailable
            binding.subscriptionServiceText.visibility = if (pushAvailable) View.GONE else View.VISIBLE
            binding.subscriptionSwitch.visibility = if (pushAvailable) View.VISIBLE else View.GONE
            // Replaces the service text when push is switched off for this build.
            if (Subscriptions.isPushDisabledByBuild) {
                binding.subscriptionServiceText.text = activity.getString(R.string.subscription_service_text_push_disabled)
            }
            val editor = binding.subscriptionEditor
            val keepCount = subscription.keepCount
            // Builds 14 entries: 1 to 10, then 15, 20 and 30, and finally the keep-all label.
            val values = ArrayList<String>()
            (1 until 11).forEach { values.add(it.toString()) }
            values.add("15")
            values.add("20")
            values.add("30")
            values.add(editor.context.getString(R.string.subscription_dialog_keep_all))
            editor.setDisplayedValues(values.toTypedArray())
            // The picker range runs from 1 to 14, so picker value n shows values[n - 1].
            editor.setMaxValue(values.size)
            editor.setWheelItemCount(3)
            // Picker values start at 1; 0 stays selected when no entry matches the stored count.
            var selected = 0
            for (i in 0 until values.size) {
                // The keep-all label parses to null, so it can match only a null keepCount. For a
                // keepCount of 20, index 11 matches and the picker is set to 12.
                if (values[i].toIntOrNull() == keepCount) {
                    selected = i + 1
                    break
                }
            }
            editor.setValue(selected)
            // The save listener receives the same values list that fills the picker.
            val builder = AlertDialog.Builder(activity).setView(binding.root)
                .setPositiveButton(
                    R.string.subscription_dialog_save,
                    SubscriptionSaveListener(subscription, values, binding, onChanged, activity, item, isSubscribed)
                )
            // Only an existing subscription gets a delete button.
            if (isSubscribed) {
                builder.setNegativeButton(
                    R.string.subscription_dialog_delete,
                    SubscriptionDeleteListener(onChanged, activity, item, subscription)
                )
            }
            builder.create().show()
        }
    }
    /**
     * Shows the removal message even when dialogs are disabled, but only if InfoDialogs has a
     * current activity. onDismiss runs in every case, including when no message is shown.
     */
    override fun setPlayerVisible(multiple: Boolean) {
        val dialogActivity = InfoDialogs.dialog.currentActivity()
        if (dialogActivity != null) {
            InfoDialogs.dialog.showMsg(
                dialogActivity,
                dialogActivity.getString(R.string.info_download_removed_title),
                dialogActivity.getString(if (multiple) R.string.info_downloads_removed_msg else R.string.info_download_removed_msg),
                R.drawable.ic_delete
            )
        }
        onDismiss()
    }
    /**
     * Has two checks: isDialogsEnabled must return true, and InfoDialogs must have a current
     * activity.
     */
    override fun close() {
        if (isDialogsEnabled()) {
            val dialogActivity = InfoDialogs.dialog.currentActivity()
            if (dialogActivity != null) {
                InfoDialogs.dialog.showMsg(dialogActivity, dialogActivity.getString(R.string.info_queue_title), dialogActivity.getString(R.string.info_queue_clear), R.drawable.ic_delete_fab)
            }
        }
    }
    /**
     * Uses the delegate's own activity rather than the current activity from InfoDialogs.
     */
    override fun skip() {
        if (isDialogsEnabled()) InfoDialogs.dialog.showMsg(
            activity, activity.getString(R.string.info_download_finished_title),
            activity.getString(R.string.info_download_finished_mult_title),
            R.drawable.ic_download_info
        )
    }
    override fun download(model: AudioModel) {
        if (isDialogsEnabled()) InfoDialogs.dialog.showAdded(false)
    }
    /**
     * removeFromQueue passes true to showQueueChange, while share passes false.
     */
    override fun removeFromQueue(model: AudioModel) {
        if (isDialogsEnabled()) InfoDialogs.dialog.showQueueChange(true)
    }
    override fun share(model: AudioModel) {
        if (isDialogsEnabled()) InfoDialogs.dialog.showQueueChange(false)
    }
    /**
     * Not checked against isDialogsEnabled. The first callback is null, and onConfirm runs only
     * from the second.
     */
    override fun confirmEnableDownloadManager(onConfirm: () -> Unit) {
        Dialogs.builder.showOptionsDialog(
            activity,
            R.string.download_manager_enable_title,
            R.string.download_manager_enabled_msg,
            R.string.download_manager_enable_ok,
            R.string.download_manager_enable_discard,
            null,
            { onConfirm() }
        )
    }
    /**
     * The options mark the dialog as destructive. As in the other questions, true comes only from
     * the second callback.
     */
    override suspend fun openUnsubscribeDialog() = suspendForDialog<Boolean> { continuation ->
        Dialogs.builder.showChoiceDialog(activity, R.string.unsubscribe_dialog_title, R.string.unsubscribe_dialog_msg, R.string.subscription_dialog_delete, R.string.dialog_cancel, { continuation.resume(false) }, { continuation.resume(true) }, Dialogs.builder.options { isDestructive = true })
    }
    /**
     * Built with isCancelable set to false. toExternal only chooses the message text, and the
     * answer still comes from the callbacks.
     */
    override suspend fun confirmExternalMigration(toExternal: Boolean) = suspendForDialog<Boolean> { continuation ->
        Dialogs.builder.showChoiceDialog(activity, R.string.settings_downloads_external_migration_title,
            if (toExternal) R.string.settings_downloads_external_migration_text_to else R.string.settings_downloads_external_migration_text_from,
            R.string.settings_downloads_external_migration_ok, R.string.settings_downloads_external_migration_cancel, { continuation.resume(false) }, { continuation.resume(true) },
            Dialogs.builder.options { isCancelable = false }
        )
    }
    /**
     * Has the same two checks as close, and uses the plural message when multiple is true.
     */
    override fun setOfflineMode(multiple: Boolean) {
        if (isDialogsEnabled()) {
            val dialogActivity = InfoDialogs.dialog.currentActivity()
            if (dialogActivity != null) {
                InfoDialogs.dialog.showMsg(
                    dialogActivity,
                    dialogActivity.getString(R.string.info_download_started_title),
                    dialogActivity.getString(if (multiple) R.string.info_download_started_msg_mult else R.string.info_download_started_msg),
                    R.drawable.ic_download_info
                )
            }
        }
    }
    /**
     * Not checked against isDialogsEnabled. It hides every InfoDialogs message before showing the
     * next-item one.
     */
    override fun playNext() { InfoDialogs.dialog.also { it.hideAll(); it.showNext() } }
    override fun playQueue(items: List<AudioModel>, position: Int?) {
        if (isDialogsEnabled()) {
            // A null position counts as not first. For example, position 0 with three items gives
            // info_queue_next_mult, and position null with one item gives info_queue_end.
            val atFirst = position == 0
            val multiple = items.size > 1
            val dialogActivity = InfoDialogs.dialog.currentActivity()
            if (dialogActivity != null) {
                val messageId = if (atFirst) if (multiple) R.string.info_queue_next_mult else R.string.info_queue_next
                else if (multiple) R.string.info_queue_end_mult else R.string.info_queue_end
                InfoDialogs.dialog.showMsg(
                    dialogActivity,
                    dialogActivity.getString(R.string.info_queue_title),
                    dialogActivity.getString(messageId),
                    R.drawable.ic_queue_add_last_success
                )
            }
        }
    }
    /**
     * Each choice saves the location flag before resuming. The first callback stores false and
     * returns Local, and the second stores true and returns External.
     */
    override suspend fun chooseDownloadLocation() = suspendForDialog<UIEventHandler.DownloadLocationAnswer> { continuation ->
        Dialogs.builder.showOptionsDialog(activity, R.string.settings_downloads_dialog_title, R.string.settings_downloads_dialog_text,
            R.string.settings_downloads_dialog_title_external, R.string.settings_downloads_dialog_title_internal,
            {
                // Uses the private "config_settings" preferences, with the key read from a string
                // resource.
                val pref = activity.getSharedPreferences("config_settings", android.content.Context.MODE_PRIVATE)
                pref.edit { putBoolean(activity.getString(R.string.settings_downloads_external_key), false) }
                continuation.resume(UIEventHandler.DownloadLocationAnswer.Local)
            }, {
                val pref = activity.getSharedPreferences("config_settings", android.content.Context.MODE_PRIVATE)
                pref.edit { putBoolean(activity.getString(R.string.settings_downloads_external_key), true) }
                continuation.resume(UIEventHandler.DownloadLocationAnswer.External)
            }
        )
    }
    /**
     * multiple chooses between the singular and the plural title and message. The answer follows
     * the same false-then-true callback order.
     */
    override suspend fun confirmRemoveDownload(multiple: Boolean) = suspendForDialog<Boolean> { continuation ->
        Dialogs.builder.confirm(activity, if (multiple) R.string.downloads_delete_title else R.string.download_delete_title,
            if (multiple) R.string.downloads_delete_msg else R.string.download_delete_msg, { continuation.resume(false) }, { continuation.resume(true) })
    }
    /**
     * Hides the player through InfoDialogs without checking isDialogsEnabled.
     */
    override fun pause() { InfoDialogs.dialog.hidePlayer() }
}
