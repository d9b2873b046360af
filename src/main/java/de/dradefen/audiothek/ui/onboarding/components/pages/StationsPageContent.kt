package de.dradefen.audiothek.ui.onboarding.components.pages

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import de.dradefen.audiothek.ui.onboarding.R
import unnamed.Content
import unnamed.DetectedStationsFound
import unnamed.ExternalLink
import unnamed.OnboardingUiEvent
import unnamed.WaveListItem

/**
 * Stands in for [RadioPageContent] (the stations page, built on layout helpers that stand nowhere): the page's title
 * and text, the offered stations of [page] each a toggle showing whether the user has chosen it, and the page's
 * button, which sends the chosen ones as [DetectedStationsFound] (when there are any) and then [next].
 */
@Composable
internal fun StationsPageContent(page: WaveListItem, contentPadding: PaddingValues, onEvent: (OnboardingUiEvent) -> Unit, next: () -> Unit) {
    val chosen = remember(page) { mutableStateListOf<ExternalLink>() }
    Content(stringResource(R.string.onboarding_radio_title), stringResource(R.string.onboarding_radio_text), contentPadding,
        Modifier, stringResource(R.string.onboarding_button_next), {
            if (chosen.isNotEmpty()) onEvent(DetectedStationsFound(page.teasers.filter { it in chosen }))
            next()
        }, footer = {
            for (station in page.teasers) {
                val isChosen = station in chosen
                Row(Modifier.toggleable(isChosen, role = Role.Checkbox) { if (it) chosen.add(station) else chosen.remove(station) },
                    verticalAlignment = Alignment.CenterVertically) {
                    Checkbox(isChosen, null)
                    Text(station.publisher.title)
                }
            }
        })
}
