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

/**
 * The settings list's content (R8 had merged it into SwitchFunction as opcode 10): the screen's rows, built into the
 * list from the settings state, the event callback and the seek interval dialog's state. Rows are added in a fixed
 * order: the top row (the account row), the appearance group, the playback group, downloads, notifications, the info
 * entries, then the two closing rows (the app's version, whose tap copies the app's info, and the player's, whose click
 * is empty). The appearance group's switches: following the system's dark mode is offered from Android 10 on (as the
 * application applies it): there, the dark mode switch shows only while following the system is off; below, it shows
 * alone. The playback group's flag (showExtraSection) names no field of the state: the group always shows, its forward
 * and backward seek interval rows each opening the interval dialog through the dialog state.
 */
class SettingsListContent(
    @JvmField val uiState: SettingsUiState,
    @JvmField val callback: (Event2) -> Unit,
    @JvmField val state: MutableState<Any?>,
) : (LazyListScope) -> Unit {
    override fun invoke(builder: LazyListScope) {
        val topItem = SettingsItemLambda(callback, uiState)
        builder.compiledItem(composableLambdaInstance(-230546155, true, topItem))
        builder.compiledItem(ComposableSingletons.lambda2)
        if (SdkVersionChecks.isAtLeastQ) {
            val enabledItem = SettingsItemLambda(uiState, callback, 0)
            builder.compiledItem(composableLambdaInstance(-1281895696, true, enabledItem))
        }
        if (!SdkVersionChecks.isAtLeastQ || !uiState.darkModeFollowSystem) {
            val inactiveItem = SettingsItemLambda(uiState, callback, 1)
            builder.compiledItem(composableLambdaInstance(-1085893145, true, inactiveItem))
        }
        builder.compiledItem(ComposableSingletons.lambda3)
        val firstExtraItem = SeekIntervalAction(uiState, state, 0)
        builder.compiledItem(composableLambdaInstance(1726556831, true, firstExtraItem))
        val secondExtraItem = SeekIntervalAction(uiState, state, 1)
        builder.compiledItem(composableLambdaInstance(686264992, true, secondExtraItem))
        builder.compiledItem(ComposableSingletons.lambda4)
        addSettingItem(builder, R.string.settings_downloads_managing, true, SingleCallbackFunction(callback, 26))
        builder.compiledItem(ComposableSingletons.lambda5)
        addSettingItem(builder, R.string.settings_notification_description, true, SingleCallbackFunction(callback, 27))
        builder.compiledItem(ComposableSingletons.lambda6)
        addSettingItem(builder, R.string.settings_info_help, false, SingleCallbackFunction(callback, 28))
        addSettingItem(builder, R.string.settings_info_rate_in_store, false, SingleCallbackFunction(callback, 29))
        addSettingItem(builder, R.string.settings_info_newsletter_subscribe, false, SettingsLinkLambda(callback, 0))
        addSettingItem(builder, R.string.settings_info_privacy, false, SettingsLinkLambda(callback, 3))
        addSettingItem(builder, R.string.settings_info_terms_of_use, false, SettingsLinkLambda(callback, 4))
        addSettingItem(builder, R.string.settings_info_impressum, false, SettingsLinkLambda(callback, 5))
        addSettingItem(builder, WordingR.string.wm_information_settings_software, false, SettingsLinkLambda(callback, 6))
        val bottomItem = SettingsItemLambda(uiState, callback, 3)
        builder.compiledItem(composableLambdaInstance(-836011824, true, bottomItem))
        val lastItem = UiStateLambda(uiState, 21)
        builder.compiledItem(composableLambdaInstance(-2104681903, true, lastItem))
    }
}

/** Adds a compiled item body (a Function3 of item scope, composer and change flags) as an item of the list. */
internal fun LazyListScope.compiledItem(body: ComposableLambda) = item { body(this, currentComposer, 0) }

/**
 * A dark mode switch row (SettingsItemLambda kinds 0 and 1): kind 0 follows the system's dark mode, kind 1 is the dark
 * mode itself; the text under the title says whether it is on.
 */
@Composable
internal fun DarkModeRow(uiState: SettingsUiState, callback: (Event2) -> Unit, kind: Int) {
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

/** A closing row: the title [titleRes] with [version] below it; a tap does [onClick]. */
@Composable
internal fun VersionRow(titleRes: Int, version: String, onClick: () -> Unit) = ListItem(stringResource(titleRes), version, onClick, Modifier)
