/*
 * Draws the search field and wires its focus, clear, speech and keyboard callbacks. One
 * interaction source supplies focus, which drives the border colour, the back handler and
 * onFocusChange. The trailing icon switches between clear and microphone depending on whether the
 * text is empty and whether speech recognition is available. Design tokens come from
 * DesignTokenResolver's composition locals.
 */
package unnamed

import android.content.Intent
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import de.dradefen.apps.ui.design.system.icons.R as IconsR

/**
 * The design system's search field: the Kotlin translation of `AppUtils.AnimatedIconSection` (AppUtils.java stays out,
 * reason (c): it calls Compose's value-class members). An outlined field with the search icon and hint, framed in the
 * accent colour while it has focus (which goes to [onFocusChange]; back clears it); its trailing icon clears the text
 * ([onClear]) or, while empty, asks the device's speech input, whose first result goes to [onSpeechResult]; the
 * keyboard's search key calls [onImeAction].
 */
@Composable
fun AnimatedIconSection(
    text: String,
    onFocusChange: (Boolean) -> Unit,
    onValueChange: (String) -> Unit,
    onSpeechResult: (String) -> Unit,
    onImeAction: () -> Unit,
    onClear: () -> Unit,
    modifier: Modifier = Modifier,
    interactionSource: MutableInteractionSource? = null,
) {
    // A source passed in by the caller lets it observe the same focus; without one, a remembered
    // source survives recomposition.
    val source = interactionSource ?: remember { MutableInteractionSource() }
    val context = LocalContext.current
    // Checked at first composition, then again by the effect whenever context changes. The empty
    // onDispose has nothing to release.
    val speechAvailable = remember { mutableStateOf(SpeechRecognition.isSpeechRecognitionAvailable(context)) }
    DisposableEffect(context) {
        speechAvailable.value = SpeechRecognition.isSpeechRecognitionAvailable(context)
        onDispose {}
    }
    // Reads the recognizer's result list from the returned intent. A cancelled or empty result
    // leaves onSpeechResult uncalled.
    val speech = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        result.data?.extras?.getStringArrayList("android.speech.extra.RESULTS")?.firstOrNull()?.let(onSpeechResult)
    }
    val focusManager = LocalFocusManager.current
    val focused by source.collectIsFocusedAsState()
    // Enabled only while focused, so back first drops focus; once the field is unfocused, back
    // passes on to other handlers.
    BackHandler(focused) { focusManager.clearFocus() }
    val colors = MaterialTheme.colorScheme
    // The casts assume DesignTokenResolver's locals hold these design-system types; any other
    // provided value throws ClassCastException.
    val tokens = DesignTokenResolver.colorKey.current as ColorTokens
    // The corner radius comes from the token's baseCornerRadius04 in dp, and the same shape serves
    // the field and its border.
    val shape = RoundedCornerShape((DesignTokenResolver.cornerRadiusKey.current as ArdCornerRadius).baseCornerRadius04.dp)
    // The visible frame is the 1 dp border modifier, because the field's own borders are
    // transparent. Unfocused, the border takes the surface colour, the same as the container, so
    // it only shows, in primary, while the field has focus.
    OutlinedTextField(
        text, onValueChange,
        modifier.border(1.dp, if (focused) colors.primary else colors.surface, shape).onFocusChanged { onFocusChange(it.isFocused) },
        textStyle = (DesignTokenResolver.typographyKey.current as ArdTypography).label01,
        placeholder = {
            Text("Suche nach Episoden & Podcasts", color = Color(tokens.onBackground.toULong()).copy(alpha = 0.5f),
                style = (DesignTokenResolver.typographyKey.current as ArdTypography).label01)
        },
        leadingIcon = { Icon(painterResource(IconsR.drawable.ic_search), null, tint = Color(tokens.onBackground.toULong())) },
        trailingIcon = {
            if (text.isNotEmpty()) {
                // Non-empty text shows the clear button. Empty text shows the microphone only when
                // speech is available, and otherwise no trailing icon.
                IconButton(onClear) {
                    Icon(painterResource(IconsR.drawable.ic_remove), "Eingabe löschen", tint = Color(tokens.onBackground.toULong()))
                }
            } else if (speechAvailable.value) {
                // Starts the system speech recognizer with the bare action and no extras; the
                // launcher above receives its answer.
                IconButton({ speech.launch(Intent("android.speech.action.RECOGNIZE_SPEECH")) }) {
                    Icon(painterResource(IconsR.drawable.ic_microphone), "Spracheingabe", tint = Color(tokens.onBackground.toULong()))
                }
            }
        },
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(onSearch = { onImeAction() }),
        singleLine = true,
        interactionSource = source,
        shape = shape,
        colors = OutlinedTextFieldDefaults.colors(
            focusedTextColor = colors.onSurface, unfocusedTextColor = colors.onSurface,
            focusedContainerColor = colors.surface, unfocusedContainerColor = colors.surface, cursorColor = colors.outline,
            focusedBorderColor = Color.Transparent, unfocusedBorderColor = Color.Transparent,
        ),
    )
}
