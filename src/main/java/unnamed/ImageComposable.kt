package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The account overview's scaffold (AccountScaffold draws it): its [content] in a column over [modifier]. */
object ImageComposable {
    @JvmStatic
    @Composable
    fun render(modifier: Modifier, content: @Composable ColumnScope.() -> Unit) = Column(modifier, content = content)
}
