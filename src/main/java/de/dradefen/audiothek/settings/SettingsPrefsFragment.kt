/*
 * Builds the settings screen from the preferences XML, stored under config_settings, and attaches
 * a handler to each preference: dialogs for playback speed, sleep timer and storage migration,
 * page tracking for detail rows, and fragment replacement for the rest. updatePrefs is the central
 * step. It recomputes summaries and listeners and runs at creation, on resume, after each dialog
 * choice, after a migration, and whenever the player observable changes while a view exists.
 * getSpeedIndex and getSleepTimerIndex turn stored player values into list positions, and they
 * must stay in step with SpeedChoiceListener and SleepTimerChoiceListener.
 */
package de.dradefen.audiothek.settings

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import androidx.fragment.app.Fragment
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat

import de.dradefen.audiothek.MainActivity
import de.dradefen.audiothek.R
import de.dradefen.audiothek.data.CoroutineScopeRegistry
import de.dradefen.audiothek.data.download.migration.StorageMigrationUseCase
import de.dradefen.audiothek.data.player.timer.SleepTimerItem
import de.dradefen.audiothek.data.preferences.player.speed.PlaybackSpeedItem
import de.dradefen.audiothek.data.utils.lazyNone
import de.dradefen.audiothek.page.PageTracker
import de.dradefen.audiothek.player.AppPlayerManager
import de.dradefen.audiothek.views.dialog.BlockingLoadingDialog
import de.dradefen.audiothek.views.widgets.CustomSwitchPreference
import de.dradefen.audiothek.views.widgets.LongClickablePreference

import kotlinx.coroutines.launch

import oc.DownloadFileHelper
import oc.FileSizeFormatter

import oe.UrlOpener

import qf.BookmarkState

import z4.ModelMapper

import zf.DialogHelper

class SettingsPrefsFragment : PreferenceFragmentCompat() {

    /**
     * Labels for the speed dialog. Position i here must match position i in getSpeedIndex and
     * SpeedChoiceListener; for example, position 3 is the 1.25 label.
     */
    private val speedItems by lazyNone {
        ModelMapper.toMutableArrayList(arrayOf(
            getString(R.string.player_speed_0_5),
            getString(R.string.player_speed_0_75),
            getString(R.string.player_speed_1),
            getString(R.string.player_speed_1_25),
            getString(R.string.player_speed_1_5),
            getString(R.string.player_speed_1_75),
            getString(R.string.player_speed_2)
        ))
    }

    /**
     * Labels for the sleep timer dialog. Position 0 is off and position 1 is the episode entry.
     * Positions 2 to 9 carry types 1, 5, 10, 15, 30, 45, 60 and 90, matching getSleepTimerIndex
     * and SleepTimerChoiceListener.
     */
    private val timerItems by lazyNone {
        ModelMapper.toMutableArrayList(arrayOf(
            getString(R.string.sleeptimer_off),
            getString(R.string.sleeptimer_episode),
            getString(R.string.sleeptimer_1),
            getString(R.string.sleeptimer_5),
            getString(R.string.sleeptimer_10),
            getString(R.string.sleeptimer_15),
            getString(R.string.sleeptimer_30),
            getString(R.string.sleeptimer_45),
            getString(R.string.sleeptimer_60),
            getString(R.string.sleeptimer_90)
        ))
    }

