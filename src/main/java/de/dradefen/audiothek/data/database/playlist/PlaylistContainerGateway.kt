/*
 * Wraps the GraphQL gateway to create, list and update the signed-in account's playlists, and
 * turns each response's playlist fragment into a PlaylistModel. Listing first reads the account's
 * atUserId, so it fails with IllegalLoginStateException when that id is missing. Create, fetch and
 * update throw ParseException when the expected response path is absent.
 */
package de.dradefen.audiothek.data.database.playlist

import account.AccountProvider
import de.dradefen.audiothek.data.account.IllegalLoginStateException
import de.dradefen.audiothek.data.graphql.CreatePlaylistMutation
import de.dradefen.audiothek.data.graphql.GraphQLGateway
import de.dradefen.audiothek.data.graphql.ParseException
import de.dradefen.audiothek.data.graphql.PlaylistsQuery
import de.dradefen.audiothek.data.graphql.UpdatePlaylistMutation
import de.dradefen.audiothek.data.graphql.parseItemId
import de.dradefen.audiothek.data.graphql.parsePlaylist
import de.dradefen.audiothek.data.model.playlist.PlaylistModel
import de.dradefen.audiothek.data.utils.logWarning
import sorting.PlaylistComparator

class PlaylistContainerGateway(
    val gateway: GraphQLGateway,
    val accountProvider: AccountProvider,
) {

    suspend fun atUserId(): String {
        val account = accountProvider.getAccount()
        return account.atUserId ?: throw IllegalLoginStateException("atUserId not available")
    }

    suspend fun create(interaction: CreatePlaylistInteraction): PlaylistModel {
        val mutation = CreatePlaylistMutation(interaction.title,
            interaction.itemIds.map { parseItemId(it) })
        // Each level from createPlaylist down is null-checked. parsePlaylist returns a pair, and
        // only its second element, the model, is returned.
        return gateway.executeMutation(mutation, true).createPlaylist?.changedPlaylist?.fragments?.playlistData?.parsePlaylist()?.second
            ?: throw ParseException()
    }

    suspend fun fetch(): List<PlaylistModel> {
        val data = gateway.executeQuery(PlaylistsQuery(atUserId()), true)
        // Null nodes are dropped, and a node that throws ParseException is logged and skipped, so
        // one bad playlist does not fail the whole list. The pairs are ordered by
        // PlaylistComparator before the models are taken out.
        return data.playlists?.edges?.nodes?.filterNotNull()?.mapNotNull { node ->
            try {
                node.fragments.playlistData?.parsePlaylist()
            } catch (e: ParseException) {
                logWarning("GraphQLParser", "Failed to parse playlist: $node", null)
                null
            }
        }?.sortedWith(PlaylistComparator())?.map { (_, playlist) -> playlist }
            ?: throw ParseException("Failed to parse playlists: $data")
    }

    suspend fun update(interaction: UpdatePlaylistInteraction): PlaylistModel {
        val mutation = UpdatePlaylistMutation(interaction.key,
            interaction.title,
            interaction.itemIds.map { parseItemId(it) })

        return gateway.executeMutation(mutation, true).updatePlaylist?.changedPlaylist?.fragments?.playlistData?.parsePlaylist()?.second
            ?: throw ParseException()
    }
}
