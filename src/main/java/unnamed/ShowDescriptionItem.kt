package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A show's description item (ContentLambda7 kind 15 called it with kind 2; it stood nowhere): its text, clear of the page's sides. */
class ShowDescriptionItem(private val padding: PaddingValues, private val description: String) {
    @Composable
    operator fun invoke() = Text(description, Modifier.fillMaxWidth().padding(padding), style = MaterialTheme.typography.bodyMedium)
}
