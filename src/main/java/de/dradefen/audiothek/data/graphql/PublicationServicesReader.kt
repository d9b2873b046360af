/*
 * Reached from OrganizationNodeReader, this reads an organization's publication services, made of
 * the typename and a nodes list whose elements go to PublicationServiceNodesItemReader.
 */
package de.dradefen.audiothek.data.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object PublicationServicesReader : Function1<ResponseReader, OrganizationsQuery.PublicationServices> {
  /**
   * The list and each element must be non-null, so a single null entry fails the enclosing
   * organization node.
   */
  override fun invoke(reader: ResponseReader): OrganizationsQuery.PublicationServices =
      OrganizationsQuery.PublicationServices(
    __typename = reader.readString(OrganizationsQuery.PublicationServices.FIELDS[0])!!,
    nodes = reader.readList(OrganizationsQuery.PublicationServices.FIELDS[1]) { reader ->
      PublicationServiceNodesItemReader.invoke(reader)
    }!!.map { it!! }
  )
}
