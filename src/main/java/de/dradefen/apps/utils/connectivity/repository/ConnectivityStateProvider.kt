package de.dradefen.apps.utils.connectivity.repository

import kotlinx.coroutines.flow.Flow

/** Tells whether the device has a validated network. */
interface ConnectivityStateProvider {
    val isConnected: Flow<Boolean>
}
