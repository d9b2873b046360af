package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The account overview's scaffold (AccountScaffold draws it): its [content] in a column over [modifier], 16 dp in from the sides, as the settings' page. */
object ImageComposable {
    @JvmStatic
    @Composable
    fun render(modifier: Modifier, content: @Composable ColumnScope.() -> Unit) = Column(modifier.padding(horizontal = 16.dp), content = content)
}
