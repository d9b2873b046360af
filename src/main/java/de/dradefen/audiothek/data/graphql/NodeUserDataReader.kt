/*
 * Passes a response reader straight to UserData.invoke, so readFragment can take it as a function
 * value.
 */
package de.dradefen.audiothek.data.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import de.dradefen.audiothek.data.graphql.fragment.UserData

object NodeUserDataReader : Function1<ResponseReader, UserData> {
    override fun invoke(reader: ResponseReader): UserData = UserData.invoke(reader)
}
