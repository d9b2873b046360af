package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import de.dradefen.apps.ui.settings.mobile.SettingsUiState

/**
 * The settings list's content (R8 had merged it into SwitchFunction as opcode 10): the screen's rows, built into the
 * list from the settings state, the event callback and the seek interval dialog's state.
 *
 * Of the compiled rows, these stand nowhere and are left out: the top row and the appearance group's rows
 * (SettingsItemLambda kinds 0, 1 and 3 and its two-argument form), the entries' click actions (SingleCallbackFunction
 * kinds 26 to 29 for downloads, notifications, help and rating; SettingsLinkLambda kinds 0 and 3 to 6 for newsletter,
 * privacy, terms, imprint and software) and the last row (UiStateLambda kind 21); the groups holding only those rows
 * go with them. The playback group's flag (showExtraSection) names no field of the state: the group always shows.
 */
class SettingsListContent(
    @JvmField val uiState: SettingsUiState,
    @JvmField val callback: (Event2) -> Unit,
    @JvmField val state: MutableState<Any?>,
) : (LazyListScope) -> Unit {
    override fun invoke(builder: LazyListScope) {
        // The playback group: its header, then the forward and the backward seek interval rows, each opening the
        // interval dialog through the dialog state.
        builder.compiledItem(composableLambdaInstance(1940404072, false, SettingsGroupHeader(22)))
        val firstExtraItem = SeekIntervalAction(uiState, state, 0)
        builder.compiledItem(composableLambdaInstance(1726556831, true, firstExtraItem))
        val secondExtraItem = SeekIntervalAction(uiState, state, 1)
        builder.compiledItem(composableLambdaInstance(686264992, true, secondExtraItem))
    }
}

/** Adds a compiled item body (a Function3 of item scope, composer and change flags) as an item of the list. */
private fun LazyListScope.compiledItem(body: ComposableLambda) = item { body(this, currentComposer, 0) }
