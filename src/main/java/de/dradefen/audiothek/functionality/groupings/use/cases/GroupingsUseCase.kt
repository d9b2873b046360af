package de.dradefen.audiothek.functionality.groupings.use.cases

import unnamed.GroupingClicked

/** Opens the grouping a page's teaser names. */
interface GroupingsUseCase {
    suspend fun open(event: GroupingClicked)
}
