package de.dradefen.apps.ui.compound.common.loading.submit

import unnamed.ErrorCause

/** Where a submission stands: none yet, under way, done with its data, or failed. */
sealed interface SubmitLoadingState<out T>

object InitialSubmitState : SubmitLoadingState<Nothing>

object Submitting : SubmitLoadingState<Nothing>

data class Submitted<out T>(val data: T) : SubmitLoadingState<T>

data class SubmitFailed(val error: ErrorCause) : SubmitLoadingState<Nothing>
