/*
 * Adds and removes livestream favorites through the interactor from the app component. An
 * interaction event is logged only for a change that actually happened. toggleFavorite reads the
 * current state first and turns the outcome into a FavoriteResult.
 */
package de.dradefen.audiothek.interactions.livestream

import de.dradefen.audiothek.data.model.AudioModel
import de.dradefen.audiothek.page.ImpressionTracker
import injection.AppComponent
import locator.ServiceLocator
import mapping.toProps

suspend fun favorite(model: AudioModel): Boolean {
    val favoritesInteractor = (ServiceLocator.component() as AppComponent).favoritesInteractor()
    // A false return is what toggleFavorite reports as MaxCapacity, and no event is logged in that
    // case.
    val added = favoritesInteractor.tryAdd(model, null)
    if (added) {
        ImpressionTracker.trackInteraction(model.toProps(), model, "Livestream Favorit hinzufügen")
    }
    return added
}

suspend fun unfavorite(model: AudioModel) {
    val favoritesInteractor = (ServiceLocator.component() as AppComponent).favoritesInteractor()
    // Removing an item that is not a favorite does nothing and logs nothing.
    if (favoritesInteractor.isFavorite(model)) {
        favoritesInteractor.removeItem(model)
        ImpressionTracker.trackInteraction(model.toProps(), model, "Livestream Favorit entfernen")
    }
}

suspend fun toggleFavorite(model: AudioModel): FavoriteResult {
    // The state is read once here, while favorite and unfavorite each fetch the interactor again.
    val isFavorite = (ServiceLocator.component() as AppComponent).favoritesInteractor().isFavorite(model)
    return if (isFavorite) {
        unfavorite(model)
        FavoriteResult.Removed
    } else {
        if (favorite(model)) FavoriteResult.Added else FavoriteResult.MaxCapacity
    }
}
