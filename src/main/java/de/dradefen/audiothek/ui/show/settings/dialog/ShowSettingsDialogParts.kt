@file:JvmName("ShowSettingsDialogParts")

package de.dradefen.audiothek.ui.show.settings.dialog

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ListItem
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import de.dradefen.apps.ui.design.system.tokens.ArdSpacingKeyTokens
import de.dradefen.apps.ui.design.system.tokens.ArdTypographyKeyTokens
import unnamed.DesignTokenResolver
import unnamed.SwitchListItem
import unnamed.ListItem as ClickableListItem

/**
 * The sheet (ObfuscatedUtils.DrawerSlot, the design system's bottom sheet, in a merged class out of the build): Material's
 * modal bottom sheet in [sheetState], over the navigation host's dialog (ShowSettingsRoute); back or a tap outside asks
 * [onDismiss].
 */
@Composable
fun SettingsSheet(onDismiss: () -> Unit, modifier: Modifier, sheetState: SheetState, content: @Composable ColumnScope.() -> Unit) =
    ModalBottomSheet(onDismiss, modifier, sheetState, content = content)

/** The column of the sheet's rows (the layout node that SettingsDialogContent builds with the column's measure policy). */
@Composable
fun SettingsColumn(modifier: Modifier, content: @Composable ColumnScope.() -> Unit) = Column(modifier, content = content)

/** The sheet's title (ArrangementSpacing.headline, standing nowhere) in the design system's heading of size H4. */
@Composable
fun SettingsHeadline(title: String) = Text(title, style = DesignTokenResolver.typographyValue(ArdTypographyKeyTokens.Heading04, currentComposer))

/** A gap of the design system's spacing [token] (StringConcat.spacer, standing nowhere). */
@Composable
fun SettingsSpacer(token: ArdSpacingKeyTokens) = Spacer(Modifier.height(DesignTokenResolver.spacingValue(token, currentComposer).dp))

/** A settings row with a switch (CollectionUtils.settingsRow of a ToggleRowConfig, standing nowhere). */
@Composable
fun SettingsToggleRow(label: String, checked: Boolean, onToggle: (Boolean) -> Unit) = SwitchListItem(label, null, checked, true, Modifier, onToggle)

/** A settings row that leads on with [onClick], or a plain one without (CollectionUtils.settingsRow of an ActionRowConfig). */
@Composable
fun SettingsActionRow(label: String, onClick: (() -> Unit)?) {
    if (onClick != null) ClickableListItem(label, null, onClick, Modifier) else ListItem(headlineContent = { Text(label) })
}

/** The text button under the rows (ComposeHelpers.TextBlockWithTokens, out of the build). */
@Composable
fun SettingsTextButton(label: String, onClick: () -> Unit, modifier: Modifier) = TextButton(onClick, modifier) { Text(label) }

/** The loading indicator (IconImage.render, standing nowhere) in [color], inset 32 on every side. */
@Composable
fun SettingsLoadingIndicator(modifier: Modifier, color: Long) = CircularProgressIndicator(modifier.padding(32.dp), Color(color.toULong()))
