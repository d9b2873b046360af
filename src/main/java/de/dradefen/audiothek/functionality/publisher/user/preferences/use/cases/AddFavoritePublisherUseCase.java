package de.dradefen.audiothek.functionality.publisher.user.preferences.use.cases;

import de.dradefen.audiothek.functionality.publisher.user.preferences.data.PublisherUserPreferencesRepository;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import unnamed.PageState;

public final class AddFavoritePublisherUseCase {

    public final PublisherUserPreferencesRepository publisherRepository;

    public AddFavoritePublisherUseCase(PublisherUserPreferencesRepository publisherRepository) {
        this.publisherRepository = publisherRepository;
    }

    /**
     * The add runs inside the block given to the flow, not when this method is called.
     */
    public final Flow<PageState> addFavorite(String publisherId, String streamId) {
        return FlowKt.flow(new AddFavoritePublisherUseCaseInvoke(this, publisherId, streamId));
    }
}
