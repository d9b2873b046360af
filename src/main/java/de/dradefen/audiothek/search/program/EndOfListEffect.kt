/*
 * Sends LoadMore to the handler only while the end-of-list state reads true; otherwise it returns
 * Unit.
 */
package de.dradefen.audiothek.search.program

import androidx.compose.runtime.State

import unnamed.SearchProgramSetsUiEvent
import unnamed.SearchProgramSetsUiEvent.LoadMore

internal suspend fun endOfListEffect(
    onUiEvent: (SearchProgramSetsUiEvent) -> Unit,
    isEndOfList: State<Boolean>,
) = if (isEndOfList.value) onUiEvent.invoke(LoadMore) else Unit
