package unnamed

import androidx.compose.runtime.internal.ComposableLambdaImpl
import de.dradefen.apps.ui.settings.mobile.R
import de.dradefen.apps.ui.settings.mobile.SettingsItems
import de.dradefen.apps.ui.settings.mobile.SettingsSingletons

/**
 * The settings list's content (R8 had merged it into SwitchFunction as opcode 10): the screen's rows, built into the
 * list from the settings state, the event callback and the seek interval dialog's state.
 */
class SettingsListContent(
    @JvmField val uiState: SettingsUiState,
    @JvmField val callback: Callback,
    @JvmField val state: StateHolder,
) : Callback {
    override fun invoke(p1: Any?): Any? {
        val builder = p1 as LazyListBuilder
        val topItem = SettingsItemLambda(callback, uiState)
        // Rows are added in a fixed order: top row, divider, feature rows, optional extra
        // section, downloads, notifications, info entries, then the two closing rows.
        // Reordering these calls reorders the screen.
        LazyListBuilder.addItem(builder, null, ComposableLambdaImpl(-230546155, true, topItem), 3)
        LazyListBuilder.addItem(builder, null, SettingsSingletons.sectionDivider, 3)
        // Feature rows depend on two flags. Enabled and active shows only the enabled row,
        // enabled but inactive shows both rows, and disabled shows only the inactive row.
        if (uiState.featureEnabled) {
            val enabledItem = SettingsItemLambda(uiState, callback, 0)
            LazyListBuilder.addItem(builder, null, ComposableLambdaImpl(-1281895696, true, enabledItem), 3)
        }
        // This is true whenever the feature is disabled, even if featureActive is set.
        if (!uiState.featureEnabled || !uiState.featureActive) {
            val inactiveItem = SettingsItemLambda(uiState, callback, 1)
            LazyListBuilder.addItem(builder, null, ComposableLambdaImpl(-1085893145, true, inactiveItem), 3)
        }
        // The extra section always adds its header and both rows together.
        if (uiState.showExtraSection) {
            LazyListBuilder.addItem(builder, null, SettingsSingletons.extraSectionHeader, 3)
            val firstExtraItem = SettingsStateItemLambda(uiState, state, 0)
            LazyListBuilder.addItem(builder, null, ComposableLambdaImpl(1726556831, true, firstExtraItem), 3)
            val secondExtraItem = SettingsStateItemLambda(uiState, state, 1)
            LazyListBuilder.addItem(builder, null, ComposableLambdaImpl(686264992, true, secondExtraItem), 3)
        }
        LazyListBuilder.addItem(builder, null, SettingsSingletons.downloadsHeader, 3)
        SettingsItems.addEntry(
            builder, R.string.settings_downloads_managing, true,
            SingleCallbackFunction(callback, 26)
        )
        LazyListBuilder.addItem(builder, null, SettingsSingletons.notificationsHeader, 3)
        SettingsItems.addEntry(
            builder, R.string.settings_notification_description, true,
            SingleCallbackFunction(callback, 27)
        )
        LazyListBuilder.addItem(builder, null, SettingsSingletons.infoHeader, 3)
        SettingsItems.addEntry(builder, R.string.settings_info_help, false, SingleCallbackFunction(callback, 28))
        SettingsItems.addEntry(
            builder, R.string.settings_info_rate_in_store, false,
            SingleCallbackFunction(callback, 29)
        )
        SettingsItems.addEntry(
            builder, R.string.settings_info_newsletter_subscribe, false,
            SettingsLinkLambda(callback, 0)
        )
        SettingsItems.addEntry(builder, R.string.settings_info_privacy, false, SettingsLinkLambda(callback, 3))
        SettingsItems.addEntry(
            builder, R.string.settings_info_terms_of_use, false,
            SettingsLinkLambda(callback, 4)
        )
        SettingsItems.addEntry(
            builder, R.string.settings_info_impressum, false,
            SettingsLinkLambda(callback, 5)
        )
        SettingsItems.addEntry(
            builder,
            de.dradefen.apps.functionality.shared.wording_matrix.R.string.wm_information_settings_software,
            false, SettingsLinkLambda(callback, 6)
        )
        val bottomItem = SettingsItemLambda(uiState, callback, 3)
        LazyListBuilder.addItem(builder, null, ComposableLambdaImpl(-836011824, true, bottomItem), 3)
        val lastItem = UiStateLambda(uiState, 21)
        LazyListBuilder.addItem(builder, null, ComposableLambdaImpl(-2104681903, true, lastItem), 3)
        return Unit
    }
}
