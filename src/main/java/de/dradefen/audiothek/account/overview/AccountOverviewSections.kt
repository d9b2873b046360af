@file:JvmName("AccountOverviewSections")

package de.dradefen.audiothek.account.overview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The account overview's body in AccountScaffold (its content lambda, ScaffoldContentLambda, stands nowhere): the
 * [icon] if given, the [info] text and the row of the two actions, [spacing] apart, inside [padding].
 */
@Composable
fun AccountBody(icon: (@Composable () -> Unit)?, info: String, spacing: Float, padding: PaddingValues, modifier: Modifier,
                actions: @Composable () -> Unit) {
    Column(modifier.padding(padding), verticalArrangement = Arrangement.spacedBy(spacing.dp)) {
        icon?.invoke()
        Text(info)
        actions()
    }
}

/** AccountActionRow's two buttons side by side (the design system's text button stands out of the build). */
@Composable
fun AccountActions(primary: String, onPrimary: () -> Unit, secondary: String, onSecondary: () -> Unit, spacing: Float,
                   modifier: Modifier) {
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(spacing.dp)) {
        Button(onPrimary, Modifier.weight(1f)) { Text(primary) }
        Button(onSecondary, Modifier.weight(1f)) { Text(secondary) }
    }
}
