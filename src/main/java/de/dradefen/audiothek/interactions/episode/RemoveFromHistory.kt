package de.dradefen.audiothek.interactions.episode

import component.AppComponent
import de.dradefen.audiothek.data.observable.AudioObservable
import locator.ServiceLocator
import tracking.TrackingContext

/**
 * removes item from history
 * @param observable observable of the item
 * @param trackingContext context of the interaction
 */
internal suspend fun removeFromHistory(useCase: EpisodeDetailInteractionUseCase, observable: AudioObservable, trackingContext: TrackingContext) {
    // Update interactor
    val interactor = (ServiceLocator.getAppComponent() as AppComponent).getListInteractor()
    // The cast throws if the locator's component is not an AppComponent. Tracking runs only after
    // removeItem returns, so a failed removal is never tracked.
    interactor.removeItem(observable.model)
    // Track the removal
    useCase.trackHistoryRemoval(observable.model, trackingContext)
}
