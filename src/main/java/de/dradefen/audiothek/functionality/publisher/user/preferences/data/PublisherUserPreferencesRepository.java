/*
 * Joins remote publisher button teasers with locally stored publisher preferences, and exposes
 * lookups of a single publisher and of a livestream's publisher as flows. Reads go through the
 * local data source's DAO and are moved onto its dispatcher with flowOn. The toggle write is
 * handed to the local data source, which launches it and returns at once.
 */
package de.dradefen.audiothek.functionality.publisher.user.preferences.data;

import de.dradefen.apps.functionality.shared.teaser.data.source.TeaserRemoteDataSource;
import de.dradefen.audiothek.framework.database.publisher.PublisherUserPreferencesDao_Impl;
import de.dradefen.audiothek.functionality.publisher.user.preferences.data.local.PublisherIdMappingFlow;
import de.dradefen.audiothek.functionality.publisher.user.preferences.data.local.PublisherLikedFlow;
import de.dradefen.audiothek.functionality.publisher.user.preferences.data.local.PublisherPreferenceKt;
import de.dradefen.audiothek.functionality.publisher.user.preferences.data.local.PublisherUserPreferencesLocalDataSource;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class PublisherUserPreferencesRepository {

    public final PublisherUserPreferencesLocalDataSource localDataSource;

    public final TeaserRemoteDataSource teaserDataSource;

    public PublisherUserPreferencesRepository(PublisherUserPreferencesLocalDataSource localDataSource, TeaserRemoteDataSource teaserDataSource) {
        this.localDataSource = localDataSource;
        this.teaserDataSource = teaserDataSource;
    }

    public final Flow getFavoritePublisherButtonTeasers() {
        Flow allPublisherButtonTeasers = this.teaserDataSource.getAllPublisherButtonTeasers();
        Flow publishers = this.localDataSource.observePublishers();
        // combine waits until both flows have emitted once, then re-runs the filter block with the
        // latest pair whenever either side emits, so a favorite change or a teaser refresh each
        // yields a new list.
        return FlowKt.combine(allPublisherButtonTeasers, publishers, FilterFavoritePublisherButtonTeasersKt.getFavoritePublisherButtonTeasersBlock());
    }

    public final Flow getPublisher(String publisherId) {
        PublisherUserPreferencesLocalDataSource localDataSource = this.localDataSource;
        Flow favoriteFlow = PublisherPreferenceKt.observePublisher(localDataSource, publisherId);
        // flowOn moves the DAO query and the PublisherLikedFlow mapping onto the data source's
        // dispatcher; collectors still receive values in their own context.
        return FlowKt.flowOn(new PublisherLikedFlow(favoriteFlow), localDataSource.dispatcher);
    }

    /** The id of the publisher whose preferences row holds the livestream (null while none). */
    public final Flow getPublisherId(String livestreamId) {
        // The cast only holds when the DAO is PublisherUserPreferencesDao_Impl; any other
        // implementation fails here with ClassCastException.
        Flow rowFlow = ((PublisherUserPreferencesDao_Impl) this.localDataSource.database).observeFavorite(livestreamId);
        return FlowKt.flowOn(new PublisherIdMappingFlow(rowFlow), this.localDataSource.dispatcher);
    }

    public final void toggleFavorite(String publisherId, String streamId) {
        // Returns before the write runs, so a read made right after may still see the old state
        // until the observing flows emit again.
        this.localDataSource.toggleFavorite(publisherId, streamId);
    }
}
