/*
 * Delegates to UserData.invoke, which gives SyncUserDataReader a Function1 for reading the
 * UserData fragment.
 */
package de.dradefen.audiothek.data.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import de.dradefen.audiothek.data.graphql.fragment.UserData

internal object UserDataFragmentReader : Function1<ResponseReader, UserData> {
  override fun invoke(reader: ResponseReader): UserData = UserData.invoke(reader)
}
