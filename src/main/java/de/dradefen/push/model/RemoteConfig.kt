package de.dradefen.push.model

/** The push backend's config answer: whether opened and delivered messages are counted. */
data class RemoteConfig(
    val configVersion: Long,
    val countMessageOpened: Boolean,
    val countMessageDelivered: Boolean,
)
