/*
 * Builds a ChangedEndUser from a create-end-user mutation response. It reads __typename first,
 * then passes the user data fragment to CreateEndUserFragmentsUserDataReader and wraps the result
 * in Fragments.
 */
package de.dradefen.audiothek.data.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object CreateEndUserChangedEndUserReader :
  (ResponseReader) -> CreateEndUserMutation.ChangedEndUser {
  override fun invoke(reader: ResponseReader): CreateEndUserMutation.ChangedEndUser {
    // The !! throws NullPointerException if the response has no __typename.
    val __typename = reader.readString(CreateEndUserMutation.ChangedEndUser.RESPONSE_FIELDS[0])!!
    val userData =
        reader.readFragment(CreateEndUserMutation.ChangedEndUser.Fragments.RESPONSE_FIELDS[0],
            CreateEndUserFragmentsUserDataReader)
    val fragments = CreateEndUserMutation.ChangedEndUser.Fragments(userData)
    return CreateEndUserMutation.ChangedEndUser(__typename, fragments)
  }
}
