@file:JvmName("NoResultsMessage")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * What a search that found nothing shows: the headline "Keine Treffer" over the message naming the [query] (moved out of
 * the merged class CommonUtils, where it stood in Java over the design system's headline and text, which stand nowhere).
 */
@Composable
fun NoResultsMessage(query: String, modifier: Modifier) {
    Column(modifier.padding(16.dp), Arrangement.Top, Alignment.Start) {
        Text("Keine Treffer", Modifier.fillMaxWidth(), style = MaterialTheme.typography.headlineMedium)
        Spacer(Modifier.height(8.dp))
        Text("Deine Suche nach \u2013 $query \u2013 ergab keine Treffer.", Modifier.fillMaxWidth(), MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyLarge)
    }
}
