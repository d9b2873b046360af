package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import de.dradefen.audiothek.ui.show.mobile.ShowLoadingIndicator

/** A list's footer items (they stood nowhere). */
internal object PreviewSection {
    /** The footer of a show's page while its next page of episodes loads (ContentLambda7 kind 15): the loading indicator. */
    @JvmField
    val footer: @Composable LazyItemScope.() -> Unit = { ShowLoadingIndicator(Modifier.fillMaxWidth().padding(16.dp)) }
}
