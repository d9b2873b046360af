@file:JvmName("ComposeJavaBridges")

package unnamed

import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import de.dradefen.apps.ui.compound.mobile.snackbar.NotificationSnackbarHost
import kotlinx.coroutines.channels.SendChannel

// Calls that Java source cannot write itself (the library methods take or return value classes, so their JVM names
// are mangled): each a one-line call to the real API with a Java-callable signature.

/** SendChannel.trySend (returns a ChannelResult): offers [value] without suspending; dropped when nobody takes it. */
fun <E> trySend(channel: SendChannel<E>, value: E) {
    channel.trySend(value)
}

/** Dp equality (Dp.equals-impl0) of two raw dp values. */
fun dpEquals(a: Float, b: Float): Boolean = Dp(a) == Dp(b)

/** Dp's text form (Dp.toString-impl), e.g. "16.0.dp". */
fun dpToString(value: Float): String = Dp(value).toString()

/** A Dp boxed for Java callers that hold Dp as an object (the value class's box). */
fun boxDp(value: Float): Dp? = Dp(value)

/** Material 3 ripple() with every default (bounded, unspecified radius and colour). */
fun defaultRipple(): IndicationNodeFactory = ripple()

/** PaddingValues(horizontal, vertical) in dp. */
fun paddingValues(horizontal: Float, vertical: Float): PaddingValues = PaddingValues(horizontal.dp, vertical.dp)

/** Arrangement.spacedBy(space) in dp. */
fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

/** RoundedCornerShape(radius) in dp. */
fun roundedCornerShape(radius: Float): Shape = RoundedCornerShape(radius.dp)

/** Modifier.padding(horizontal, vertical) in dp. */
fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)

/** Modifier.padding(bottom = bottom) in dp. */
fun paddingBottom(modifier: Modifier, bottom: Float): Modifier = modifier.padding(bottom = bottom.dp)

/** CardDefaults.cardColors with the container colour given as a packed colour value (the other colours default). */
@Composable
fun cardColors(containerColor: Long): CardColors = CardDefaults.cardColors(containerColor = Color(containerColor.toULong()))

/** A composable slot that shows nothing (a defaulted top or bottom bar). */
fun emptyComposable(): @Composable () -> Unit = {}

/**
 * material3 Scaffold with the container colour given as a packed colour value, whose snackbar host shows the app's
 * snackbar controller's (SnackbarLocals.localSnackbar) snackbar inside [snackbarPadding] (none when null), unless the
 * screen's snackbar layer (ShowContentWithHost) shows it; no floating button.
 */
@Composable
fun scaffold(
    modifier: Modifier,
    topBar: @Composable () -> Unit,
    bottomBar: @Composable () -> Unit,
    containerColor: Long,
    contentWindowInsets: WindowInsets,
    content: @Composable (PaddingValues) -> Unit,
    snackbarPadding: PaddingValues?,
) = Scaffold(modifier, topBar, bottomBar, containerColor = Color(containerColor.toULong()), contentWindowInsets = contentWindowInsets, content = content,
    snackbarHost = {
        if (!ShowContentWithHost.localHosted.current) {
            NotificationSnackbarHost(SnackbarLocals.localSnackbar.current.controller, Modifier.padding(snackbarPadding ?: PaddingValues()))
        }
    })

/** A lazy list item's modifier with its default placement animation (LazyItemScope.animateItem with every default). */
fun animateItem(scope: LazyItemScope): Modifier = with(scope) { Modifier.animateItem() }

/** [modifier] padded by [top] dp at the top only. */
fun paddingTop(modifier: Modifier, top: Float): Modifier = modifier.padding(top = top.dp)
