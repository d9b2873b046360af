@file:JvmName("SetArdPlayerThemingKt")

package de.dradefen.audiothek

import androidx.compose.runtime.MutableState
import de.briritra.ardplayer.lib.AbstractArdPlayer
import de.briritra.ardplayer.lib.compose.ArdPlayerColors
import unnamed.ArdPlayerColorScheme

/**
 * Applies the merged dark and light colours once both are known and marks the theme as set.
 */
suspend fun AbstractArdPlayer.applyPlayerTheme(darkColors: MutableState<Map<ArdPlayerColors, ArdPlayerColorScheme.Entry>>, lightColors: MutableState<Map<ArdPlayerColors, ArdPlayerColorScheme.Entry>>, isPlayerThemeSet: MutableState<Boolean>) {
	// If either map is empty, nothing is applied and the flag stays unset.
	if (darkColors.value.isNotEmpty() && lightColors.value.isNotEmpty()) {
		// Where a key is in both maps, the light colour wins.
		setTheme(ArdPlayerColorScheme(darkColors.value + lightColors.value))
		isPlayerThemeSet.value = true
	}
}
