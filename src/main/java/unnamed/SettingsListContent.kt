package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import de.dradefen.apps.ui.settings.mobile.ComposableSingletons
import de.dradefen.apps.ui.settings.mobile.R
import de.dradefen.apps.ui.settings.mobile.SeekIntervalSettingItem.addSettingItem
import de.dradefen.apps.ui.settings.mobile.SettingsUiState
import de.dradefen.apps.functionality.shared.wording_matrix.R as WordingR
import de.dradefen.audiothek.R as AppR

/**
 * The settings list's content (R8 had merged it into SwitchFunction as opcode 10): the screen's rows, built into the
 * list from the settings state, the event callback and the seek interval dialog's state.
 *
 * The top row (SettingsItemLambda's two-argument form) is the account row: its text is the settings' one account string
 * (account_overview_title), and it sends AccountClicked. The two closing rows are the versions: the app's
 * (SettingsItemLambda kind 3) and the player's (UiStateLambda kind 21, whose body, ComposeLambda6 kind 21, shows the
 * player version's title with the version below it); no click of theirs stands anywhere, so neither acts. The
 * entries' click actions (SingleCallbackFunction kinds 26 to 29, SettingsLinkLambda kinds 0 and 3 to 6) stood nowhere
 * either: each sends the view model the event of its entry. The playback group's flag (showExtraSection) names no
 * field of the state: the group always shows.
 */
class SettingsListContent(
    @JvmField val uiState: SettingsUiState,
    @JvmField val callback: (Event2) -> Unit,
    @JvmField val state: MutableState<Any?>,
) : (LazyListScope) -> Unit {
    override fun invoke(builder: LazyListScope) {
        addSettingItem(builder, R.string.account_overview_title, true) { callback(AccountClicked) }
        // The appearance group. Following the system's dark mode is offered from Android 10 on (as the application
        // applies it): there, the dark mode switch shows only while following the system is off; below, it shows alone.
        builder.compiledItem(ComposableSingletons.lambda2)
        if (SdkVersionChecks.isAtLeastQ) {
            builder.item { DarkModeRow(uiState, callback, 0) }
        }
        if (!SdkVersionChecks.isAtLeastQ || !uiState.darkModeFollowSystem) {
            builder.item { DarkModeRow(uiState, callback, 1) }
        }
        // The playback group: its header, then the forward and the backward seek interval rows, each opening the
        // interval dialog through the dialog state.
        builder.compiledItem(ComposableSingletons.lambda3)
        val firstExtraItem = SeekIntervalAction(uiState, state, 0)
        builder.compiledItem(composableLambdaInstance(1726556831, true, firstExtraItem))
        val secondExtraItem = SeekIntervalAction(uiState, state, 1)
        builder.compiledItem(composableLambdaInstance(686264992, true, secondExtraItem))
        builder.compiledItem(ComposableSingletons.lambda4)
        addSettingItem(builder, R.string.settings_downloads_managing, true) { callback(StorageClicked) }
        builder.compiledItem(ComposableSingletons.lambda5)
        addSettingItem(builder, R.string.settings_notification_description, true) { callback(NotificationsClicked) }
        builder.compiledItem(ComposableSingletons.lambda6)
        addSettingItem(builder, R.string.settings_info_help, false) { callback(ContactClicked) }
        addSettingItem(builder, R.string.settings_info_rate_in_store, false) { callback(RateInStoreClicked) }
        addSettingItem(builder, R.string.settings_info_newsletter_subscribe, false) { callback(NewsletterClicked) }
        addSettingItem(builder, R.string.settings_info_privacy, false) { callback(PrivacyClicked) }
        addSettingItem(builder, R.string.settings_info_terms_of_use, false) { callback(TermsOfUseClicked) }
        addSettingItem(builder, R.string.settings_info_impressum, false) { callback(ImprintClicked) }
        addSettingItem(builder, WordingR.string.wm_information_settings_software, false) { callback(DependencyLicensesClicked) }
        builder.item { VersionRow(AppR.string.settings_info_version, uiState.appVersion) }
        builder.item { VersionRow(R.string.settings_info_player_version, uiState.playerVersion) }
    }
}

/** Adds a compiled item body (a Function3 of item scope, composer and change flags) as an item of the list. */
private fun LazyListScope.compiledItem(body: ComposableLambda) = item { body(this, currentComposer, 0) }

/**
 * A dark mode switch row (SettingsItemLambda kinds 0 and 1): kind 0 follows the system's dark mode, kind 1 is the dark
 * mode itself; the text under the title says whether it is on.
 */
@Composable
private fun DarkModeRow(uiState: SettingsUiState, callback: (Event2) -> Unit, kind: Int) {
    val followSystem = kind == 0
    val checked = if (followSystem) uiState.darkModeFollowSystem else uiState.darkMode
    val subtitle = when {
        followSystem && checked -> R.string.settings_ui_dark_mode_system_on
        followSystem -> R.string.settings_ui_dark_mode_system_off
        checked -> R.string.settings_ui_dark_mode_on
        else -> R.string.settings_ui_dark_mode_off
    }
    SwitchListItem(
        stringResource(if (followSystem) R.string.settings_ui_dark_mode_system_title else R.string.settings_ui_dark_mode_title),
        stringResource(subtitle), checked, true, Modifier,
    ) { callback(if (followSystem) DarkModeFollowSystemToggle(it) else DarkModeToggle(it)) }
}

/** A closing row: the title [titleRes] with [version] below it. */
@Composable
private fun VersionRow(titleRes: Int, version: String) = ListItem(stringResource(titleRes), version, {}, Modifier)
