/*
 * Wraps UserData's own reader as a function object that CreateEndUserChangedEndUserReader can pass
 * to readFragment.
 */
package de.dradefen.audiothek.data.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import de.dradefen.audiothek.data.graphql.fragment.UserData

internal object CreateEndUserFragmentsUserDataReader :
  (ResponseReader) -> UserData {
  override fun invoke(reader: ResponseReader) = UserData.invoke(reader)
}
