/*
 * Outcome of requestReview: flow launched, no usable activity, or a failed Play task.
 */
package de.dradefen.apps.functionality.app.review.entities

enum class ReviewRequestResult {
    REQUESTED,
    NO_ACTIVITY,
    FAILED,
}
