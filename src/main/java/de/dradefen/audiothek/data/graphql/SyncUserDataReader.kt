/*
 * Reads the changed end user returned by the sync mutation, made of its typename and a Fragments
 * wrapper holding UserData parsed by UserDataFragmentReader.
 */
package de.dradefen.audiothek.data.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object SyncUserDataReader : Function1<ResponseReader, InitialUserDataSyncMutation.ChangedEndUser> {
  /**
   * Unlike the other fragment reads in these readers, the UserData result is not asserted non-null
   * and may pass into the wrapper as null.
   */
  override fun invoke(reader: ResponseReader): InitialUserDataSyncMutation.ChangedEndUser =
      InitialUserDataSyncMutation.ChangedEndUser(
        __typename = reader.readString(InitialUserDataSyncMutation.ChangedEndUser.FIELDS[0])!!,
        fragments = InitialUserDataSyncMutation.ChangedEndUser.Fragments(
            reader.readFragment(InitialUserDataSyncMutation.ChangedEndUser.Fragments.FIELDS[0]) { reader ->
          UserDataFragmentReader.invoke(reader)
        })
      )
}
