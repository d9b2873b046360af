@file:JvmName("UpdateDialogKt")

package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import de.dradefen.apps.functionality.shared.buildinfo.entities.ClientType
import de.dradefen.apps.ui.app.update.common.R
import de.dradefen.apps.ui.app.update.mobile.UpdateModalStyle
import de.dradefen.apps.ui.design.system.tokens.ArdColorsKeyTokens
import de.dradefen.apps.ui.app.update.mobile.R as MobileR

/**
 * A full screen modal that asks the user to update the app (a Kotlin translation of `UpdateDialogKt.java`, which
 * stays out: Java cannot call Compose's value-class members (`Dp` sizes and paddings, `Color`) nor write the inline
 * `Box`/`Column`). Without [onDismiss] the update is required and only the update button is shown; with it the
 * update is optional and a second button calls [onDismiss]. [clientType] picks the app name and the colours.
 */
@Composable
fun UpdateDialog(clientType: ClientType, onButtonClick: () -> Unit, modifier: Modifier = Modifier, onDismiss: (() -> Unit)? = null) {
    // Only the five listed client types have an app name.
    val appName = when (clientType) {
        ClientType.MT_MOBILE, ClientType.MT_ANDROID_TV, ClientType.MT_FIRE_TV -> "VideoHub"
        ClientType.AS_MOBILE, ClientType.AS_AUTOMOTIVE -> "AudioHub"
    }
    val optional = onDismiss != null
    // Only AS_MOBILE follows the system theme; every other client always uses the night background and theme colours.
    val themed = clientType != ClientType.AS_MOBILE || isSystemInDarkTheme()
    Box(modifier.widthIn(max = 440.dp), contentAlignment = Alignment.Center) {
        Image(painterResource(if (themed) MobileR.drawable.im_modal_background_night else MobileR.drawable.im_modal_background_day), null,
            Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
        // 26 on a compact screen (the reference layout); otherwise 240 in landscape and 80 in portrait.
        val configuration = LocalConfiguration.current
        val compact = configuration.screenWidthDp < 600
        val horizontalPadding = if (compact) 26f else if (configuration.orientation == 2) 240f else 80f
        Box(Modifier.padding(horizontal = horizontalPadding.dp), contentAlignment = Alignment.TopStart) {
            // The card: 40 dp above and below, 24 dp (compact) or 32 dp at the sides.
            Column(Modifier.clip(RoundedCornerShape(16.dp)).background(modalColor(themed, UpdateModalStyle.backgroundColorKey, UpdateModalStyle.backgroundColor))
                .padding(horizontal = (if (compact) 24 else 32).dp, vertical = 40.dp), Arrangement.Center, Alignment.CenterHorizontally) {
                Image(painterResource(if (optional) R.drawable.im_optional_update else R.drawable.im_required_update), null)
                // Spacers of 24 separate image, title, description and update button; the optional button follows a 12 spacer.
                Spacer(Modifier.height(24.dp))
                val textColor = Color(UpdateModalStyle.resolveModalBackground(clientType, currentComposer).toULong())
                val typography = DesignTokenResolver.typographyKey.current as ArdTypography
                Text(stringResource(if (optional) R.string.optional_update_title else R.string.required_update_title), Modifier.fillMaxWidth(),
                    textColor, textAlign = TextAlign.Center, style = typography.heading02)
                Spacer(Modifier.height(24.dp))
                Text(stringResource(if (optional) R.string.optional_update_description else R.string.required_update_description, appName),
                    Modifier.fillMaxWidth(), textColor, textAlign = TextAlign.Center, style = typography.body02)
                Spacer(Modifier.height(24.dp))
                // The update button always uses the required-update text, also in the optional dialog.
                Button(onButtonClick, Modifier.fillMaxWidth()) { Text(stringResource(R.string.required_update_button_text)) }
                if (onDismiss != null) {
                    Spacer(Modifier.height(12.dp))
                    // Container and content colours follow the card's rule.
                    val colors = ButtonDefaults.buttonColors(modalColor(themed, UpdateModalStyle.secondaryColorKey, UpdateModalStyle.secondaryColor),
                        modalColor(themed, UpdateModalStyle.accentColorKey, UpdateModalStyle.accentColor))
                    Button(onDismiss, Modifier.fillMaxWidth(), colors = colors) { Text(stringResource(R.string.optional_update_button_text)) }
                }
            }
        }
    }
}

/** The theme's colour of [token] where [themed], else the fixed colour [fixed] (packed Compose colour bits). */
@Composable
private fun modalColor(themed: Boolean, token: ArdColorsKeyTokens, fixed: Long) =
    Color((if (themed) DesignTokenResolver.colorValue(token, currentComposer) else fixed).toULong())
