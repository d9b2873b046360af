/*
 * Chooses the teaser to show: the loaded data when the state is PageLoaded, otherwise the given
 * source teaser unchanged.
 */
package de.dradefen.apps.ui.page.mobile.teaser

import unnamed.PageError
import unnamed.PageLoaded
import unnamed.PageLoading
import unnamed.PageState
import unnamed.Teaser as TeaserModel

suspend fun liveShowTransform(
    sourceTeaser: TeaserModel,
    state: PageState
) = when (state) {
    PageError, is PageLoading -> sourceTeaser
    is PageLoaded -> state.data as TeaserModel
}
