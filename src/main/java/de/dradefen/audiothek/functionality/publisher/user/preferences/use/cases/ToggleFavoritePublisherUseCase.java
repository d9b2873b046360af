/*
 * Wraps a favorite toggle for one publisher and stream in a ValueFlow. The repository, dispatcher
 * provider, scheduler and error handler are held here so the block object can reach them through
 * this use case.
 */
package de.dradefen.audiothek.functionality.publisher.user.preferences.use.cases;

import de.dradefen.audiothek.functionality.publisher.user.preferences.data.PublisherUserPreferencesRepository;

import unnamed.DispatcherProvider;
import unnamed.ErrorHandler;
import unnamed.TaskScheduler;
import unnamed.ValueFlow;

public final class ToggleFavoritePublisherUseCase {

    public final DispatcherProvider dispatcher;

    public final ErrorHandler errorHandler;

    public final PublisherUserPreferencesRepository publisherRepository;

    public final TaskScheduler scheduler;

    public ToggleFavoritePublisherUseCase(PublisherUserPreferencesRepository publisherRepository, DispatcherProvider dispatcher, TaskScheduler scheduler, ErrorHandler errorHandler) {
        this.publisherRepository = publisherRepository;
        this.dispatcher = dispatcher;
        this.scheduler = scheduler;
        this.errorHandler = errorHandler;
    }

    public final ValueFlow toggleFavorite(String publisherId, String streamId) {
        // Building the ValueFlow toggles nothing; the work lives in the block object, which
        // receives this use case and both ids.
        return new ValueFlow(new ToggleFavoritePublisherUseCase$invoke$1(this, publisherId, streamId, null));
    }
}
