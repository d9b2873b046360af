/*
 * Reads and writes the user's listening history through GraphQLGateway, always as the logged-in
 * user and keyed by the account's atUserId. Response fragments are turned into HistoryEntry values
 * by parseHistoryEntry.
 */
package de.dradefen.audiothek.data.graphql

import account.AccountProvider
import de.dradefen.audiothek.data.account.IllegalLoginStateException
import de.dradefen.audiothek.data.utils.DateConverter
import de.dradefen.audiothek.data.utils.logWarning
import history.HistoryEntry

class HistoryGateway internal constructor(
    val gateway: GraphQLGateway,
    val accountProvider: AccountProvider,
) {

    /**
     * Throws IllegalLoginStateException before any request is sent when the account has no
     * atUserId.
     */
    private suspend fun atUserId() = accountProvider().atUserId
        ?: throw IllegalLoginStateException("atUserId not available")

    suspend fun fetch(): List<HistoryEntry> {
        val query = HistoryQuery(atUserId())
        val response = gateway.executeSuspending(query, asLoggedInUser = true)
        // Null nodes are dropped and unparseable ones are logged and skipped, so nodes [A, null,
        // B] with B failing yield [A]; a missing user, history or nodes list throws ParseException
        // instead.
        return response.user?.history?.nodes?.filterNotNull()?.mapNotNull { p ->
            try {
               parseHistoryEntry(p.fragments.historyEntryData)
            } catch (e: ParseException) {
                logWarning("GraphQLParser", "Failed to parse history entry: $p", null)
                null
            }
        } ?: throw ParseException("Failed to parse history: $response")
    }

    suspend fun upsert(entry: HistoryEntry): HistoryEntry {
        val mutation = UpsertHistoryEntryMutation(
            episodeId = try {
                entry.id.toInt()
            } catch (e: NumberFormatException) {
                throw ParseException()
            },
            offset = (entry.progress / 1000).toDouble(),
            updatedAt = DateConverter.utils.dateToString(entry.updatedAt) ?: throw ParseException(),
        )
        val response = gateway.executeSuspending(mutation, asLoggedInUser = true)
        return when (val entryData = response.user?.historyEntry?.fragments?.historyEntryData) {
            null -> throw ParseException()
            else -> parseHistoryEntry(entryData)
        }
    }
}
