/*
 * Applies a pending tab request: each time requestedTab changes to a non-null value, it selects
 * that tab and then reports the request as consumed.
 */
package de.dradefen.audiothek.ui.radio.mobile

import de.dradefen.audiothek.functionality.shared.navigation.AtMobileNavTarget.BottomTabRoot.Radio.RadioTab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState

@Composable
internal fun RadioScreenRequestedTab(requestedTab: RadioTab?, selectTab: (RadioTab) -> Unit, onConsumedRequestedTab: () -> Unit) {
    // The effect reads the latest callbacks, so passing new lambdas doesn't restart it.
    val currentSelectTab by rememberUpdatedState(selectTab)
    val currentOnConsumeRequestedTab by rememberUpdatedState(onConsumedRequestedTab)
    LaunchedEffect(requestedTab) {
        if (requestedTab != null) {
            currentSelectTab(requestedTab)
            currentOnConsumeRequestedTab()
        }
    }
}
