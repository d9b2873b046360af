package de.dradefen.apps.ui.design.system.mobile.components.button.bookmark

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.dradefen.apps.ui.design.system.common.R
import de.dradefen.apps.ui.design.system.icons.R as IconsR

// Kotlin translation of BookmarkButtonKt.java (which stays out: its round and text-icon buttons, their colours and the
// scale layer are called on merged classes under invented names, DoubleUtils, InternalUtils, Assertions, and Java can't
// call Compose's graphicsLayer), on the real Compose API; the buttons are Material's icon and text button.

/**
 * The round bookmark toggle: its icon ([selectBookmarkIcon]) pops to the new one when [isBookmarked] or [useHeartIcon]
 * changes.
 */
@Composable
fun BookmarkButton(onClick: () -> Unit, isBookmarked: Boolean, modifier: Modifier = Modifier, useHeartIcon: Boolean = true,
                   enabled: Boolean = true) {
    val scale = remember { Animatable(1f, 0.01f) }
    // Computed on the first composition only; later changes reach it through the effect.
    val iconState = remember { mutableIntStateOf(selectBookmarkIcon(isBookmarked, useHeartIcon)) }
    LaunchedEffect(isBookmarked, useHeartIcon) { BookmarkButtonSuspendLambda(isBookmarked, useHeartIcon, scale, iconState) }
    IconButton(onClick, modifier, enabled) {
        Icon(painterResource(iconState.intValue), stringResource(if (isBookmarked) R.string.action_bookmark_episode_remove else R.string.action_bookmark_episode_add),
            Modifier.graphicsLayer(scaleX = scale.value, scaleY = scale.value))
    }
}

/** The bookmark toggle as a text button with the heart icon and its label; the icon pops when [isBookmarked] changes. */
@Composable
fun BookmarkTextIconButton(onClick: () -> Unit, isBookmarked: Boolean, modifier: Modifier = Modifier, useHeartIcon: Boolean = true,
                           enabled: Boolean = true) {
    val scale = remember { Animatable(1f, 0.01f) }
    LaunchedEffect(isBookmarked) { BookmarkTextIconButtonSuspendLambda(scale) }
    // The button is scaled on top of the passed modifier.
    TextButton(onClick, modifier.graphicsLayer(scaleX = scale.value, scaleY = scale.value), enabled) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(painterResource(selectBookmarkIcon(isBookmarked, true)), null, Modifier.padding(end = 4.dp))
            Text(stringResource(if (isBookmarked) R.string.action_bookmark_episode_remove else R.string.action_bookmark_episode_add))
        }
    }
}

/**
 * The heart option takes priority: bookmarked gives a filled heart, otherwise an outlined heart. Without the heart,
 * bookmarked gives a check and unbookmarked gives an add icon.
 */
fun selectBookmarkIcon(isBookmarked: Boolean, useHeartIcon: Boolean): Int = when {
    useHeartIcon && isBookmarked -> IconsR.drawable.ic_heart_filled
    useHeartIcon -> IconsR.drawable.ic_heart
    isBookmarked -> IconsR.drawable.ic_check
    else -> IconsR.drawable.ic_add
}
