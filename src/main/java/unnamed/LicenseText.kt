package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A library's licence as the licence dialog shows it: its text (its name when the file gives no text), scrolling. */
@Composable
fun LicenseText(library: Library) {
    val license = library.license ?: return
    val typography = DesignTokenResolver.typographyKey.current as ArdTypography
    Text(license.content ?: license.name, Modifier.verticalScroll(rememberScrollState()).padding(16.dp), style = typography.body01)
}
