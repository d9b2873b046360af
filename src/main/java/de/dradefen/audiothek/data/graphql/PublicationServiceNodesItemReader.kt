/*
 * Adapts PublicationServiceNodeReader to list elements, so PublicationServicesReader can read each
 * publication service node as an object.
 */
package de.dradefen.audiothek.data.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object PublicationServiceNodesItemReader : Function1<ResponseReader.ListItemReader,
    OrganizationsQuery.Node1> {
  override fun invoke(reader: ResponseReader.ListItemReader): OrganizationsQuery.Node1 =
      reader.readObject<OrganizationsQuery.Node1> { reader ->
    PublicationServiceNodeReader.invoke(reader)
  }
}
