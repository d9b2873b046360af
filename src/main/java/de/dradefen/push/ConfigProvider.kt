package de.dradefen.push

import unnamed.PushConfig

/** The push service's configs: the one it was started with and the one its backend sent. */
interface ConfigProvider {
    suspend fun getConfig(): PushConfig?
    suspend fun getRemoteConfig(): SDKConfig?
}
