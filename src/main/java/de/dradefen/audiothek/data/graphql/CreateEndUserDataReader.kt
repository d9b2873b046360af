/*
 * Reads the CreateEndUser result object. It takes the required __typename, then reads the
 * changedEndUser object with CreateEndUserChangedEndUserReader, which in turn reads the UserData
 * fragment.
 */
package de.dradefen.audiothek.data.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object CreateEndUserDataReader : (ResponseReader) -> CreateEndUserMutation.CreateEndUser {
  override fun invoke(reader: ResponseReader): CreateEndUserMutation.CreateEndUser {
    val __typename = reader.readString(CreateEndUserMutation.CreateEndUser.RESPONSE_FIELDS[0])!!
    val changedEndUser =
        reader.readObject(CreateEndUserMutation.CreateEndUser.RESPONSE_FIELDS[1],
            CreateEndUserChangedEndUserReader)
    return CreateEndUserMutation.CreateEndUser(__typename, changedEndUser)
  }
}
