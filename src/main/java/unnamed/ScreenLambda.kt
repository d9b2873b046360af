package unnamed

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex

// Kotlin translation of ScreenLambda.java's kind 0, the teaser card's next-episode countdown (the Java can't compile: it
// calls composables with value-class parameters, colours, dp and sp sizes, whose JVM names are mangled). Its buttons'
// lambdas (ClickLambda kind 8, ActionLambda kind 22) and contents (MediaComposable's ICON_SLOT, LABEL_SLOT) stand nowhere:
// the filled button plays the next episode now, the outlined one stops the countdown.

/** Over the sheet's surface at 75 %, 80 % of the card's width: the seconds left, then the play and the stop button. */
@Composable
fun TeaserCountdown(seconds: Int, onPlay: () -> Unit, onStop: () -> Unit) {
    val colors = ColorLocals.local.current
    val pill = RoundedCornerShape(50)
    Column(
        Modifier.zIndex(0f).padding(start = 6.dp, end = 14.dp)
            .drawBehind { drawRect(colors.surfaceColor.copy(alpha = 0.75f)) }
            .padding(end = 18.dp).fillMaxWidth(0.8f),
    ) {
        Text(buildAnnotatedString {
            append("Nächste Folge startet in \n")
            withStyle(SpanStyle(color = colors.contentColor)) { append("$seconds Sekunden") }
        }, fontSize = 14.sp, lineHeight = 16.sp, maxLines = 2)
        Button(
            onPlay, Modifier.fillMaxWidth().padding(top = 6.dp).clip(pill), shape = pill,
            elevation = ButtonDefaults.buttonElevation(2.dp, 8.dp, 4.dp, 4.dp, 0.dp),
            contentPadding = PaddingValues(2.dp, 0.dp, DimensionLocals.local.current.horizontalPadding / 2, 0.dp),
        ) { Text("▶ Jetzt abspielen") }
        OutlinedButton(
            onStop, Modifier.fillMaxWidth().padding(top = 6.dp).clip(pill).border(2.dp, colors.accentColor, pill), shape = pill,
        ) { Text("Abbrechen") }
    }
}
