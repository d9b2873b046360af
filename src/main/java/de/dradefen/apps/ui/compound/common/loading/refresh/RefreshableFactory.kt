@file:JvmName("RefreshableFactory")

package de.dradefen.apps.ui.compound.common.loading.refresh

import androidx.lifecycle.ViewModel
import de.dradefen.apps.utils.loading.LoadingState
import kotlinx.coroutines.flow.Flow
import unnamed.PageState

/**
 * A load kept as a state flow in [viewModel]'s scope: [load] runs at once and again on each refresh, its events folded
 * into a [LoadingState]; [onEach] (nothing when null) sees every state.
 */
@Suppress("UNCHECKED_CAST")
fun refreshable(
    viewModel: ViewModel,
    onEach: (suspend (LoadingState) -> Unit)? = null,
    load: () -> Flow<PageState>,
): RefreshableImpl =
    RefreshableKt.`refreshable$default`(viewModel, onEach as Function2<Any?, Any?, Any?>?, load, if (onEach == null) 10 else 2)
