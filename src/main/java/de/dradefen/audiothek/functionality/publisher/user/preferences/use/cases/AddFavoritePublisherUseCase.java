package de.dradefen.audiothek.functionality.publisher.user.preferences.use.cases;

import de.dradefen.audiothek.functionality.publisher.user.preferences.data.PublisherUserPreferencesRepository;

import unnamed.ValueFlow;

public final class AddFavoritePublisherUseCase {

    public final PublisherUserPreferencesRepository publisherRepository;

    public AddFavoritePublisherUseCase(PublisherUserPreferencesRepository publisherRepository) {
        this.publisherRepository = publisherRepository;
    }

    /**
     * The add runs inside the block given to ValueFlow, not when this method is called.
     */
    public final ValueFlow addFavorite(String publisherId, String streamId) {
        return new ValueFlow(new AddFavoritePublisherUseCase$invoke$1(this, publisherId, streamId, null));
    }
}
