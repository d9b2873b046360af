/*
 * Fetches the newest episodes of a program set through GraphQL. A ProgramSetEpisodeInfosQuery that
 * starts at offset 0 and is ordered by publish date descending is run through ApolloExecutor. Its
 * response is then wrapped in LatestEpisodesFlow and two further block stages, and the outermost
 * wrapper is returned.
 */
package de.dradefen.audiothek.functionality.shared.legacy.show.repository.data;

import de.dradefen.audiothek.datalegacy.graphql.ApolloExecutor;
import de.dradefen.audiothek.datalegacy.graphql.ResponseFlowMapper;
import de.dradefen.audiothek.framework.network.graphql.type.ItemsOrderBy;

import java.util.List;

import kotlinx.coroutines.flow.i;
import kotlinx.coroutines.flow.j;

import kotlin.collections.CollectionsKt;
import unnamed.PresentOptional;
import unnamed.ProgramSetEpisodeInfosQuery;

public final class LegacyShowRepositoryImpl {

    public final ApolloExecutor apolloExecutor;

    public LegacyShowRepositoryImpl(ApolloExecutor apolloExecutor) {
        apolloExecutor.getClass();
        this.apolloExecutor = apolloExecutor;
    }

    public final i fetchLatestEpisodes(String programSetId) {
        programSetId.getClass();
        // With offset 0 and PUBLISH_DATE_DESC, the first item returned is the most recently
        // published episode.
        Integer offset = 0;
        PresentOptional offsetOptional = new PresentOptional(offset);
        List orderBy = CollectionsKt.listOf(ItemsOrderBy.PUBLISH_DATE_DESC);
        // Both query arguments are wrapped in PresentOptional, so they are sent explicitly and not
        // left absent.
        PresentOptional orderByOptional = new PresentOptional(orderBy);
        ProgramSetEpisodeInfosQuery query = new ProgramSetEpisodeInfosQuery(programSetId, offsetOptional, orderByOptional);
        ResponseFlowMapper response = this.apolloExecutor.execute(query, true);
        LatestEpisodesFlow episodes = new LatestEpisodesFlow(response);
        LegacyShowRepositoryImpl$fetchLatestEpisodes$2 transform = new LegacyShowRepositoryImpl$fetchLatestEpisodes$2(null);
        // The wrapping order fixes the stage order: the $2 block is attached to the episodes flow
        // first, and the $3 block to that result, so each stage works on the output of the one
        // before it.
        j mapped = new j(episodes, transform);
        LegacyShowRepositoryImpl$fetchLatestEpisodes$3 onEach = new LegacyShowRepositoryImpl$fetchLatestEpisodes$3(null);
        return new i(mapped, onEach);
    }
}
