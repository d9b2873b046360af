/*
 * Reads the end user of the history query: a required __typename, plus a history object that
 * EndUserHistoryReader parses.
 */
package de.dradefen.audiothek.data.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object DataEndUserHistoryReader : Function1<ResponseReader, FetchHistoryQuery.EndUser> {
    override fun invoke(reader: ResponseReader): FetchHistoryQuery.EndUser {
        return FetchHistoryQuery.EndUser(
            __typename = reader.readString(FetchHistoryQuery.EndUser.RESPONSE_FIELDS[0])!!,
            history = reader.readObject(FetchHistoryQuery.EndUser.RESPONSE_FIELDS[1], EndUserHistoryReader)
        )
    }
}
