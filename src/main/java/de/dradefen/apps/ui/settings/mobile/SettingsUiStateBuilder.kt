/*
 * Maps the combined playback values, toggles and cached APIs onto SettingsUiState and takes the
 * other fields from view-model properties and the account store. The account fields are a one-time
 * read of the store's current state, so a later sign-in or sign-out shows up only when this runs
 * again. Enhanced picture-in-picture counts as supported from API 29 (Q) on, so a device on API 28
 * gets false.
 */
package de.dradefen.apps.ui.settings.mobile

import android.os.Build
import kotlinx.coroutines.flow.asStateFlow
import unnamed.PlaybackAndAppearance
import unnamed.SettingsUiState
import unnamed.SignedIn
import unnamed.SignedOut

/**
 * Builds the settings UI state from the combined settings values.
 */
private fun SettingsViewModel.buildSettingsUiState(
    playback: PlaybackAndAppearance,
    primaryToggle: Boolean,
    secondaryToggle: Boolean,
    cachedApis: List<Any>,
    // combined with the other values but not part of the state
    counter: Int,
): SettingsUiState = SettingsUiState(
    seekForwardInterval = playback.seekIntervals.forwardInterval,
    seekBackwardInterval = playback.seekIntervals.backwardInterval,
    isBackgroundPlaybackEnabled = playback.isBackgroundPlayback,
    isPictureInPictureEnabled = playback.isPictureInPicture,
    isEnhancedPipSupported = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q,
    isSoundsApp = appInfo.isSoundsApp,
    appVersion = appVersion,
    playerVersion = playerVersion,
    displayName = when (val state = accountProvider.store.accountState.asStateFlow().value) {
        // A signed-out user gets empty name and description strings rather than null.
        SignedOut -> ""
        is SignedIn -> state.account.displayName
    },
    accountDescription = when (val state = accountProvider.store.accountState.asStateFlow().value) {
        // Both whens are expressions without else, so any new account state type needs a branch
        // here.
        SignedOut -> ""
        is SignedIn -> state.account.description
    },
    isSignedIn = accountProvider.store.accountState.asStateFlow().value is SignedIn,
    cachedApis = cachedApis,
    primaryToggle = primaryToggle,
    secondaryToggle = secondaryToggle,
)
