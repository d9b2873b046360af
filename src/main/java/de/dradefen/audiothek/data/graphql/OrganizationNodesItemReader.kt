/*
 * Adapts OrganizationNodeReader to list elements, so each item of the organizations nodes list is
 * read as an object.
 */
package de.dradefen.audiothek.data.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object OrganizationNodesItemReader : Function1<ResponseReader.ListItemReader, OrganizationsQuery.Node> {
  override fun invoke(reader: ResponseReader.ListItemReader): OrganizationsQuery.Node =
      reader.readObject<OrganizationsQuery.Node> { reader ->
    OrganizationNodeReader.invoke(reader)
  }
}
