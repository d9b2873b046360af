/*
 * Coordinates starting, cancelling and placing downloads for one FragmentActivity, passing the
 * work to a DownloadsViewModel taken from that activity's ViewModel store. A start request goes
 * through downloadItem, which checks the download and queue state before handing a converted item
 * to the view model's downloader and reporting back through onItemUpdated. Cancellations run as
 * coroutines in CoroutineScopeRegistry.scope. showDownloadLocationPrompt asks once, and only where
 * a secondary external files directory exists, where downloads should go. It stores the answer
 * both in a DownloadLocationPromptItem and in the config_settings preferences, and may then offer
 * a data migration dialog. Several dialog paths check isActivityAlive first because their
 * callbacks can run after the activity has begun finishing.
 */
package de.dradefen.audiothek.download

import android.app.NotificationManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelLazy
import audioitems.AudioItem
import audioutils.AudioModelUtils
import de.dradefen.audiothek.R
import de.dradefen.audiothek.data.CoroutineScopeRegistry
import de.dradefen.audiothek.data.model.AudioModel
import de.dradefen.audiothek.profile.downloads.DownloadsViewModel
import de.dradefen.audiothek.views.dialog.DialogBuilder
import de.dradefen.audiothek.views.dialog.InfoDialog
import downloadutils.DownloadManagerResolver
import downloadutils.DownloadUtils
import kotlinx.coroutines.launch
import migration.DataMigrationTask
import notifications.NotificationHelper
import storage.PreferencesStorage2