    /**
     * The callback is registered in onCreate, before any view exists, and stays registered after
     * the view is destroyed. The view check skips refreshes during those times.
     */
    private val playerPropertyCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            if (view != null) {
                updatePrefs()
            }
        }
    }

    /**
     * Follow-system wins when the SDK is at least Q and that switch is on. Otherwise the manual
     * switch chooses yes or no. Both read false by default, which gives MODE_NIGHT_NO.
     */
    fun applyDarkModeSetting() {
        val context = requireContext()
        val settings = context.getSharedPreferences("config_settings", 0)
        val darkModeValue = settings
            .getBoolean(context.getString(R.string.settings_ui_dark_mode_key), false)
        val followSystem = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
            settings.getBoolean(context.getString(R.string.settings_ui_dark_mode_system_key), false)

        AppCompatDelegate.setDefaultNightMode(
            if (followSystem) AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            else if (darkModeValue) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The name must be set before the XML is loaded, so the preferences read and write the
        // same config_settings file that applyDarkModeSetting reads.
        preferenceManager.sharedPreferencesName = "config_settings"
        // Preferences are loaded here rather than in onCreatePreferences, which is empty. This
        // lets the following updatePrefs find them immediately.
        addPreferencesFromResource(R.xml.preferences)

        updatePrefs()

        // Subscribes to the player singleton for the fragment's whole life. onDestroy removes the
        // callback so the player no longer holds this fragment.
        AppPlayerManager.getInstance(
            requireContext()
        ).player.playerObservable.addOnPropertyChangedCallback(playerPropertyCallback)
    }

    override fun onDestroy() {
        AppPlayerManager.getInstance(requireContext()).player.playerObservable.removeOnPropertyChangedCallback(playerPropertyCallback)

        super.onDestroy()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onResume() {
        super.onResume()

        if (view != null) {
            updatePrefs()
        }

        // After 600 ms, rebinds every row so the list shows the summaries and enabled states that
        // updatePrefs has just set.
        listView?.postDelayed({
            listView?.adapter?.notifyDataSetChanged()
        }, 600)
    }

    /**
     * Swaps content_frame in the host activity and adds the change to the back stack. Without an
     * activity nothing happens. commitAllowingStateLoss commits even after state is saved, and any
     * exception is only logged.
     */
    fun replaceFragment(fragment: Fragment) {
        val t = activity?.supportFragmentManager?.beginTransaction()
        if (t != null) {
            t.setCustomAnimations(
                R.anim.fade_in,
                R.anim.fade_out,
                R.anim.fade_in,
                R.anim.fade_out
            )
            try {
                t.replace(R.id.content_frame, fragment).addToBackStack(null).commitAllowingStateLoss()
            } catch (e: Exception) {
                Log.d(UrlOpener.Companion::class.java.canonicalName, "Failed to replace fragment ${e.message}")
            }
        }
    }

    fun showSettingsDetail(mainTitle: String, subTitle: String?) {
        activity as MainActivity
        // Only records a page view under the Einstellungen section and opens no screen. Pages that
        // have a subtitle are flagged as Audiothek pages.
        PageTracker.track(BookmarkState("Einstellungen", mainTitle, subTitle, isAudiothekPage = subTitle != null), null, null)
    }

    /**
     * The change listener returned false, so nothing is stored until the user confirms. Only then
     * is the switch set to the target location.
     */
    fun showDownloadMigrationDialog(toExternal: Boolean) {
        DialogHelper.showCustomDialog(
            requireContext(),
            R.string.settings_downloads_external_migration_title,
            if (toExternal) R.string.settings_downloads_external_migration_text_to else R.string.settings_downloads_external_migration_text_from,
            R.string.settings_downloads_external_migration_ok, R.string.settings_downloads_external_migration_cancel,
            null
        ) {
            findPreference<CustomSwitchPreference>(getString(R.string.settings_downloads_external_key))?.isChecked = toExternal
            BlockingLoadingDialog.show()
            // Runs the migration in the app-wide scope rather than the fragment's. The loading
            // dialog is then closed, and preferences are refreshed only if the fragment still has
            // an activity.
            CoroutineScopeRegistry.appScope.launch {
                val migrationUseCase = StorageMigrationUseCase(requireContext())
                migrationUseCase.migrateStorage(toExternal)
                BlockingLoadingDialog.close()
                if (activity != null) {
                    BlockingLoadingDialog.dismiss()
                    updatePrefs()
                }
            }
        }
    }

    @SuppressLint("InflateParams")
    fun showSingleChoiceDialog(titleRes: Int, items: Array<String>, checkedItem: Int, onSelected: (Int, DialogInterface) -> Unit) {
        val titleView = LayoutInflater.from(context)
            .inflate(R.layout.dialog_custom_title, null) as TextView
        titleView.text = context?.getString(titleRes)
        AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
            .setCustomTitle(titleView)
            .setSingleChoiceItems(items, checkedItem) { dialog, which -> onSelected(which, dialog) }
            .setNegativeButton(R.string.dialog_cancel, null)
            .create()
            .show()
    }

    /**
     * Can run any number of times. Each call looks up every preference by key, recomputes
     * summaries and enabled states, and sets listeners again, which replaces the earlier ones.
     * Keys that are not found are skipped.
     */
    fun updatePrefs() {
        val accountPref = findPreference<Preference>(getString(R.string.settings_account))
        accountPref?.setOnPreferenceClickListener {
            showSettingsDetail(getString(R.string.settings_title), it.title.toString())
            true
        }

        ///UI
        val darkModeSysPref = findPreference<Preference>(getString(R.string.settings_ui_dark_mode_system_key))

        if (darkModeSysPref != null) {
            // Following the system theme needs Android Q. On older versions this switch is
            // disabled and removed from its parent group.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                darkModeSysPref.setOnPreferenceClickListener {
                    applyDarkModeSetting()
                    false
                }
            } else {
                darkModeSysPref.isEnabled = false
                darkModeSysPref.parent?.removePreference(darkModeSysPref)
            }
        }

        val darkModePref = findPreference<Preference>(getString(R.string.settings_ui_dark_mode_key))

        if (darkModePref != null) {
            // On Q and later the manual switch is greyed out while follow-system is on. That flag
            // is read only here, so the state changes on the next updatePrefs call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val prefContext = darkModePref.context
                darkModePref.isEnabled = !prefContext.getSharedPreferences("config_settings", 0)
                    .getBoolean(prefContext.getString(R.string.settings_ui_dark_mode_system_key), false)
            }
            darkModePref.setOnPreferenceClickListener {
                applyDarkModeSetting()
                showSettingsDetail(getString(R.string.settings_design_title), it.title.toString())
                false
            }
        }

        ///Downloads
        val downloadPref = findPreference<Preference>(getString(R.string.settings_downloads_total_key))

        if (downloadPref != null) {
            val prefContext = downloadPref.context
            val downloadDir = DownloadFileHelper.getDownloadDir(prefContext)
            // A missing download dir, a blank formatted size or exactly "0 B" all display
            // settings_downloads_used_empty instead of a number.
            var usedSpace = if (downloadDir != null) FileSizeFormatter.format(DownloadFileHelper.getFolderSize(downloadDir)) else null
            if (usedSpace.isNullOrBlank() || usedSpace == "0 B") {
                usedSpace = getString(R.string.settings_downloads_used_empty)
            }
            // Free space shows "-" when no text can be computed. The external branch below is
            // taken only when the external dir yields a free-space text.
            val freeSpace = DownloadFileHelper.getFreeSpaceText(DownloadFileHelper.getDownloadDir(prefContext)) ?: "-"
            val externalFreeSpace = DownloadFileHelper.getFreeSpaceText(DownloadFileHelper.getExternalDownloadDir(prefContext))
            // Without external storage the summary gets two values, internal used and free. With
            // it, the summary gets four: internal used, internal free, external used and external
            // free.
            downloadPref.summary = if (externalFreeSpace == null) {
                downloadPref.context.getString(R.string.settings_downloads_total_summary_text, usedSpace, freeSpace)
            } else {
                val externalDir = DownloadFileHelper.getExternalDownloadDir(prefContext)
                val externalUsed = if (externalDir != null) FileSizeFormatter.format(DownloadFileHelper.getFolderSize(externalDir)) else null
                val externalUsedSpace = if (externalUsed.isNullOrBlank() || externalUsed == "0 B") {
                    getString(R.string.settings_downloads_used_empty)
                } else {
                    externalUsed
                }
                downloadPref.context.getString(
                    R.string.settings_downloads_total_summary_text_external,
                    usedSpace, freeSpace, externalUsedSpace, externalFreeSpace
                )
            }
            downloadPref.setOnPreferenceClickListener {
                true
            }
        }

        val extStoragePref = findPreference<CustomSwitchPreference>(getString(R.string.settings_downloads_external_key))

        if (extStoragePref != null) {
            // a second external files dir means removable storage is present
            val externalDirs = ContextCompat.getExternalFilesDirs(extStoragePref.context, null)
            val storageAvailable = (if (externalDirs.size >= 2) externalDirs[1] else null) != null
            // The change listener is only attached when secondary storage exists; otherwise the
            // switch is disabled. Returning false defers storing the new value until the dialog
            // is confirmed.
            if (storageAvailable) {
                extStoragePref.setOnPreferenceChangeListener { _, newValue ->
                    showDownloadMigrationDialog(newValue as Boolean)
                    false
                }
            }
            extStoragePref.isEnabled = storageAvailable
        }

        val downloadFindFilesPref = findPreference<Preference>(getString(R.string.settings_downloads_find_files_key))

        if (downloadFindFilesPref != null) {
            downloadFindFilesPref.setOnPreferenceClickListener {
                true
            }
        }

        /// Player
        val speedPref = findPreference<Preference>(getString(R.string.settings_player_speed_key))

        if (speedPref != null) {
            // A stored speed of 1.5 gives index 4 and that label. Any unlisted speed shows the 1x
            // label at index 2.
            speedPref.summary = speedItems[getSpeedIndex()]
            speedPref.setOnPreferenceClickListener {
                // The checked position is read again at click time, so the dialog shows the
                // current speed rather than the one from the last refresh.
                showSingleChoiceDialog(R.string.settings_player_speed_title, speedItems.toTypedArray(), getSpeedIndex(),
                    SpeedChoiceListener(this)
                )
                true
            }
        }

        val timerPref = findPreference<Preference>(getString(R.string.settings_player_timer_key))

        if (timerPref != null) {
            // A stored timer type of 15 maps to position 5. Any unlisted type, including the -1
            // set by choosing off, shows position 0.
            timerPref.summary = timerItems[getSleepTimerIndex()]
            timerPref.setOnPreferenceClickListener {
                showSingleChoiceDialog(R.string.settings_player_timer_title, timerItems.toTypedArray(), getSleepTimerIndex(),
                    SleepTimerChoiceListener(this)
                )
                true
            }
        }

        ///Info
        val helpPref = findPreference<Preference>(getString(R.string.settings_info_help_key))

        if (helpPref != null) {
            helpPref.setOnPreferenceClickListener {
                showSettingsDetail(getString(R.string.tab_info), it.title.toString())
                true
            }
        }

        val ratePref = findPreference<Preference>(getString(R.string.settings_info_rate_in_store_key))

        if (ratePref != null) {
            ratePref.setOnPreferenceClickListener {
                replaceFragment(PlayAudiothekFragment())
                true
            }
        }

        val privacyPref = findPreference<Preference>(getString(R.string.settings_info_privacy_key))

        if (privacyPref != null) {
            privacyPref.setOnPreferenceClickListener {
                showSettingsDetail(getString(R.string.tab_info), it.title.toString())
                true
            }
        }

        val termsPref = findPreference<Preference>(getString(R.string.settings_info_terms_of_use_key))

        if (termsPref != null) {
            termsPref.setOnPreferenceClickListener {
                showSettingsDetail(getString(R.string.tab_info), it.title.toString())
                true
            }
        }

        val imprintPref = findPreference<Preference>(getString(R.string.settings_info_impressum_key))

        if (imprintPref != null) {
            imprintPref.setOnPreferenceClickListener {
                showSettingsDetail(getString(R.string.tab_info), it.title.toString())
                true
            }
        }

        val osLicensesPref = findPreference<Preference>(getString(R.string.settings_info_open_source_key))

        if (osLicensesPref != null) {
            osLicensesPref.setOnPreferenceClickListener {
                replaceFragment(PlayAudiothekFragment())
                true
            }
        }

        val versionPref = findPreference<LongClickablePreference>(getString(R.string.settings_info_version_key))

        if (versionPref != null) {
            // The version summary is a fixed literal; it is not read from the installed package.
            versionPref.summary = "2.5.4"

            versionPref.setOnPreferenceClickListener {
                showSettingsDetail(getString(R.string.tab_info), it.title.toString())
                true
            }

            // A long press opens PlayAudiothekFragment through the fragment manager that UrlOpener
            // reports, not through this activity's manager.
            versionPref.longClick = PlayAudiothekLongClickListener
        }
    }

    /**
     * Matches the stored speed exactly against the seven steps. Other values, such as 1.1, fall
     * back to 2, the 1x entry. The cast throws if speedStore holds another type.
     */
    fun getSpeedIndex(): Int {
        @SuppressLint("UNCHECKED_CAST")
        val item = AppPlayerManager.getInstance(requireContext()).player.speedStore.data as PlaybackSpeedItem
        return when (item.speed) {
            0.5f -> 0
            0.75f -> 1
            1f -> 2
            1.25f -> 3
            1.5f -> 4
            1.75f -> 5
            2f -> 6
            else -> 2
        }
    }

    /**
     * Inverse of SleepTimerChoiceListener. Type 0 maps to position 1, and types 1 to 90 map to
     * positions 2 to 9. Anything else, such as the -1 set for off, maps to position 0.
     */
    fun getSleepTimerIndex(): Int {
        @SuppressLint("UNCHECKED_CAST")
        val item = AppPlayerManager.getInstance(requireContext()).player.sleepTimer.data as SleepTimerItem
        return when (item.type) {
            0 -> 1
            1 -> 2
            5 -> 3
            10 -> 4
            15 -> 5
            30 -> 6
            45 -> 7
            60 -> 8
            90 -> 9
            else -> 0
        }
    }

    /**
     * Left empty because onCreate already loads the preferences XML.
     */
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
    }
}
