package de.dradefen.audiothek

import unnamed.PlayerTheme
import unnamed.StateHolder
import unnamed.ThemeablePlayer

/**
 * Applies the merged dark and light colours once both are known and marks the theme as set.
 */
private suspend fun ThemeablePlayer.applyPlayerTheme(darkColors: StateHolder<Map<String, Int>>, lightColors: StateHolder<Map<String, Int>>, isPlayerThemeSet: StateHolder<Boolean>) {
	// If either map is empty, nothing is applied and the flag stays unset.
	if (darkColors.value.isNotEmpty() && lightColors.value.isNotEmpty()) {
		// Where a key is in both maps, the light colour wins.
		setTheme(PlayerTheme(darkColors.value + lightColors.value))
		isPlayerThemeSet.value = true
	}
}
