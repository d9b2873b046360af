package de.dradefen.audiothek.functionality.search.data;

import kotlinx.coroutines.flow.Flow;

/**
 * The search as the screens and the component reach it: the results for a term and the suggestions while one is
 * typed. {@link SearchRepositoryImpl} is the one implementation.
 */
public interface SearchRepository {
    Flow search(String query);

    Flow getSearchSuggestions(String query);
}