class DownloadsDelegate(
    val activity: FragmentActivity,
    val onRemoved: () -> Unit,
    val onItemUpdated: (AudioModel) -> Unit
) {
    /**
     * Scoped to the activity's ViewModel store, so every user of the same activity shares one
     * DownloadsViewModel; it is created on the first getViewModel call.
     */
    val viewModelLazy: Lazy<DownloadsViewModel> =
        ViewModelLazy(
            DownloadsViewModel::class,
            { activity.viewModelStore },
            { activity.defaultViewModelProviderFactory }
        )

    val isActivityAlive: Boolean
        get() = !(
            activity.isDestroyed || activity.isFinishing
            )

    /**
     * Returns true when the system downloads provider is enabled or in its default state. For any
     * of the three disabled states, it shows a dialog offering that package's settings page.
     */
    fun checkDownloadManagerEnabled(): Boolean {
        val manager = DownloadManagerResolver()
        val pkgName = "com.android.providers.downloads"
        when (activity.packageManager.getApplicationEnabledSetting(pkgName)) {
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.COMPONENT_ENABLED_STATE_DEFAULT -> {
            }
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER,
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED -> {
                DialogBuilder.Companion.show(
                    activity,
                    R.string.download_manager_enable_title,
                    R.string.download_manager_enabled_msg,
                    R.string.download_manager_enable_ok,
                    R.string.download_manager_enable_discard,
                    onNegative = null,
                    onPositive = { // positive
                        try {
                            // Opens the app details settings for the downloads provider. If no
                            // activity handles that intent, it falls back to the general
                            // application list.
                            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            intent.data =
                                Uri.parse("package:" + pkgName)
                            activity.startActivity(intent)
                        } catch (ex: ActivityNotFoundException) {
                            // fallback
                            activity.startActivity(Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS))
                        }
                    }
                )
                // Returns false right after showing the dialog, without waiting for the user's
                // choice, so the caller must not start a download on this path.
                return false
            }
        }
        return true
    }

    /**
     * Returns true when a download was attempted, even if the downloader threw, and false when the
     * item was already downloaded or queued. Both outcomes call onItemUpdated. For example, an
     * already queued item skips the downloader and returns false.
     */
    fun downloadItem(item: AudioItem): Boolean {
        val dvm = getViewModel()
        val audioItem = AudioModelUtils.toAudioItem(item.audioModel)
        if (!DownloadUtils.isDownloaded(audioItem) &&
            !DownloadUtils.isQueued(
                dvm.context,
                audioItem
            )
        ) {
            try {
                dvm.downloaderProvider.downloader.download(audioItem, false)
                dvm.refreshDownloads()
            } catch (ex: Exception) {
                // Cleans up the freshly converted audioItem, not the caller's item, so a failed
                // start leaves no partial state behind before the exception is printed.
                audioItem.cleanUp()
                ex.printStackTrace()
            }
            onItemUpdated(item.audioModel)
            return true
        } else {
            onItemUpdated(item.audioModel)
            return false
        }
    }

    /**
     * Cancels notification id 1 through both the system NotificationManager and
     * NotificationHelper. The actual cancellation runs later in the registry scope, so this method
     * returns before it completes.
     */
    fun cancelDownload(item: AudioItem) {
        val context = activity.applicationContext
        (context.getSystemService(
            Context.NOTIFICATION_SERVICE
        ) as NotificationManager).cancel(1)
        NotificationHelper(context, 0).cancelNotification(1)
        val model = getViewModel()
        val file = item.audioModel
        CoroutineScopeRegistry.scope.launch {
            model.cancelDownloadTask(file)
        }
    }
    /**
     * Maps the items to their models on the calling thread, so the launched coroutine works on its
     * own list rather than the caller's collection.
     */
    fun cancelDownloads(items: Collection<AudioItem>) {
        val model = getViewModel()
        val files = items.map { it.audioModel }
        CoroutineScopeRegistry.scope.launch {
            model.cancelDownloadsTask(files)
        }
    }

    fun getViewModel(): DownloadsViewModel {
        return viewModelLazy.value
    }

    /**
     * getExternalFilesDirs puts the primary storage at index 0 and secondary storage after it,
     * with null for an unavailable volume. The prompt is skipped, and onDownload runs at once,
     * when it was already shown or when no usable second directory exists.
     */
    fun showDownloadLocationPrompt(onDownload: () -> Unit) {
        val storage = PreferencesStorage2(activity)

        val hasShown = (storage.getPromptItem() as DownloadLocationPromptItem).getHasShown()
        if (hasShown || ContextCompat.getExternalFilesDirs(activity, null).size < 2 || ContextCompat.getExternalFilesDirs(activity, null)[1] == null) {
            onDownload()
            return
        }

        // Returns without calling onDownload, so no download starts if the activity is finishing
        // or destroyed.
        if (!isActivityAlive) {
            return
        }

        DialogBuilder.Companion.show(
            activity,
            R.string.settings_downloads_dialog_title,
            R.string.settings_downloads_dialog_text,
            R.string.settings_downloads_dialog_title_external,
            R.string.settings_downloads_dialog_title_internal,
            onPositive = { // positive = external
                (storage.getPromptItem() as DownloadLocationPromptItem).markShown()
                storage.save()
                activity.getSharedPreferences(
                    "config_settings", Context.MODE_PRIVATE
                ).edit()
                    .putBoolean(activity.getString(R.string.settings_downloads_external_key), true)
                    .apply()
                onDownload()

                val dirs = ContextCompat.getExternalFilesDirs(activity, null)
                if (dirs.isNotEmpty()) {
                    // onDownload has already run by this point, so the download starts whether or
                    // not the migration dialog appears. The free-space check on the primary
                    // directory gates the offer.
                    val dir = dirs[0]
                    if (dir != null) {
                        val size = DownloadUtils.getFreeSpace(dir)
                        if (size / 1000000 > 0 && isActivityAlive) {
                            // Inside this lambda, this resolves to the enclosing
                            // DownloadsDelegate, which the companion method needs for both the
                            // activity and isActivityAlive.
                            showExternalMigrationDialog(this, true)
                        }
                    }
                }
            },
            onNegative = { // negative = internal
                (storage.getPromptItem() as DownloadLocationPromptItem).markShown()
                storage.save()
                activity.getSharedPreferences(
                    "config_settings", Context.MODE_PRIVATE
                ).edit()
                    .putBoolean(
                        activity.getString(R.string.settings_downloads_external_key),
                        false
                    )
                    .apply()
                onDownload()
                val dirs = ContextCompat.getExternalFilesDirs(activity, null)
                if (dirs.size >= 2) {
                    // The internal choice checks the secondary directory at index 1, the reverse
                    // of the external branch, before offering migration in the other direction.
                    val dir = dirs[1]
                    if (dir != null) {
                        val size = DownloadUtils.getFreeSpace(dir)
                        if (size / 1000000 > 0 && isActivityAlive) {
                            showExternalMigrationDialog(this, false)
                        }
                    }
                }
            }
        )
    }


    companion object {
        /**
         * The parameter named activity is the delegate, not the Android activity. toExternal
         * selects the explanatory text and is passed on as the migration direction. Choosing the
         * negative button does nothing.
         */
        fun showExternalMigrationDialog(activity: DownloadsDelegate, toExternal: Boolean) {
            DialogBuilder.Companion.show(
                activity.activity,
                R.string.settings_downloads_external_migration_title,
                if (toExternal) R.string.settings_downloads_external_migration_text_to else R.string.settings_downloads_external_migration_text_from,
                R.string.settings_downloads_external_migration_ok,
                R.string.settings_downloads_external_migration_cancel,
                onNegative = null,
                onPositive = {
                    InfoDialog.showSync(
                        activity.activity,
                        R.string.settings_downloads_external_migration_progress_title,
                        R.string.settings_downloads_external_migration_progress_text
                    )
                    DataMigrationTask(
                        activity.activity,
                        toExternal,
                        onFinish = {
                            InfoDialog.dismissAll()
                            if (activity.isActivityAlive) {
                                // The success dialog appears only if the activity is still alive
                                // when the asynchronous migration finishes. The progress dialogs
                                // are dismissed either way.
                                InfoDialog.showSuccess(
                                    activity.activity,
                                    R.string.settings_downloads_external_migration_progress_title,
                                    R.string.settings_downloads_external_migration_progress_finished
                                )
                            }
                        },
                    ).execute()
                },
                options = DialogBuilder.options {
                    // The dialog cannot be dismissed by back or by an outside tap, so the user
                    // must pick one of the two buttons.
                    cancelable = false
                }
            )
        }
    }
}
