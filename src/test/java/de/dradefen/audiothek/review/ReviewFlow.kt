package de.dradefen.audiothek.review

import com.google.firebase.crashlytics.FirebaseCrashlytics
import de.dradefen.audiothek.AudioApplication
import de.dradefen.apps.functionality.app.review.data.data.store.ReviewStateRepository
import kotlinx.coroutines.runBlocking
import unnamed.ServiceContainer

/** Whether the review flow took a positive event: the first cold start is recorded, or the request's outcome for [event] is logged. */
internal fun AudioApplication.reviewFlowReached(event: String): Boolean {
    val store = (generatedComponent() as ServiceContainer).appReviewStoreProvider.get() as ReviewStateRepository
    return runBlocking { store.loadState()?.timestamp } != null || FirebaseCrashlytics.getInstance().logs.any { event in it }
}
