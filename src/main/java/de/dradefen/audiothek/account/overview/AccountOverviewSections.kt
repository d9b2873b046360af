@file:JvmName("AccountOverviewSections")

package de.dradefen.audiothek.account.overview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The account overview's [icon] if given and its [info] text, [spacing] apart inside [padding] (ScaffoldContentLambda
 * draws them; the design system's text components stand out of the build).
 */
@Composable
fun AccountInfo(icon: (@Composable () -> Unit)?, info: String, spacing: Float, padding: PaddingValues) {
    Column(Modifier.padding(padding), verticalArrangement = Arrangement.spacedBy(spacing.dp)) {
        icon?.invoke()
        Text(info)
    }
}
