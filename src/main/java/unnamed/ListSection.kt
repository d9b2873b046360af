package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// ComposeHelpers.ListSection (ComposeHelpers stays out, a grab-bag) in its plainest form: the section's text
// with its trailing content after it, padded at the sides.
@Composable
fun ListSection(data: ButtonBarConfig, modifier: Modifier = Modifier, trailing: (@Composable () -> Unit)? = null) {
    Row(modifier.padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(data.textSections.joinToString(" "), Modifier.weight(1f))
        trailing?.invoke()
    }
}
