/*
 * Publishes one conversation id as a shortcut, but only after suspending for three seconds.
 */
package de.dradefen.audiothek.functionality.pushnotifications.data.notifications

import android.content.Context
import kotlinx.coroutines.delay
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import unnamed.publishShortcuts

/**
 * publish a single conversation as shortcut after a delay
 */
internal suspend fun setupPublisherConversation(context: Context, conversationId: String) {
    // Cancelling the calling coroutine during this delay means nothing is published.
    delay(3.toDuration(DurationUnit.SECONDS))
    publishShortcuts(context, listOf(conversationId))
}
