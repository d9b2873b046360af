package de.briritra.ardplayer.lib.compose.nodes.views

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import de.briritra.ardplayer.lib.compose.ArdPlayerColors
import de.briritra.ardplayer.lib.model.displayList.DisplayListInputEventType
import kotlinx.coroutines.delay
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import java.util.Locale
import kotlin.math.roundToInt
import kotlin.time.Clock
import kotlin.time.Instant
import unnamed.ColorLocals
import unnamed.DimensionLocals
import unnamed.ViewNode

// Kotlin translation of PlayerViews.java, which can't compile as Java: it calls composables with value-class parameters
// (colours, dp and sp sizes), whose JVM names are mangled. Its AccordionContainer, which nothing calls, is not translated.
object PlayerViews {
    /**
     * A programme item: its image beside the LIVE badge, its time label and its title; while it runs (and its end is
     * known) a progress bar. A tap is sent to the page as the item's click.
     */
    @JvmStatic
    @Composable
    fun ProgramItem(viewNode: ViewNode, modifier: Modifier) {
        val colors = ColorLocals.local.current
        val start = remember(viewNode.startTime) { Instant.parse(viewNode.startTime) }
        val localTime = remember(viewNode.startTime) { start.toLocalDateTime(TimeZone.currentSystemDefault()).time }
        // A null or blank end keeps the progress bar hidden.
        val end = remember(viewNode.endTime) { viewNode.endTime.takeUnless { it.isBlank() }?.let { Instant.parse(it) } }
        val now = remember { mutableStateOf(Clock.System.now()) }
        // The current time is refreshed every 500 ms, keyed on the start instant.
        LaunchedEffect(start) {
            while (true) {
                delay(500)
                now.value = Clock.System.now()
            }
        }
        val isLive = now.value >= start
        val timeLabel = timeLabel(start, localTime.hour, localTime.minute, now.value)
        // The background depends on the live flag and the player's light mode.
        val light = DimensionLocals.LIGHT_MODE.current
        val background = when {
            viewNode.live -> if (light) ArdPlayerColors.LightColorTertiaryDark else ArdPlayerColors.DarkColorTertiaryDark
            else -> if (light) ArdPlayerColors.LightColorSecondary else ArdPlayerColors.DarkColorSecondary
        }.current
        Row(
            modifier.padding(top = 8.dp).background(Color(background.toULong()), RoundedCornerShape(4.dp))
                .clickable { viewNode.dispatchInputEvent(DisplayListInputEventType.CLICK, null, null) }
                .padding(16.dp).fillMaxWidth().height(80.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The image only for a non-blank url; image and text share the row evenly.
            if (!viewNode.imageUrl.isNullOrBlank()) {
                AsyncImage(
                    viewNode.imageUrl, viewNode.title,
                    Modifier.padding(end = 16.dp).weight(1f).fillMaxHeight().clip(RoundedCornerShape(4.dp)),
                    contentScale = ContentScale.Crop,
                )
            }
            Box(Modifier.fillMaxHeight().weight(1f)) {
                Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Center) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Badge("LIVE", Modifier.padding(end = 4.dp), colors.accentColor, "Live")
                        Badge(timeLabel, color = if (isLive) colors.accentColor else colors.contentColor.copy(alpha = 0.6f))
                    }
                    Text(
                        viewNode.title, Modifier.padding(top = 4.dp), colors.contentColor, fontSize = 16.sp,
                        fontWeight = FontWeight.Normal, maxLines = 2,
                    )
                }
                if (end != null && isLive) {
                    // The track, 4 dp high at the bottom, in the text colour at 30 %; the progress in the accent colour.
                    Box(
                        Modifier.align(Alignment.BottomEnd).fillMaxWidth().height(4.dp)
                            .background(colors.contentColor.copy(alpha = 0.3f), RoundedCornerShape(2.dp)),
                    ) {
                        Box(
                            Modifier.fillMaxWidth(progress(start, end, now.value)).fillMaxHeight()
                                .background(colors.accentColor, RoundedCornerShape(2.dp)),
                        )
                    }
                }
            }
        }
    }

    /** A label upper-cased in its colour, read out as [text] (the label by default). */
    @JvmStatic
    @Composable
    fun Badge(label: String, modifier: Modifier = Modifier, color: Color = ColorLocals.local.current.accentColor, text: String = label) {
        Text(
            label.uppercase(Locale.ROOT), modifier.semantics { contentDescription = text }, color, fontSize = 12.sp,
            fontWeight = FontWeight.Bold, maxLines = 1,
        )
    }

    /**
     * Less than an hour ahead, a countdown ("In 01:30 Min."); else the start's clock time, "Seit 09:05 Uhr" once it
     * started and "Um 09:05 Uhr" before.
     */
    internal fun timeLabel(since: Instant, hour: Int, minute: Int, now: Instant): String {
        val difference = now - since
        val seconds = difference.inWholeSeconds
        if (seconds < 0 && difference.absoluteValue.inWholeSeconds < 3600) {
            val abs = difference.absoluteValue
            val h = abs.inWholeHours
            val m = abs.inWholeMinutes - h * 60L
            val s = abs.inWholeSeconds - abs.inWholeMinutes * 60L
            val countdown = StringBuilder(if (difference.isNegative()) "In " else "Seit ")
            if (h > 0) countdown.append(h.toString().padStart(2, '0')).append(":")
            countdown.append(m.toString().padStart(2, '0'))
            if (h <= 0) countdown.append(":").append(s.toString().padStart(2, '0')).append(" Min.") else countdown.append(" Std.")
            return countdown.toString()
        }
        return (if (seconds >= 0) "Seit" else "Um") + " " + hour.toString().padStart(2, '0') + ":" +
            minute.toString().padStart(2, '0') + " Uhr"
    }

    /** The share of the programme run at [now], in steps of 1/200, from 0 to 1. */
    internal fun progress(start: Instant, end: Instant, now: Instant): Float =
        ((((now - start).absoluteValue * 200) / (end - start)).roundToInt() / 200f).coerceIn(0f, 1f)
}
