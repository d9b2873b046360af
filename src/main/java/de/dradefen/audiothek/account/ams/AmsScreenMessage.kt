@file:JvmName("AmsScreenMessage")

package de.dradefen.audiothek.account.ams

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The login page's [content] with the page's [message], for the snackbar layer (MessageEffects.showMessage and
 * PaddingValuesFactory.ShowContentWithHost stand nowhere): while the state gives a message, it shows at the bottom.
 */
@Composable
fun AmsMessageHost(message: String?, content: @Composable () -> Unit) {
    Box(Modifier.fillMaxSize()) {
        content()
        if (message != null) {
            Text(message, Modifier.align(Alignment.BottomCenter).fillMaxWidth().background(MaterialTheme.colorScheme.inverseSurface)
                .padding(16.dp), color = MaterialTheme.colorScheme.inverseOnSurface)
        }
    }
}
