/*
 * Requests review info from Play, then shows the in-app review flow on the current activity, and
 * turns each outcome into a ReviewRequestResult. The two Play tasks become suspensions and must
 * run in order, because launching needs the ReviewInfo from the first step. The activity check
 * runs before any Play call.
 */
package de.dradefen.apps.functionality.app.review.data.play.review

import android.app.Activity
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import kotlinx.coroutines.CoroutineDispatcher
import de.dradefen.apps.functionality.app.review.entities.ReviewRequestResult
import de.dradefen.apps.functionality.shared.activity.provider.CurrentActivityFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import unnamed.ActivityProvider

class PlayAppReviewLauncherImpl(
    private val reviewManager: ReviewManager,
    private val activityProvider: ActivityProvider,
    private val coroutineScope: CoroutineDispatcher,
) {

    /**
     * Requests the review info from Play and then launches the in-app review flow on the visible activity.
     */
    suspend fun requestReview(): ReviewRequestResult = withContext(coroutineScope) {
        // The activity is checked first, so no Play request is made when nothing could show the
        // flow.
        val activity = visibleActivity() ?: return@withContext ReviewRequestResult.NO_ACTIVITY

        // A failed task resumes with null, which maps to FAILED. A cancelled task cancels the
        // coroutine, so the caller gets a CancellationException instead of a result.
        val reviewInfo = suspendCancellableCoroutine<ReviewInfo?> { continuation ->
            reviewManager.requestReviewFlow()
                .addOnSuccessListener { continuation.resume(it) }
                .addOnFailureListener { continuation.resume(null) }
                .addOnCanceledListener { continuation.cancel() }
        }
            ?: return@withContext ReviewRequestResult.FAILED

        // This is bridged the same way, with success and failure mapped to true and false.
        val reviewRequested = suspendCancellableCoroutine<Boolean> { continuation ->
            reviewManager.launchReviewFlow(activity, reviewInfo)
                .addOnSuccessListener { continuation.resume(true) }
                .addOnFailureListener { continuation.resume(false) }
                .addOnCanceledListener { continuation.cancel() }
        }

        if (reviewRequested) ReviewRequestResult.REQUESTED else ReviewRequestResult.FAILED
    }

    suspend fun hasVisibleActivity(): Boolean = visibleActivity() != null

    /**
     * Only the first value of the activity flow is used. A finishing or destroyed activity counts
     * as none.
     */
    private suspend fun visibleActivity(): Activity? = CurrentActivityFlow(activityProvider.source)
        .first()
        ?.takeIf { !it.isFinishing && !it.isDestroyed }
}
