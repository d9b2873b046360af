/*
 * Parses the sync mutation's result object by reading its typename and handing the nested
 * changedEndUser object to SyncUserDataReader.
 */
package de.dradefen.audiothek.data.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object MutationDataReader : Function1<ResponseReader, InitialUserDataSyncMutation.SyncUserData> {
  /**
   * A missing typename throws at the non-null assertion, while changedEndUser is left nullable.
   */
  override fun invoke(reader: ResponseReader): InitialUserDataSyncMutation.SyncUserData =
      InitialUserDataSyncMutation.SyncUserData(
        __typename = reader.readString(InitialUserDataSyncMutation.SyncUserData.FIELDS[0])!!,
        changedEndUser = reader.readObject(InitialUserDataSyncMutation.SyncUserData.FIELDS[1]) { reader ->
          SyncUserDataReader.invoke(reader)
        }
      )
}
