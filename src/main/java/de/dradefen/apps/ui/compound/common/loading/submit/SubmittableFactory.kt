@file:JvmName("SubmittableFactory")

package de.dradefen.apps.ui.compound.common.loading.submit

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.Flow
import unnamed.PageState

/**
 * Submissions run in [viewModel]'s scope: each value given to [Submitter.submit] starts [onSubmit] (a newer one
 * cancels the one under way), its events up to the first result kept as a [SubmitLoadingState]; [onEach] (nothing
 * when null) sees every state.
 */
@Suppress("UNCHECKED_CAST")
fun submittable(
    viewModel: ViewModel,
    onEach: (suspend (SubmitLoadingState<*>) -> Unit)? = null,
    onSubmit: (Any?) -> Flow<PageState>,
): Submitter =
    SubmittableKt.`submittable$default`(viewModel, onEach as Function2<Any?, Any?, Any?>?, onSubmit, if (onEach == null) 8 else 0)
